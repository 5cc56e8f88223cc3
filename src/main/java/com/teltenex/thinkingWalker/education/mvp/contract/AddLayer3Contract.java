/*
 * Pairs a View with a Presenter whose getLayer123 and uploadLayer3 take parameter maps for the
 * endpoints of the same names. The typed Layer123 reply matches showLayer123, and the raw reply
 * matches showUploadInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer123;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddLayer3Contract {
    interface View extends BaseView {
        void showUploadInfo(ApiBase result);

        void showLayer123(ApiBase<Layer123> result);

    }

    interface Presenter extends BasePresenter<View> {
        void uploadLayer3(Map<String, Object> parameter);
        void getLayer123(Map<String, Object> parameter);
    }
}

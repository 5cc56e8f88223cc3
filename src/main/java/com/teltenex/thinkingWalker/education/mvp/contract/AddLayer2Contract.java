/*
 * Pairs a View with a Presenter whose getLayer12 and uploadLayer2 take parameter maps for the
 * endpoints of the same names. The typed Layer12 reply matches showLayer12, and the raw reply
 * matches showUploadInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer12;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddLayer2Contract {
    interface View extends BaseView {
        void showUploadInfo(ApiBase result);

        void showLayer12(ApiBase<Layer12> result);

    }

    interface Presenter extends BasePresenter<View> {
        void uploadLayer2(Map<String, Object> parameter);
        void getLayer12(Map<String, Object> parameter);
    }
}

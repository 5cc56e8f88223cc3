/*
 * Pairs a View with a Presenter whose getLayer1234 and uploadLayer4 take parameter maps for the
 * endpoints of the same names. The typed Layer1234 reply matches showLayer1234, and the untyped
 * reply matches showUploadInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer1234;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddLayer4Contract {
    interface View extends BaseView {
        void showLayer1234(ApiBase<Layer1234> result);

        void showUploadInfo(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void getLayer1234(Map<String, Object> parameter);
        void uploadLayer4(Map<String, Object> parameter);
    }
}

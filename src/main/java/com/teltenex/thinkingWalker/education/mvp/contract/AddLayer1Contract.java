/*
 * Pairs a View with a Presenter whose getLayer1 and addLayer1 take the parameter maps for the
 * endpoints of the same names. Their replies match showLayer1's typed ApiBase and showUploadInfo's
 * raw ApiBase.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddLayer1Contract {
    interface View extends BaseView {
        void showLayer1(ApiBase<Layer1Entity> result);

        void showUploadInfo(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void getLayer1(Map<String, Object> parameter);
        void addLayer1(Map<String, Object> parameter);
    }
}

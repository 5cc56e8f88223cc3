/*
 * Pairs a View, which FaceRegisterAct implements, whose showUpdateInfo takes a raw ApiBase with a
 * Presenter declaring nothing beyond BasePresenter.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface FaceCheckContract {
    interface View extends BaseView {
        void showUpdateInfo(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
    }
}

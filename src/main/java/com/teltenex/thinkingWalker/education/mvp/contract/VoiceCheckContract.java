/*
 * Lets the view receive a VerifyEntity result and an untyped update result; the Presenter declares
 * no methods beyond BasePresenter's.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.VerifyEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface VoiceCheckContract {
    interface View extends BaseView {
        void showVerify(ApiBase<VerifyEntity> result);

        void showUpdateInfo(ApiBase baseBean);

    }

    interface Presenter extends BasePresenter<View> {

    }
}

/*
 * Gives the view one callback for an untyped ApiBase update result; its Presenter adds no methods
 * to BasePresenter.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface SettingContract {
    interface View extends BaseView {
        void showUpdateInfo(ApiBase baseBean);

    }

    interface Presenter extends BasePresenter<View> {

    }
}

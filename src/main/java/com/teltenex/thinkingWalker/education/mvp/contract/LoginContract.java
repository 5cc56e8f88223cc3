/*
 * Pairs a View with a Presenter whose getLoginInfo takes a parameter map. showLoginInfo takes an
 * ApiBase of User, the reply type of getUserInfo, and showRegistInfo takes a raw ApiBase that no
 * method here requests.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface LoginContract {
    interface View extends BaseView {
        void showLoginInfo(ApiBase<User> result);

        void showRegistInfo(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void getLoginInfo(Map<String, Object> parameter);
    }
}

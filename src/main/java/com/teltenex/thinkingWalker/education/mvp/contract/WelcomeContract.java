/*
 * Gives the view one callback taking an ApiBase of Huati; the Presenter declares nothing beyond
 * what BasePresenter provides.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Huati;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface WelcomeContract {
    interface View extends BaseView {

        void showHuati(ApiBase<Huati> result);

    }

    interface Presenter extends BasePresenter<View> {

    }
}

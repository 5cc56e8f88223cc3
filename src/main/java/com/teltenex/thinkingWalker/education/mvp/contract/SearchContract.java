/*
 * Defines a screen whose presenter requests task info by parameter map, while its view accepts
 * both ListenTaskBean and TeachingBookBean results.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface SearchContract {
    interface View extends BaseView {
        void showTaskInfo(ApiBase<ListenTaskBean> result);

        /**
         * The Presenter declares no teaching-book request, so nothing in this contract produces
         * this callback's input.
         */
        void showTeachingBook(ApiBase<TeachingBookBean> result);

    }

    interface Presenter extends BasePresenter<View> {
        void getTaskInfo(Map<String,Object> parameter);
    }
}

/*
 * Pairs a View with a Presenter whose addNewPro takes the parameter map for the request. The
 * View's only callback, showAddResult, takes a BaseBean.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddProContract {
    interface View extends BaseView {
        void showAddResult(BaseBean result);

    }

    interface Presenter extends BasePresenter<View> {
        void addNewPro(Map<String, Object> parameter);
    }
}

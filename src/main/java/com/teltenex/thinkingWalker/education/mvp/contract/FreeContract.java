/*
 * Pairs an empty View with a Presenter whose only method, insertLocalDB, takes a ListenTaskDB and
 * returns nothing. As a result, no outcome reaches the View through this contract.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface FreeContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void insertLocalDB(ListenTaskDB localTask);
    }
}

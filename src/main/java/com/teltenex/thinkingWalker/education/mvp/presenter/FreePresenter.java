/*
 * Forwards a ListenTaskDB straight to DataManager.insertListenTask. No Rx pipeline, subscription
 * or view callback is involved.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.mvp.contract.FreeContract;
import com.example.commonlib.base.RxPresenter;

import javax.inject.Inject;

public class FreePresenter  extends RxPresenter<FreeContract.View> implements FreeContract.Presenter {
    DataManager mDataManager;

    @Inject
    public FreePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }
    @Override
    public void insertLocalDB(ListenTaskDB localTask) {
        // The call runs on the caller's thread, and any return value is discarded.
        mDataManager.insertListenTask(localTask);
    }
}

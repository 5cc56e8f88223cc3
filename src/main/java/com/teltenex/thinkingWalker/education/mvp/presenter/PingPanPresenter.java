/*
 * Sends a submit request through DataManager and passes the server reply to the PinPan view. The
 * presenter keeps the DataManager it was built with. Each call builds one Rx chain, and its
 * subscription is registered through addSubscribe from the RxPresenter base.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.PinPanContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class PingPanPresenter extends RxPresenter<PinPanContract.View> implements PinPanContract.Presenter {
    /**
     * Set once by the injected constructor and used by every request this presenter makes.
     */
    DataManager mDataManager;

    @Inject
    public PingPanPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void submitCuocui(Map<String, Object> params) {
        // The params map goes to submitCuocui unchanged. Only onNext is overridden, so errors and
        // completion fall to CommonSubscriber, which gets the same view.
        addSubscribe(mDataManager.submitCuocui(params).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                @Override
                public void onNext(ApiBase commonInfo) {
                    mView.showSubmitResult(commonInfo);
                }
            }));
    }


}

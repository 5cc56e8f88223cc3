/*
 * Fetches a Huati for the welcome view. getHuati takes no parameters, calls DataManager, composes
 * the result with the RxUtil scheduler helper, and registers the subscription with addSubscribe.
 * The view receives the ApiBase wrapper around the Huati through showHuati.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Huati;
import com.teltenex.thinkingWalker.education.mvp.contract.WelcomeContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {
    DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    public void getHuati() {
        // No request map is sent, unlike the other presenters. Errors and completion are left to
        // CommonSubscriber, which is bound to the same view.
        addSubscribe(mDataManager.getHuati().compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase<Huati>>(mView) {
                @Override
                public void onNext(ApiBase<Huati> commonInfo) {
                    mView.showHuati(commonInfo);
                }
            }));
    }
}

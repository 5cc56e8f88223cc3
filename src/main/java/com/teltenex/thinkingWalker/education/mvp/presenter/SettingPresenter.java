/*
 * Sends user-info updates for the settings view. updateUserInfo hands the params to DataManager,
 * composes the call with the RxUtil scheduler helper, and registers the subscription with
 * addSubscribe. The reply arrives as a raw ApiBase and is passed unchanged to showUpdateInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.SettingContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {
    DataManager mDataManager;

    @Inject
    public SettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    public void updateUserInfo(Map<String, Object> params) {
        addSubscribe(mDataManager.updateUserInfo(params).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                @Override
                public void onNext(ApiBase commonInfo) {
                    // Only onNext is overridden, so errors and completion are left to
                    // CommonSubscriber, which was given the same view.
                    mView.showUpdateInfo(commonInfo);
                }
            }));
    }
}

/*
 * Sends user-info updates for the voice-check view, using the same DataManager.updateUserInfo call
 * as SettingPresenter. The params pass through unchanged. The chain is composed with the RxUtil
 * scheduler helper, and its subscription is registered through addSubscribe.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.VoiceCheckContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class VoiceCheckPresenter extends RxPresenter<VoiceCheckContract.View> implements VoiceCheckContract.Presenter {
    DataManager mDataManager;

    @Inject
    public VoiceCheckPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    public void updateUserInfo(Map<String, Object> params) {
        // The raw ApiBase reply reaches the view's showUpdateInfo. Failure and completion are left
        // to CommonSubscriber.
        addSubscribe(mDataManager.updateUserInfo(params).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                @Override
                public void onNext(ApiBase commonInfo) {
                    mView.showUpdateInfo(commonInfo);
                }
            }));
    }
}

/*
 * Fetches and adds Layer1Entity data for the attached view through DataManager. Both methods
 * follow the same chain: request from DataManager, compose with RxUtil.rxSchedulerHelper(),
 * subscribe a CommonSubscriber built with mView, and register it via addSubscribe. The fetch
 * delivers a typed ApiBase<Layer1Entity> to showLayer1, and the add delivers a raw ApiBase to
 * showUploadInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer1Contract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddLayer1Presenter extends RxPresenter<AddLayer1Contract.View> implements AddLayer1Contract.Presenter {

    /**
     * Injected through the constructor and shared by both requests.
     */
    DataManager mDataManager;

    @Inject
    public AddLayer1Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getLayer1(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getLayer1(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<Layer1Entity>>(mView) {
                    @Override
                    public void onNext(ApiBase<Layer1Entity> result) {
                        mView.showLayer1(result);
                    }
                }));
    }

    @Override
    public void addLayer1(Map<String, Object> parameter) {
        addSubscribe(mDataManager.addLayer1(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase result) {
                        mView.showUploadInfo(result);
                    }
                }));
    }
}

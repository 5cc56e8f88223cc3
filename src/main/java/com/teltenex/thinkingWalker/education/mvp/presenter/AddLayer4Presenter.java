/*
 * Fetches Layer1234 records and sends uploads through uploadLayer4 for the attached view. Each
 * method takes a parameter map, gets a stream from DataManager, composes it with
 * RxUtil.rxSchedulerHelper(), and subscribes a CommonSubscriber built with mView, handing it to
 * addSubscribe. Fetch results go to showLayer1234 as a typed ApiBase, and upload results go to
 * showUploadInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer1234;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer4Contract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddLayer4Presenter extends RxPresenter<AddLayer4Contract.View> implements AddLayer4Contract.Presenter {

    /**
     * Injected through the constructor and used by both requests.
     */
    DataManager mDataManager;

    @Inject
    public AddLayer4Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getLayer1234(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getLayer1234(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<Layer1234>>(mView) {
                    @Override
                    public void onNext(ApiBase<Layer1234> result) {
                        mView.showLayer1234(result);
                    }
                }));
    }

    @Override
    public void uploadLayer4(Map<String, Object> parameter) {
        // The upload response goes untyped to showUploadInfo, the same callback the other layer
        // presenters use for their uploads.
        addSubscribe(mDataManager.uploadLayer4(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase result) {
                        mView.showUploadInfo(result);
                    }
                }));
    }
}

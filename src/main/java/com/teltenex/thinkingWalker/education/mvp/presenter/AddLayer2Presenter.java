/*
 * Sends uploads through uploadLayer2 and fetches Layer12 records for the attached view. Each call
 * takes a parameter map, gets a stream from DataManager, applies RxUtil.rxSchedulerHelper(), and
 * subscribes a CommonSubscriber built with mView, whose returned subscriber goes to addSubscribe.
 * Upload results reach showUploadInfo as a raw ApiBase, and fetch results reach showLayer12.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer12;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer2Contract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddLayer2Presenter extends RxPresenter<AddLayer2Contract.View> implements AddLayer2Contract.Presenter {

    /**
     * Injected through the constructor and used by both requests.
     */
    DataManager mDataManager;

    @Inject
    public AddLayer2Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void uploadLayer2(Map<String, Object> parameter) {
        // The two requests are independent; neither method waits for or cancels the other.
        addSubscribe(mDataManager.uploadLayer2(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase result) {
                        mView.showUploadInfo(result);
                    }
                }));
    }

    @Override
    public void getLayer12(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getLayer12(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<Layer12>>(mView) {
                    @Override
                    public void onNext(ApiBase result) {
                        mView.showLayer12(result);
                    }
                }));
    }
}

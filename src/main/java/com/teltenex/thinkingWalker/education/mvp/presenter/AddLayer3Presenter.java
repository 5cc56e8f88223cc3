/*
 * Sends uploads through uploadLayer3 and fetches Layer123 records for the attached view. Both
 * methods take a parameter map, get a stream from DataManager, compose it with
 * RxUtil.rxSchedulerHelper(), and subscribe a CommonSubscriber built with mView, which
 * addSubscribe then receives. Uploads report a raw ApiBase to showUploadInfo, and fetches report
 * to showLayer123.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.layer.Layer123;
import com.teltenex.thinkingWalker.education.mvp.contract.AddLayer3Contract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddLayer3Presenter extends RxPresenter<AddLayer3Contract.View> implements AddLayer3Contract.Presenter {

    /**
     * Injected through the constructor and used by both requests.
     */
    DataManager mDataManager;

    @Inject
    public AddLayer3Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void uploadLayer3(Map<String, Object> parameter) {
        addSubscribe(mDataManager.uploadLayer3(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase result) {
                        mView.showUploadInfo(result);
                    }
                }));
    }

    @Override
    public void getLayer123(Map<String, Object> parameter) {
        // The fetch delivers ApiBase<Layer123> to showLayer123, so the view gets the typed payload
        // without a cast.
        addSubscribe(mDataManager.getLayer123(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<Layer123>>(mView) {
                    @Override
                    public void onNext(ApiBase<Layer123> result) {
                        mView.showLayer123(result);
                    }
                }));
    }
}

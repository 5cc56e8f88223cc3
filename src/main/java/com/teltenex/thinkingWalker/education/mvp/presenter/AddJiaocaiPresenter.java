/*
 * Turns parameter maps into DataManager requests and forwards each result to the attached view.
 * Every method builds the stream from DataManager, applies RxUtil.rxSchedulerHelper(), subscribes
 * a CommonSubscriber built with mView, and hands the returned subscriber to the inherited
 * addSubscribe. Adding a book reports through showAddResult, while both teaching-book queries
 * report through the same showTeachingBook callback.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.mvp.contract.AddJiaocaiContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddJiaocaiPresenter extends RxPresenter<AddJiaocaiContract.View> implements AddJiaocaiContract.Presenter {

    /**
     * Set once by the injected constructor and read by every request method, so it must be
     * non-null before the first call.
     */
    DataManager mDataManager;

    @Inject
    public AddJiaocaiPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void addNewJiaocai(Map<String, Object> parameter) {
        // mView is passed to CommonSubscriber at subscribe time and read again in onNext when the
        // result arrives.
        addSubscribe(mDataManager.addNewJiaocai(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean result) {
                        mView.showAddResult(result);
                    }
                }));
    }

    public void getTeachingBook(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getTeachingBook(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<TeachingBookBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<TeachingBookBean> result) {
                        mView.showTeachingBook(result);
                    }
                }));
    }

    /**
     * Same flow as getTeachingBook, but against getTeachingBookAll. It shares showTeachingBook, so
     * the view cannot tell which query produced a given result.
     */
    public void getTeachingBookAll(Map<String, Object> parameter) {
        addSubscribe(mDataManager.getTeachingBookAll(parameter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<TeachingBookBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<TeachingBookBean> result) {
                        mView.showTeachingBook(result);
                    }
                }));
    }
}

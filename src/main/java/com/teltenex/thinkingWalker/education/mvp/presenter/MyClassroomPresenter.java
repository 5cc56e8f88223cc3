/*
 * Presenter for the classroom screen. It loads class info and sends exit-class, update-book-class
 * and insert-class requests, each as a parameter map handed to DataManager. Every request uses the
 * same chain: the DataManager observable, RxUtil's scheduler transformer, a CommonSubscriber built
 * with mView, and addSubscribe to register it. Each result goes to one view callback, and only
 * getClassInfo carries a typed payload; the others yield raw ApiBase.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.teltenex.thinkingWalker.education.mvp.contract.MyClassroomContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MyClassroomPresenter extends RxPresenter<MyClassroomContract.View> implements MyClassroomContract.Presenter{
    DataManager mDataManager;

    @Inject
    public MyClassroomPresenter(DataManager dataManager) {
        mDataManager=dataManager;

    }

    @Override
    public void getClassInfo(Map<String, Object> params) {
        // The ApiBase<MyClassBean> goes to showClassInfo untouched; this presenter reads none of
        // its fields.
        addSubscribe(mDataManager.getClassInfo(params)
                .compose(RxUtil.<ApiBase<MyClassBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<MyClassBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<MyClassBean> commonInfo)
                    {
                        mView.showClassInfo(commonInfo);
                    }
                }));
    }

    public void addNewJiaocai(Map<String, Object> params) {

    }

    public void exitClass(Map<String, Object> params) {
        addSubscribe(mDataManager.exitClass(params)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showExitInfo(commonInfo);
                    }


                }));
    }

    public void updateBookClass(Map<String, Object> params) {
        // The updateBookClass result is reported through showDeleteJiaocai.
        addSubscribe(mDataManager.updateBookClass(params)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showDeleteJiaocai(commonInfo);
                    }


                }));
    }

    public void addNewClass(Map<String, Object> params) {
        // addNewClass calls DataManager.insertClassInfo, and the outcome goes to showAddResult.
        addSubscribe(mDataManager.insertClassInfo(params)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showAddResult(commonInfo);
                    }


                }));
    }
}

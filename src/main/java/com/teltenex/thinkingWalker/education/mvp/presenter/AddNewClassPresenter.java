/*
 * Each public method takes a parameter map and asks DataManager for a request stream. It composes
 * that stream with RxUtil.rxSchedulerHelper and passes the single emitted response to one matching
 * view callback. The subscriber from subscribeWith is handed to the RxPresenter base through
 * addSubscribe. The methods share only mDataManager and the inherited mView, and the code imposes
 * no order on them, so the school, grade and class lookups and the two inserts can be issued
 * independently.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.AddNewClassContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddNewClassPresenter extends RxPresenter<AddNewClassContract.View> implements AddNewClassContract.Presenter {
    /**
     * Set once by the injected constructor and read by every request method; it is package-private
     * and not final.
     */
    DataManager mDataManager;

    @Inject
    public AddNewClassPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void addNewClass(Map<String, Object> param) {
        // Only onNext is overridden, so error and completion handling come from CommonSubscriber,
        // which is built with the current mView.
        addSubscribe(mDataManager.insertClassInfo(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showAddResult(commonInfo);
                    }
                }));
    }

    @Override
    public void insertSchollInfo(Map<String, Object> param) {
        // Same pipeline as addNewClass, differing only in the DataManager call and the view
        // callback it reaches.
        addSubscribe(mDataManager.insertSchollInfo(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showInsertSchoolResult(commonInfo);
                    }
                }));
    }

    public void getSchool(Map<String, Object> param) {
        addSubscribe(mDataManager.getSchool(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showSchoolS(commonInfo);
                    }
                }));
    }

    public void getGrade(Map<String, Object> param) {
        addSubscribe(mDataManager.getGrade(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showGradeS(commonInfo);
                    }
                }));
    }

    /**
     * The only lookup here that keeps ApiBase typed, as ApiBase<ClassEntity>. The type arguments
     * on rxSchedulerHelper and CommonSubscriber must match what DataManager.getClasss returns.
     */
    public void getClasss(Map<String, Object> param) {
        addSubscribe(mDataManager.getClasss(param)
                .compose(RxUtil.<ApiBase<ClassEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ClassEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<ClassEntity> info) {
                        mView.showClassS(info);
                    }
                }));
    }
}

/*
 * Each method forwards a parameter map to one DataManager call and composes the stream with
 * RxUtil.rxSchedulerHelper. It then delivers the single response to a view callback through a
 * CommonSubscriber registered with addSubscribe. registe sends an untyped ApiBase to
 * showRegistInfo. The school, grade and class lookups mirror those in AddNewClassPresenter against
 * this contract's View. selectClassInfoByArea delivers a typed ApiBase<ClassInfoEntity>. The
 * methods are independent and share only mDataManager and mView.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.CompletePersonInfoContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class CompletePersonInfoPresenter extends RxPresenter<CompletePersonInfoContract.View> implements CompletePersonInfoContract.Presenter {
    /**
     * Assigned only by the injected constructor; every request method reads it.
     */
    DataManager mDataManager;

    @Inject
    public CompletePersonInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void registe(Map<String, Object> param) {
        // Only onNext is overridden, so failures reach CommonSubscriber's handling rather than
        // showRegistInfo.
        addSubscribe(mDataManager.registe(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showRegistInfo(commonInfo);
                    }
                }));
    }

    /**
     * Identical pipeline to AddNewClassPresenter.getSchool, so changes to that request's shape
     * affect both presenters.
     */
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

    public void getClasss(Map<String, Object> param) {
        // Keeps ApiBase typed with ClassEntity. The type arguments here must match the stream that
        // DataManager.getClasss returns.
        addSubscribe(mDataManager.getClasss(param)
                .compose(RxUtil.<ApiBase<ClassEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ClassEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<ClassEntity> info) {
                        mView.showClassS(info);
                    }
                }));
    }
    public void selectClassInfoByArea(Map<String, Object> param) {
        // The only request in this presenter typed with ClassInfoEntity; its response goes to
        // showSelectClassInfo.
        addSubscribe(mDataManager.selectClassInfoByArea(param)
                .compose(RxUtil.<ApiBase<ClassInfoEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ClassInfoEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<ClassInfoEntity> info) {
                        mView.showSelectClassInfo(info);
                    }
                }));
    }
}

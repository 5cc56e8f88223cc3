/*
 * Presenter for the study-info screen, with a single request. The parameter map goes to
 * DataManager.getMyStudyInfo, and the observable is scheduled by RxUtil's transformer. A
 * CommonSubscriber built with mView is registered through addSubscribe, and each emitted
 * ApiBase<StudyInfoEntity> is passed to showMyStudyInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.MyStudyContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MyStudyPresenter extends RxPresenter<MyStudyContract.View> implements MyStudyContract.Presenter {

    DataManager mDataManager;

    @Inject
    public MyStudyPresenter(DataManager dataManager) {


      mDataManager=dataManager;
    }

    @Override
    public void getMyStudyInfo(Map<String, Object> params) {
        addSubscribe(mDataManager.getMyStudyInfo(params)
                .compose(RxUtil.<ApiBase<StudyInfoEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<StudyInfoEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<StudyInfoEntity> result) {
                        // mView is read when the result arrives, not when the request is made.
                        mView.showMyStudyInfo(result);
                    }


                }));
    }
}

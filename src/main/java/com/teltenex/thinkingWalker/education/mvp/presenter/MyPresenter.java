/*
 * Presenter for the personal screen. It sends user-info updates and loads study info, both as
 * parameter maps passed to DataManager. Each call applies RxUtil's scheduler transformer,
 * subscribes a CommonSubscriber made with mView and registers it via addSubscribe. The ApiBase
 * result goes to showUpdateInfo or showMyStudyInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.MyContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {

    DataManager mDataManager;

    @Inject
    public MyPresenter(DataManager dataManager) {
        mDataManager=dataManager;

    }

    @Override
    public void updateUserInfo(Map<String, Object> params) {
        // The update response is raw ApiBase; the presenter does not read it.
        addSubscribe(mDataManager.updateUserInfo(params)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo)
                    {
                        mView.showUpdateInfo(commonInfo);
                    }


                }));
    }

    public void getMyStudyInfo(Map<String, Object> params) {
        // Same request, payload type and view callback name as MyStudyPresenter.getMyStudyInfo.
        addSubscribe(mDataManager.getMyStudyInfo(params)
                .compose(RxUtil.<ApiBase<StudyInfoEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<StudyInfoEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<StudyInfoEntity> result) {
                        mView.showMyStudyInfo(result);
                    }


                }));
    }

}

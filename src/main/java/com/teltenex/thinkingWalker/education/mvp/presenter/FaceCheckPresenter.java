/*
 * updateUserInfo sends its parameter map to DataManager.updateUserInfo and composes the stream
 * with RxUtil.rxSchedulerHelper. It passes the single ApiBase response to the view's
 * showUpdateInfo through a CommonSubscriber registered with addSubscribe. Only onNext is
 * overridden, so error and completion handling come from CommonSubscriber.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.FaceCheckContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class FaceCheckPresenter extends RxPresenter<FaceCheckContract.View> implements FaceCheckContract.Presenter {
    DataManager mDataManager;

    @Inject
    public FaceCheckPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public void updateUserInfo(Map<String, Object> param) {
        // The response is an untyped ApiBase, so the view receives it without a typed payload.
        addSubscribe(mDataManager.updateUserInfo(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showUpdateInfo(commonInfo);
                    }
                }));
    }
}

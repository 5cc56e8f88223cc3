/*
 * addNewPro sends its parameter map through DataManager.addNewPro and composes the stream with
 * RxUtil.rxSchedulerHelper. It registers the subscriber through addSubscribe and hands the emitted
 * BaseBean to the view's showAddResult. Because only onNext is overridden, error and completion
 * handling come from CommonSubscriber.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.mvp.contract.AddProContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class AddProPresenter extends RxPresenter<AddProContract.View> implements AddProContract.Presenter {
    DataManager mDataManager;

    @Inject
    public AddProPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void addNewPro(Map<String, Object> param) {
        // The response type here is BaseBean, not ApiBase, so the generic arguments must match the
        // stream type of DataManager.addNewPro.
        addSubscribe(mDataManager.addNewPro(param)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean commonInfo) {
                        mView.showAddResult(commonInfo);
                    }
                }));
    }
}

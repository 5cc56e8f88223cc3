/*
 * Handles two independent requests, each routed from DataManager through RxUtil.rxSchedulerHelper
 * into a CommonSubscriber registered with addSubscribe. getTeachingBook passes a typed
 * ApiBase<TeachingBookBean> to showTeachingBook. addBookClass passes an untyped ApiBase to
 * showAddInfo. No state is shared apart from mDataManager and the inherited mView, and the two
 * calls may run in either order.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.mvp.contract.AddClassBookContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class ClassJiaocaiAddPresenter extends RxPresenter<AddClassBookContract.View> implements AddClassBookContract.Presenter {
    DataManager mDataManager;

    @Inject
    public ClassJiaocaiAddPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * The type argument TeachingBookBean must agree across rxSchedulerHelper, CommonSubscriber and
     * onNext, or the chain will not compile.
     */
    public void getTeachingBook(Map<String, Object> param) {
        addSubscribe(mDataManager.getTeachingBook(param)
                .compose(RxUtil.<ApiBase<TeachingBookBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<TeachingBookBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<TeachingBookBean> info) {
                        mView.showTeachingBook(info);
                    }
                }));
    }

    /**
     * Raw ApiBase: the view receives the response without a typed payload.
     */
    public void addBookClass(Map<String, Object> param) {
        addSubscribe(mDataManager.addBookClass(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showAddInfo(commonInfo);
                    }
                }));
    }
}

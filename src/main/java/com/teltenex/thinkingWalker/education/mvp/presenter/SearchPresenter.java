/*
 * Loads data for the search view. getTaskInfo fetches a listening task and getTeachingBook fetches
 * a teaching book. Both follow the same steps: call DataManager, compose with the RxUtil scheduler
 * helper, subscribe a CommonSubscriber bound to the view, and register the subscription with
 * addSubscribe. The two requests are independent, and nothing here orders them.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.mvp.contract.SearchContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {
    /**
     * Given by the constructor and shared by both requests.
     */
    DataManager mDataManager;

    @Inject
    public SearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getTaskInfo(Map<String, Object> params) {
        // The params go to getTaskInfoForSearch unchanged. The view receives the whole ApiBase
        // wrapper, not just the ListenTaskBean inside it.
        addSubscribe(mDataManager.getTaskInfoForSearch(params).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase<ListenTaskBean>>(mView) {
                @Override
                public void onNext(ApiBase<ListenTaskBean> commonInfo) {
                    mView.showTaskInfo(commonInfo);
                }
            }));
    }

    public void getTeachingBook(Map<String, Object> params) {
        // This is the same chain shape as getTaskInfo. The view gets the ApiBase wrapper holding a
        // TeachingBookBean, and errors are left to CommonSubscriber.
        addSubscribe(mDataManager.getTeachingBook(params).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(new CommonSubscriber<ApiBase<TeachingBookBean>>(mView) {
                @Override
                public void onNext(ApiBase<TeachingBookBean> commonInfo) {
                    mView.showTeachingBook(commonInfo);
                }
            }));
    }

}

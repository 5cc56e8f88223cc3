/*
 * Presenter for the main screen. It fetches user info and listening-task data, submits a
 * new-jiaocai request and reads listen tasks stored locally. The three network calls share one
 * chain: a DataManager observable, RxUtil's scheduler transformer, a CommonSubscriber made with
 * mView, and registration through addSubscribe. getLocalDb skips that chain and returns straight
 * from DataManager.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskData;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.mvp.contract.MainContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager=dataManager;

    }

    public void addNewJiaocai(Map<String, Object> params) {
        addSubscribe(mDataManager.addNewJiaocai(params)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean commonInfo) {

                    }


                }));
    }

    @Override
    public void getUserInfo(Map<String, Object> params) {
        // Same getUserInfo request that LoginPresenter sends for login; here the ApiBase<User>
        // result goes to showUserInfo.
        addSubscribe(mDataManager.getUserInfo(params)
                .compose(RxUtil.<ApiBase<User>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<User>>(mView) {
                    @Override
                    public void onNext(ApiBase<User> user) {
                        mView.showUserInfo(user);
                    }


                }));
    }

    @Override
    public void getTaskInfo(Map<String, Object> params) {
        // ListenTaskData comes without an ApiBase wrapper, unlike the other results here, and is
        // handed to the view as is.
        addSubscribe(mDataManager.getTaskInfo(params)
                .compose(RxUtil.<ListenTaskData>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ListenTaskData>(mView) {
                    @Override
                    public void onNext(ListenTaskData data) {
                        mView.showTaskInfo(data);
                    }

                }));
    }

    /**
     * Runs on the caller's thread with no scheduler transformer or subscription, so the caller
     * waits for whatever DataManager.getListenTask does before it gets the list.
     */
    public List<ListenTaskDB> getLocalDb() {
        return mDataManager.getListenTask();
    }
}

/*
 * Presenter for the login screen, with two requests that each take a parameter map: login and
 * registration. Each one builds an observable from DataManager and applies RxUtil's scheduler
 * transformer. It then subscribes a CommonSubscriber tied to mView and registers it with
 * addSubscribe. Results go to showLoginInfo or showRegistInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.LoginContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        mDataManager=dataManager;
    }

    @Override
    public void getLoginInfo(Map<String, Object> params) {
        // Login uses DataManager.getUserInfo, the same request MainPresenter uses to fetch user
        // data; the map is passed through unchanged.
        addSubscribe(mDataManager.getUserInfo(params)
                .compose(RxUtil.<ApiBase<User>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<User>>(mView) {
                    @Override
                    public void onNext(ApiBase<User> commonInfo) {
                        mView.showLoginInfo(commonInfo);
                    }
                }));
    }

    public void registe(Map<String, Object> params) {
        // Registration yields a raw ApiBase with no payload type, and the view gets it as is.
        addSubscribe(mDataManager.registe(params)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo) {
                        mView.showRegistInfo(commonInfo);
                    }
                }));
    }
}

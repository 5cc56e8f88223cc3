/*
 * Pairs a View with a Presenter whose getUserInfo and getTaskInfo each take the map for the
 * endpoint of the same name. showTaskInfo takes ListenTaskData unwrapped, since getTaskInfo's
 * reply is not an ApiBase, while showUserInfo takes an ApiBase of User.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskData;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MainContract {
    interface View extends BaseView {
        void showUserInfo(ApiBase<User> result);

        void showTaskInfo(ListenTaskData result);

    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo(Map<String, Object> parameter);
        void getTaskInfo(Map<String, Object> parameter);
    }
}

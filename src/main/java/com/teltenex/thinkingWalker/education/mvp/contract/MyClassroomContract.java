/*
 * Pairs a View that has four callbacks with a Presenter declaring only getClassInfo, whose
 * endpoint replies with the ApiBase of MyClassBean that showClassInfo takes. The add, exit and
 * delete callbacks take raw replies that no method here requests.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MyClassroomContract {
    interface View extends BaseView {
        void showClassInfo(ApiBase<MyClassBean> result);

        void showAddResult(ApiBase result);

        void showExitInfo(ApiBase result);

        void showDeleteJiaocai(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void getClassInfo(Map<String, Object> parameter);
    }
}

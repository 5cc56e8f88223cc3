/*
 * Pairs a View with a Presenter whose addNewJiaocai takes the map that becomes the request body.
 * showAddResult takes a BaseBean, the reply type of that endpoint. showTeachingBook takes a reply
 * that no method here requests.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddJiaocaiContract {
    interface View extends BaseView {
        void showAddResult(BaseBean result);

        void showTeachingBook(ApiBase<TeachingBookBean> result);

    }

    interface Presenter extends BasePresenter<View> {
        void addNewJiaocai(Map<String, Object> parameter);
    }
}

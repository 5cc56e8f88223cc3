/*
 * Pairs a View that receives a TeachingBookBean reply and a raw ApiBase result with a Presenter
 * that declares nothing beyond BasePresenter. As a result, this contract starts no request.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface AddClassBookContract {
    interface View extends BaseView {
        void showTeachingBook(ApiBase<TeachingBookBean> result);

        void showAddInfo(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
    }
}

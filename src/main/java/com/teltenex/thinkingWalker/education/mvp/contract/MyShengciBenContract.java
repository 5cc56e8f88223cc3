/*
 * Connects a view that shows ErrorWordsEntity results and deletion outcomes with a presenter that
 * fetches error words from a parameter map.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ErrorWordsEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MyShengciBenContract {
    interface View extends BaseView {
        void showShengciben(ApiBase<ErrorWordsEntity> result);

        /**
         * Raw ApiBase, unlike the typed list callback; the Presenter here declares only the fetch,
         * not a delete request.
         */
        void showDeleteInfo(ApiBase baseBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getErrorWords(Map<String,Object> parameter);
    }
}

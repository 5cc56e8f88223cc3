/*
 * Declares one submission: submitCuocui sends a parameter map, and the view gets the untyped
 * ApiBase result through showSubmitResult.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface PinPanContract {
    interface View extends BaseView {
        void showSubmitResult(ApiBase baseBean);

    }

    interface Presenter extends BasePresenter<View> {
        void submitCuocui(Map<String,Object> parameter);
    }
}

/*
 * Pairs the view's callbacks with a presenter whose one request, updateUserInfo, takes a key-value
 * map. Results come back to the view as ApiBase objects.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MyContract {
    interface View extends BaseView{
        /**
         * Takes a raw ApiBase, so the update response has no declared payload type, unlike
         * showMyStudyInfo.
         */
        void showUpdateInfo(ApiBase baseBean);

        void showMyStudyInfo(ApiBase<StudyInfoEntity> result);

    }

    interface Presenter extends BasePresenter<MyContract.View>{
        void updateUserInfo(Map<String,Object> parameter);
    }
}

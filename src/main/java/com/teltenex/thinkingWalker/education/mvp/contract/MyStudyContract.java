/*
 * Defines one round trip: getMyStudyInfo takes a parameter map, and the view receives the
 * StudyInfoEntity result through showMyStudyInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MyStudyContract {
    interface View extends BaseView{

        void showMyStudyInfo(ApiBase<StudyInfoEntity> result);

    }

    interface Presenter extends BasePresenter<MyStudyContract.View>{
        void getMyStudyInfo(Map<String, Object> parameter);
    }
}

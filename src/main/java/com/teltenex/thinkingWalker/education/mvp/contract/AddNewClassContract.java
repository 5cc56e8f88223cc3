/*
 * Pairs a View that has five callbacks with a Presenter that declares only addNewClass and
 * insertSchollInfo, each taking a parameter map. showInsertSchoolResult matches the raw reply of
 * insertSchollInfo. The school, grade and class callbacks take the reply types of getSchool,
 * getGrade and getClasss, which no method here requests.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.GradeEntity;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface AddNewClassContract {
    interface View extends BaseView {
        void showSchoolS(ApiBase<SchoolEntity> result);

        void showInsertSchoolResult(ApiBase result);

        void showGradeS(ApiBase<GradeEntity> result);

        void showClassS(ApiBase<ClassEntity> result);

        void showAddResult(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void addNewClass(Map<String, Object> parameter);
        void insertSchollInfo(Map<String, Object> parameter);
    }
}

/*
 * Pairs a View that has five callbacks with a Presenter that declares only registe, which takes
 * the parameter map for that endpoint; its raw ApiBase reply matches showRegistInfo. The other
 * callbacks take ClassInfoEntity, SchoolEntity, GradeEntity and ClassEntity replies that nothing
 * in this contract requests.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.GradeEntity;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface CompletePersonInfoContract {
    interface View extends BaseView {
        void showSelectClassInfo(ApiBase<ClassInfoEntity> result);

        void showRegistInfo(ApiBase result);

        void showSchoolS(ApiBase<SchoolEntity> result);

        void showGradeS(ApiBase<GradeEntity> result);

        void showClassS(ApiBase<ClassEntity> result);

    }

    interface Presenter extends BasePresenter<View> {
        void registe(Map<String, Object> parameter);
    }
}

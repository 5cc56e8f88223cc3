/*
 * Pairs a View with a Presenter whose uploadCourse takes a whole CourseBaseBean rather than a map,
 * matching the endpoint of that name. showUploadCourseInfo takes that endpoint's BaseBean reply
 * type.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.CourseBaseBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

public interface InputLessonContract {
    interface View extends BaseView {
        void showUploadCourseInfo(BaseBean result);

    }

    interface Presenter extends BasePresenter<View> {
        void uploadCourse(CourseBaseBean data);
    }
}

/*
 * Pairs a View with a Presenter whose four methods each take a parameter map and mirror one
 * endpoint. getTeachingBook, getLayer1 and getContent fetch typed ApiBase replies that match
 * showTeachingBook, showLayer1 and showCourseContent. The raw reply of pushTask matches
 * showPushTask.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface EditStudyJobContract {
    interface View extends BaseView {
        void showTeachingBook(ApiBase<TeachingBookBean> result);

        void showLayer1(ApiBase<Layer1Entity> result);

        void showCourseContent(ApiBase<CourseContent> result);

        void showPushTask(ApiBase result);

    }

    interface Presenter extends BasePresenter<View> {
        void getTeachingBook(Map<String, Object> parameter);
        void getLayer1(Map<String, Object> parameter);
        void getContent(Map<String, Object> parameter);
        void pushTask(Map<String, Object> parameter);
    }
}

/*
 * Splits a screen into a View that shows class info, course content and listen tasks, and a
 * Presenter with three map-driven requests that feed those callbacks.
 */
package com.teltenex.thinkingWalker.education.mvp.contract;

import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;

import java.util.Map;

public interface MyGongxianContract {
    interface View extends BaseView {
        void showClassInfo(ApiBase<ClassInfoEntity> result);

        void showCourseContent(ApiBase<CourseContent> result);

        void showListenTask(ApiBase<ListenTaskBean> result);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Each request takes a parameter map, and its result reaches the View through the matching
         * show method as a typed ApiBase.
         */
        void getClassInfo(Map<String,Object> parameter);

        void getContent(Map<String,Object> parameter);

        void getListenTaskByCreateBy(Map<String,Object> parameter);
    }
}

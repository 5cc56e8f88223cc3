/*
 * Presenter for the lesson-input screen. It sends a CourseBaseBean upload through DataManager and
 * applies RxUtil's scheduler transformer. It subscribes a CommonSubscriber built with the current
 * mView, registers that subscriber through addSubscribe inherited from RxPresenter, and passes the
 * returned BaseBean to showUploadCourseInfo.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.CourseBaseBean;
import com.teltenex.thinkingWalker.education.mvp.contract.InputLessonContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import javax.inject.Inject;

public class InputLesonPresenter extends RxPresenter<InputLessonContract.View>
implements InputLessonContract.Presenter {

    DataManager mDataManager;

    @Inject
    public InputLesonPresenter(DataManager dataManager) {
        mDataManager=dataManager;
    }

    @Override
    public void uploadCourse(CourseBaseBean data) {
        addSubscribe(mDataManager.uploadCourse(data)
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean commonInfo) {
                        // Inside the anonymous subscriber, mView is read when the response
                        // arrives, not when the upload starts.
                        mView.showUploadCourseInfo(commonInfo);
                    }
                }));
    }
}

/*
 * Presenter for the Gongxian screen. It loads course content, listening tasks looked up by
 * creator, and class info, each from a parameter map handed to DataManager. Each request is
 * scheduled by RxUtil's transformer, subscribed with a CommonSubscriber tied to mView and
 * registered through addSubscribe. Its ApiBase result goes to its own view method. Nothing here
 * orders the three requests, so results reach the view in whatever order they arrive.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.mvp.contract.MyGongxianContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MyGongxianPresenter extends RxPresenter<MyGongxianContract.View> implements MyGongxianContract.Presenter {

    DataManager mDataManager;

    @Inject
    public MyGongxianPresenter(DataManager dataManager) {
        mDataManager=dataManager;

    }


    @Override
    public void getContent(Map<String, Object> params) {
        addSubscribe(mDataManager.getContent(params)
                .compose(RxUtil.<ApiBase<CourseContent>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<CourseContent>>(mView) {
                    @Override
                    public void onNext(ApiBase<CourseContent> result) {
                        mView.showCourseContent(result);
                    }
                }));
    }

    @Override
    public void getListenTaskByCreateBy(Map<String, Object> params) {
        // The map is passed unchanged, and any lookup by creator happens in
        // DataManager.getListenTaskByCreateBy, not here.
        addSubscribe(mDataManager.getListenTaskByCreateBy(params)
                .compose(RxUtil.<ApiBase<ListenTaskBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ListenTaskBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<ListenTaskBean> result) {
                        mView.showListenTask(result);
                    }
                }));
    }

    @Override
    public void getClassInfo(Map<String, Object> params) {
        // This overrides getClassInfo but calls DataManager.getClassforMyGongxian, a different
        // request from the one MyClassroomPresenter uses. The payload is ClassInfoEntity rather
        // than MyClassBean.
        addSubscribe(mDataManager.getClassforMyGongxian(params)
                .compose(RxUtil.<ApiBase<ClassInfoEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ClassInfoEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<ClassInfoEntity> result) {
                        mView.showClassInfo(result);
                    }
                }));
    }
}

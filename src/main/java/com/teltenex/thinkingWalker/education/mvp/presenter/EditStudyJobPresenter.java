/*
 * Four remote requests share one shape. Each passes its parameter map to DataManager, composes the
 * stream with RxUtil.rxSchedulerHelper, and sends the single typed or untyped ApiBase to its own
 * view callback through a CommonSubscriber registered with addSubscribe. insertLocalDB is
 * different: it hands a ListenTaskDB straight to DataManager.insertListenTask, with no Rx pipeline
 * and no view callback. The methods share only mDataManager and mView, and the code enforces no
 * order among them.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.teltenex.thinkingWalker.education.mvp.contract.EditStudyJobContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class EditStudyJobPresenter extends RxPresenter<EditStudyJobContract.View> implements EditStudyJobContract.Presenter {
    DataManager mDataManager;

    @Inject
    public EditStudyJobPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getTeachingBook(Map<String, Object> param) {
        // The generic argument TeachingBookBean must match across rxSchedulerHelper,
        // CommonSubscriber and onNext.
        addSubscribe(mDataManager.getTeachingBook(param)
                .compose(RxUtil.<ApiBase<TeachingBookBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<TeachingBookBean>>(mView) {
                    @Override
                    public void onNext(ApiBase<TeachingBookBean> info) {
                        mView.showTeachingBook(info);
                    }
                }));
    }

    @Override
    public void getLayer1(Map<String, Object> param) {
        // Same pattern as getTeachingBook, but typed with Layer1Entity and delivered to
        // showLayer1.
        addSubscribe(mDataManager.getLayer1(param)
                .compose(RxUtil.<ApiBase<Layer1Entity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<Layer1Entity>>(mView) {
                    @Override
                    public void onNext(ApiBase<Layer1Entity> info) {
                        mView.showLayer1(info);
                    }
                }));
    }

    @Override
    public void getContent(Map<String, Object> param) {
        addSubscribe(mDataManager.getContent(param)
                .compose(RxUtil.<ApiBase<CourseContent>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<CourseContent>>(mView) {
                    @Override
                    public void onNext(ApiBase<CourseContent> info) {
                        mView.showCourseContent(info);
                    }
                }));
    }

    @Override
    public void pushTask(Map<String, Object> param) {
        // The response is an untyped ApiBase, so showPushTask receives no typed payload.
        addSubscribe(mDataManager.pushTask(param)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase info) {
                        mView.showPushTask(info);
                    }
                }));
    }

    public void insertLocalDB(ListenTaskDB localTask) {
        // Called directly on the caller's thread, with no rxSchedulerHelper or addSubscribe around
        // it; nothing is reported back to the view.
        mDataManager.insertListenTask(localTask);
    }
}

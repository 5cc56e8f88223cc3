/*
 * Presenter for the shengciben screen. It loads error words from a parameter map and deletes error
 * words by id. Both requests go through DataManager and RxUtil's scheduler transformer, with a
 * CommonSubscriber tied to mView that is registered with addSubscribe. The load result goes to
 * showShengciben as ApiBase<ErrorWordsEntity>, and the delete result goes to showDeleteInfo as raw
 * ApiBase. This presenter does not reload the list after a delete.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ErrorWordsEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.MyShengciBenContract;
import com.example.commonlib.base.CommonSubscriber;
import com.example.commonlib.base.RxPresenter;
import com.example.commonlib.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

public class MyShengciBenPresenter extends RxPresenter<MyShengciBenContract.View> implements MyShengciBenContract.Presenter {
    DataManager mDataManager;

    @Inject
    public MyShengciBenPresenter(DataManager dataManager) {

        mDataManager=dataManager;
    }


    @Override
    public void getErrorWords(Map<String, Object> params) {
        addSubscribe(mDataManager.getErrorWords(params)
                .compose(RxUtil.<ApiBase<ErrorWordsEntity>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase<ErrorWordsEntity>>(mView) {
                    @Override
                    public void onNext(ApiBase<ErrorWordsEntity> commonInfo)
                    {
                        mView.showShengciben(commonInfo);
                    }


                }));
    }

    /**
     * The caller builds jsonIdList; this method neither checks nor encodes it before handing it to
     * DataManager.
     */
    public void deleteErrorWords(String jsonIdList) {
        // Unlike the other requests, delete takes a single String rather than a parameter map:
        // the ids as one JSON array.
        addSubscribe(mDataManager.deleteErrorWords(jsonIdList)
                .compose(RxUtil.<ApiBase>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ApiBase>(mView) {
                    @Override
                    public void onNext(ApiBase commonInfo)
                    {
                        mView.showDeleteInfo(commonInfo);
                    }


                }));
    }
}

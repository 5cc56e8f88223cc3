package com.example.commonlib.base;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * A disposable subscriber whose errors go to the view: the message is shown and the view is told
 * that the request failed.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private final BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        mView.showErrorMsg(e.getMessage() == null ? "请求失败" : e.getMessage());
        mView.stateError();
    }

    @Override
    public void onComplete() {
    }
}

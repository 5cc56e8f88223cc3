package com.example.commonlib.base;

/**
 * A presenter is attached to its view while the screen lives and detached when it goes.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}

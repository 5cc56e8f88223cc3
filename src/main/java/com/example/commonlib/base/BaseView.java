package com.example.commonlib.base;

/**
 * What every screen offers its presenter: a way to report a failed request.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateError();
}

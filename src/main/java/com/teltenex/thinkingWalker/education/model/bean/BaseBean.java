package com.teltenex.thinkingWalker.education.model.bean;

/**
 * The reply of a write request: only whether the server accepted it. False until set.
 */
public class BaseBean {
    boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

package com.teltenex.thinkingWalker.education.model.bean;

import java.util.List;

/**
 * The server's common reply: the success flag of BaseBean, a message (for registe, the new
 * numeric user id as text) and the result rows.
 */
public class ApiBase<T> extends BaseBean {
    String message;

    List<T> list;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

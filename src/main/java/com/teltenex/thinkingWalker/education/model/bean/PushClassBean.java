/*
 * Holds a single upush string and implements Serializable, so instances can be written and read
 * with Java serialization.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import java.io.Serializable;

public class PushClassBean implements Serializable {

    String upush;

    public String getUpush() {
        return upush;
    }

    public void setUpush(String upush) {
        this.upush = upush;
    }
}

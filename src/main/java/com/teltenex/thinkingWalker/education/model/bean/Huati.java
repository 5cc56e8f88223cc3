/*
 * Holds one topic's text in a single field with a matching getter and setter.
 */
package com.teltenex.thinkingWalker.education.model.bean;

/**
 * One topic of getHuati.
 */
public class Huati {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package com.teltenex.thinkingWalker.education.model.bean;

/**
 * One word of the user's wrong-word book; the id is what deleteErrorWords takes.
 */
public class ErrorWordsEntity {
    Integer id;

    String errorWords;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getErrorWords() {
        return errorWords;
    }
}

package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A first-level entry (for example a unit) of a textbook. The id is null until set.
 */
public class Layer1Entity extends BaseEntity {
    Integer id;

    String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

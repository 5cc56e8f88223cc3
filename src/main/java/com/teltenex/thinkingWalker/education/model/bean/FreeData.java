package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A title and its words typed in FreeListen, posted in a FreeListenEvent.
 */
public class FreeData {
    String title;

    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

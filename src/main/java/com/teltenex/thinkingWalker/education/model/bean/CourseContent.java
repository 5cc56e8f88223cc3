package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A course item added through addNewPro: the book name, the layer-1 name it sits under (kecheng),
 * its title and its words.
 */
public class CourseContent {
    String book;
    String kecheng;
    String title;
    String content;

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getKecheng() {
        return kecheng;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

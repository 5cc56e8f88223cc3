/*
 * Extends BaseEntity with an Integer id, three more Integer ids named s1id, s2id and s3id, and the
 * strings columnName, teachingBook and content, each read and written through a plain getter and
 * setter.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class Layer4Entity extends BaseEntity{
    Integer s2id;

    Integer s1id;

    Integer s3id;

    /**
     * An Integer, unlike the Long ids in GradeEntity and SchoolEntity, so values past the Integer
     * range cannot be held here.
     */
    Integer id;

    String columnName;

    String teachingBook;

    String content;

    public Integer getS2id() {
        return s2id;
    }

    public void setS2id(Integer s2id) {
        this.s2id = s2id;
    }

    public Integer getS1id() {
        return s1id;
    }

    public void setS1id(Integer s1id) {
        this.s1id = s1id;
    }

    public Integer getS3id() {
        return s3id;
    }

    public void setS3id(Integer s3id) {
        this.s3id = s3id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getTeachingBook() {
        return teachingBook;
    }

    public void setTeachingBook(String teachingBook) {
        this.teachingBook = teachingBook;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

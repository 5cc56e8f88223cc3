/*
 * Holds one layer-3 record as returned by getLayer3: teaching book name, column name, content, the
 * integer ids s1id and s2id, and its own id, each behind a plain getter and setter with no
 * validation.
 */
package com.teltenex.thinkingWalker.education.model;

import com.teltenex.thinkingWalker.education.model.bean.BaseEntity;

public class Layer3Entity extends BaseEntity {

    /**
     * 教材名称
     */
    String teachingBook;
    /**
     * 目录名称
     */
    String columnName;
    /**
     * 详细内容
     */
    String content;

    /**
     * The three Integer fields start as null, so their getters return null until set, and unboxing
     * that into an int throws NullPointerException.
     */
    Integer s1id;

    Integer s2id;

    /**
     * 唯一标识ID
     */
    Integer id;

    public Integer getS1id() {
        return s1id;
    }

    public void setS1id(Integer s1id) {
        this.s1id = s1id;
    }

    public Integer getS2id() {
        return s2id;
    }

    public void setS2id(Integer s2id) {
        this.s2id = s2id;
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

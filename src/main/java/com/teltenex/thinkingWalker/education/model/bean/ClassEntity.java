package com.teltenex.thinkingWalker.education.model.bean;

/**
 * One known class name of a school's grade.
 */
public class ClassEntity {
    String classS;

    public String getClassS() {
        return classS;
    }

    public void setClassS(String classS) {
        this.classS = classS;
    }
}

/*
 * Holds a grade record made of a Long id, the gradeS string and an Integer sid, each null until
 * its plain setter runs.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class GradeEntity {
    Long id;

    String gradeS;

    Integer sid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGradeS() {
        return gradeS;
    }

    public void setGradeS(String gradeS) {
        this.gradeS = gradeS;
    }

    public Integer getSid() {
        return sid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }
}

/*
 * Pairs a schoolS string with a Long id, each read and written through plain accessors and null
 * until set.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class SchoolEntity {

    String schoolS;
    Long id;

    public String getSchoolS() {
        return schoolS;
    }

    public void setSchoolS(String schoolS) {
        this.schoolS = schoolS;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


}

/*
 * Holds one class record as mutable package-visible fields, each with a plain getter and setter
 * that neither checks nor copies the value. Every field is a boxed type, so it reads as null until
 * set, and callers must check for null before unboxing it.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class ClassInfoEntity {
    String area;

    /**
     * Stored as a Long while userId is an Integer, so the two ids have different ranges and cannot
     * be swapped without a conversion.
     */
    Long id;

    Integer userId;

    /**
     * An Integer rather than a boolean, so null stays distinct from every number that can be set
     * here.
     */
    Integer isNewCreated;

    String schoolS;

    String gradeS;

    String classS;

    String classInfo;

    Integer userType;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getIsNewCreated() {
        return isNewCreated;
    }

    public void setIsNewCreated(Integer isNewCreated) {
        this.isNewCreated = isNewCreated;
    }

    public String getSchoolS() {
        return schoolS;
    }

    public void setSchoolS(String schoolS) {
        this.schoolS = schoolS;
    }

    public String getClassS() {
        return classS;
    }

    public void setClassS(String classS) {
        this.classS = classS;
    }

    public String getGradeS() {
        return gradeS;
    }

    public void setGradeS(String gradeS) {
        this.gradeS = gradeS;
    }
}

/*
 * Describes one class with school, grade and class strings, an isManager flag, teacher and student
 * counts, ugroupInfo and classInfo strings, and a list of BookClassEntity. Each accessor reads or
 * writes its field directly, with no null checks or copies, so a list passed to setBookClass stays
 * shared with the caller.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import java.util.List;

public class MyClassBean {

    /**
     * A String rather than a number, so numeric ids have to be turned into text before they are
     * set.
     */
    String classId;
    //学校
    String schoolS;
    //班级
    String classS;
    //年级
    String gradeS;
    //是否为管理员
    Integer isManager;

    String ugroupInfo;

    String classInfo;
    //教师人数
    Integer teacherNums;

    //学生人数
    Integer studentNums;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public Integer getIsManager() {
        return isManager;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public List<BookClassEntity> getBookClass() {
        return bookClass;
    }

    public void setBookClass(List<BookClassEntity> bookClass) {
        this.bookClass = bookClass;
    }

    public String getUgroupInfo() {
        return ugroupInfo;
    }

    public void setUgroupInfo(String ugroupInfo) {
        this.ugroupInfo = ugroupInfo;
    }

    public String getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public Integer getTeacherNums() {
        return teacherNums;
    }

    public void setTeacherNums(Integer teacherNums) {
        this.teacherNums = teacherNums;
    }

    public Integer getStudentNums() {
        return studentNums;
    }

    public void setStudentNums(Integer studentNums) {
        this.studentNums = studentNums;
    }

    List<BookClassEntity> bookClass;
}

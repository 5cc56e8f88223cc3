/*
 * Plain holder for a textbook row, the data type of the getTeachingBook and getTeachingBookAll
 * replies. Every field is a reference type and stays null until set. Only id, version and grade
 * have setters; the other fields are read-only from outside the package.
 */
package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A textbook. Screens name it by joining version, grade, subject and volume.
 */
public class TeachingBookBean {
    Integer id;
    String version;
    String grade;
    String subject;
    String volume;
    String structure1;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getVolume() {
        return volume;
    }

    public String getStructure1() {
        return structure1;
    }
}

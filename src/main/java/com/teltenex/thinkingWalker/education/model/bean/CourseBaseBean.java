/*
 * Holds the ten strings of a lesson, exposed through setters only. With the Gson converter
 * HttpModule installs, each field name becomes its JSON key, so renaming a field changes what the
 * server receives.
 */
package com.teltenex.thinkingWalker.education.model.bean;

/**
 * A lesson typed in InputLessonAct; it is sent whole as the request body of uploadCourse.
 */
public class CourseBaseBean {
    /**
     * A field left unset stays null. A default Gson, as GsonConverterFactory.create() builds,
     * leaves null fields out of the JSON instead of sending empty strings.
     */
    String version;
    String bookName;
    String unit;
    String lesson;
    String des;
    String content;
    String type;
    String classRoom;
    String school;
    String grade;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}

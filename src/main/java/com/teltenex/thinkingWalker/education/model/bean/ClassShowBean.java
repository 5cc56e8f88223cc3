/*
 * Carries two strings, uschool and ugroup, through plain accessors; ugroup is declared after its
 * accessors but behaves like any other field.
 */
package com.teltenex.thinkingWalker.education.model.bean;

public class ClassShowBean {
    String uschool;

    public String getUschool() {
        return uschool;
    }

    public void setUschool(String uschool) {
        this.uschool = uschool;
    }

    public String getUgroup() {
        return ugroup;
    }

    public void setUgroup(String ugroup) {
        this.ugroup = ugroup;
    }

    String ugroup;

}

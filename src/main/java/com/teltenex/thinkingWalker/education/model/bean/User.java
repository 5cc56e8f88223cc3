package com.teltenex.thinkingWalker.education.model.bean;

import java.io.Serializable;

/**
 * The signed-in user, cached with ACache under "user", so it keeps the default serialized form.
 * ugroupInfo is a JSON array of "school;grade:class" strings.
 */
public class User implements Serializable {
    Integer id;
    String username;
    String iconUrl;
    String utype;
    String ugroupInfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUtype() {
        return utype;
    }

    public String getUgroupInfo() {
        return ugroupInfo;
    }

    public void setUgroupInfo(String ugroupInfo) {
        this.ugroupInfo = ugroupInfo;
    }
}

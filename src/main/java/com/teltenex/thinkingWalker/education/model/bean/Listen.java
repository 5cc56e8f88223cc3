/*
 * Carries a pushed homework through Parcels as seven strings followed by the creation time, in
 * field order. The protected Parcel constructor reads them back in that order. It is also the
 * starting point for subclasses such as ListenTaskBean, which append their own fields after these.
 * CREATOR builds a plain Listen, but Parcel.writeParcelable records the object's class name, so a
 * subclass with its own CREATOR is rebuilt as that subclass.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pushed homework as the server lists it. list is a JSON array of ListBean, pushSchool a JSON
 * array of the class names it was pushed to, createTime epoch milliseconds. Travels in Intents.
 */
public class Listen implements Parcelable {
    String name;
    String mark;
    String list;
    String content;
    String pushSchool;
    String username;
    String iconUrl;
    /**
     * Boxed so that a missing time stays null rather than 0.
     */
    Long createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushSchool() {
        return pushSchool;
    }

    public void setPushSchool(String pushSchool) {
        this.pushSchool = pushSchool;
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

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in Listen(Parcel); subclasses append after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.mark);
        dest.writeString(this.list);
        dest.writeString(this.content);
        dest.writeString(this.pushSchool);
        dest.writeString(this.username);
        dest.writeString(this.iconUrl);
        // writeValue keeps a null createTime; writeLong would need a primitive and fail on null.
        dest.writeValue(this.createTime);
    }

    public Listen() {
    }

    /**
     * Protected so a subclass constructor can call it first and then read its own fields from
     * where this one stops.
     */
    protected Listen(Parcel in) {
        this.name = in.readString();
        this.mark = in.readString();
        this.list = in.readString();
        this.content = in.readString();
        this.pushSchool = in.readString();
        this.username = in.readString();
        this.iconUrl = in.readString();
        // readValue returns Object, so the cast is needed; it yields null when null was written.
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<Listen> CREATOR = new Parcelable.Creator<Listen>() {
        @Override
        public Listen createFromParcel(Parcel source) {
            return new Listen(source);
        }

        @Override
        public Listen[] newArray(int size) {
            return new Listen[size];
        }
    };
}

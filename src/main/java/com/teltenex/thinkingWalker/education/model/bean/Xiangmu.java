/*
 * Carries a project's title and content between Android components as a Parcelable. writeToParcel
 * writes title then content, and the Parcel constructor reads them back in that order. CREATOR is
 * the static field the platform looks up to rebuild single instances and arrays.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project of a Kecheng: a title and its words, separated by commas or 、 ， 。 .
 */
public class Xiangmu implements Parcelable {
    String title;

    String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public Xiangmu() {
    }

    /**
     * Must read in the same order writeToParcel writes; if the two reads were swapped, the content
     * would land in title.
     */
    protected Xiangmu(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<Xiangmu> CREATOR = new Parcelable.Creator<Xiangmu>() {
        @Override
        public Xiangmu createFromParcel(Parcel source) {
            return new Xiangmu(source);
        }

        @Override
        public Xiangmu[] newArray(int size) {
            return new Xiangmu[size];
        }
    };
}

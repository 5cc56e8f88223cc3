/*
 * Extends the parcelled Listen with textbook and layer details. writeToParcel writes the Listen
 * fields through super, then ten strings and three Integers, and the Parcel constructor reads them
 * back in the same order after super(in). Its own CREATOR returns a ListenTaskBean, so a receiver
 * that reads it as a Listen still gets these extra fields. Most fields have only setters here;
 * only bookName, layer1Name and str1 have getters.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A homework with its textbook and layer details, as search lists it or as built from a
 * ListenTaskDB. It extends Listen because SearchAct hands it to ListenTaskPageAct, which reads a
 * Listen. str1 holds the layer-1 id as text.
 */
public class ListenTaskBean extends Listen {
    String bookName;
    String contentTitle;
    String layer1Name;
    String layer2Name;
    String layer3Name;
    String layer4Name;
    String str1;
    String str2;
    String str3;
    String str4;
    /**
     * random, limitTime and disorder are boxed so that an unset value stays null instead of 0 and
     * travels through the Parcel as null.
     */
    Integer random;
    Integer limitTime;
    Integer disorder;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getLayer1Name() {
        return layer1Name;
    }

    public void setLayer1Name(String layer1Name) {
        this.layer1Name = layer1Name;
    }

    public void setLayer2Name(String layer2Name) {
        this.layer2Name = layer2Name;
    }

    public void setLayer3Name(String layer3Name) {
        this.layer3Name = layer3Name;
    }

    public void setLayer4Name(String layer4Name) {
        this.layer4Name = layer4Name;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public void setRandom(Integer random) {
        this.random = random;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public void setDisorder(Integer disorder) {
        this.disorder = disorder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must come first: the parent's eight values sit at the front of the Parcel, and
        // the constructor's super(in) consumes exactly those before these fields are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bookName);
        dest.writeString(this.contentTitle);
        dest.writeString(this.layer1Name);
        dest.writeString(this.layer2Name);
        dest.writeString(this.layer3Name);
        dest.writeString(this.layer4Name);
        dest.writeString(this.str1);
        dest.writeString(this.str2);
        dest.writeString(this.str3);
        dest.writeString(this.str4);
        // writeValue keeps null Integers; the constructor below reads each one back with readValue
        // and a cast.
        dest.writeValue(this.random);
        dest.writeValue(this.limitTime);
        dest.writeValue(this.disorder);
    }

    public ListenTaskBean() {
    }

    protected ListenTaskBean(Parcel in) {
        // Reads the Listen fields first, matching the super call in writeToParcel. A field added
        // to either class must be added at the same point in both methods.
        super(in);
        this.bookName = in.readString();
        this.contentTitle = in.readString();
        this.layer1Name = in.readString();
        this.layer2Name = in.readString();
        this.layer3Name = in.readString();
        this.layer4Name = in.readString();
        this.str1 = in.readString();
        this.str2 = in.readString();
        this.str3 = in.readString();
        this.str4 = in.readString();
        this.random = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.disorder = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Hides Listen.CREATOR so that rebuilding by class name yields this subclass with all its
     * fields.
     */
    public static final Parcelable.Creator<ListenTaskBean> CREATOR = new Parcelable.Creator<ListenTaskBean>() {
        @Override
        public ListenTaskBean createFromParcel(Parcel source) {
            return new ListenTaskBean(source);
        }

        @Override
        public ListenTaskBean[] newArray(int size) {
            return new ListenTaskBean[size];
        }
    };
}

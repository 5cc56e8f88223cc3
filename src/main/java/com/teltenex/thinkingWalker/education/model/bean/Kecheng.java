/*
 * Holds a title and a list of Xiangmu, and implements Parcelable so Android can pass instances
 * through a Parcel. writeToParcel writes the title and then the list, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. CREATOR is the entry
 * point Android calls to rebuild single instances and arrays.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Kecheng implements Parcelable {

    // 标题
    String title;

    public List<Xiangmu> getXiangmus() {
        return xiangmus;
    }

    public void setXiangmus(List<Xiangmu> xiangmus) {
        this.xiangmus = xiangmus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    List<Xiangmu> xiangmus;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeList(this.xiangmus);
    }

    public Kecheng() {
    }

    protected Kecheng(Parcel in) {
        this.title = in.readString();
        // readList fills the list it is given rather than returning one, so an empty list is
        // created first.
        this.xiangmus = new ArrayList<Xiangmu>();
        in.readList(this.xiangmus, Xiangmu.class.getClassLoader());
    }

    public static final Parcelable.Creator<Kecheng> CREATOR = new Parcelable.Creator<Kecheng>() {
        @Override
        public Kecheng createFromParcel(Parcel source) {
            return new Kecheng(source);
        }

        @Override
        public Kecheng[] newArray(int size) {
            return new Kecheng[size];
        }
    };
}

/*
 * Parcels a ListBean as its book name and then its Kecheng list; the Parcel constructor reads them
 * back in the same order.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One book of a homework: content is the book's name, books its lessons (Kecheng). A homework's
 * list field is a JSON array of these.
 */
public class ListBean implements Parcelable {
    String content;

    List<Kecheng> books;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Kecheng> getBooks() {
        return books;
    }

    public void setBooks(List<Kecheng> books) {
        this.books = books;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // writeList writes each element with Parcel.writeValue, so every Kecheng must be a type
        // Parcel can write, such as a Parcelable.
        dest.writeList(this.books);
    }

    public ListBean() {
    }

    protected ListBean(Parcel in) {
        this.content = in.readString();
        // readList fills an existing list, so one is created first. A null books list is written
        // as a negative count, so it comes back as this empty list, not null.
        this.books = new ArrayList<Kecheng>();
        in.readList(this.books, Kecheng.class.getClassLoader());
    }

    public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
        @Override
        public ListBean createFromParcel(Parcel source) {
            return new ListBean(source);
        }

        @Override
        public ListBean[] newArray(int size) {
            return new ListBean[size];
        }
    };
}

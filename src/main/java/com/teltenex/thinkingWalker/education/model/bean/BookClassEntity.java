/*
 * Parcels a BookClassEntity as its id and then its book name. writeToParcel and the Parcel
 * constructor must keep that order, and CREATOR is what Android calls to rebuild the object from a
 * Parcel.
 */
package com.teltenex.thinkingWalker.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A textbook linked to a class; book is the textbook's name. Travels in Intents.
 */
public class BookClassEntity implements Parcelable {
    Integer id;

    String book;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer so a null id survives the round trip; writeInt would
        // need unboxing and fail on null.
        dest.writeValue(this.id);
        dest.writeString(this.book);
    }

    public BookClassEntity() {
    }

    protected BookClassEntity(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.book = in.readString();
    }

    public static final Parcelable.Creator<BookClassEntity> CREATOR = new Parcelable.Creator<BookClassEntity>() {
        @Override
        public BookClassEntity createFromParcel(Parcel source) {
            return new BookClassEntity(source);
        }

        @Override
        public BookClassEntity[] newArray(int size) {
            return new BookClassEntity[size];
        }
    };
}

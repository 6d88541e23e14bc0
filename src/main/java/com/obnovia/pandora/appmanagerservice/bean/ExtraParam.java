/*
 * Holds a type, name and value triple as strings and carries it across processes as a Parcelable.
 * writeToParcel writes the three strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.obnovia.pandora.appmanagerservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraParam implements Parcelable {

    /**
     * All three fields stay null until their setters are called.
     */
    public ExtraParam() {

    }

    /**
     * Extra type
     */
    private String extraType;
    /**
     * Extra name
     */
    private String extraName;
    /**
     * Extra value
     */
    private String extraValue;

    public String getExtraName() {
        return extraName;
    }

    public String getExtraType() {
        return extraType;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public String toString() {
        return "ExtraParam{" +
                "extraType='" + extraType + '\'' +
                ", extraName='" + extraName + '\'' +
                ", extraValue='" + extraValue + '\'' +
                '}';
    }

    public static final Creator<ExtraParam> CREATOR = new Creator<ExtraParam>() {
        @Override
        public ExtraParam createFromParcel(Parcel in) {
            return new ExtraParam(in);
        }

        @Override
        public ExtraParam[] newArray(int size) {
            return new ExtraParam[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled contents hold only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (type, name, value) must match the reads in the Parcel constructor;
        // swapping two lines would put each value into the wrong field on the receiving side.
        dest.writeString(extraType);
        dest.writeString(extraName);
        dest.writeString(extraValue);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so any field added there must be read here
     * at the same position.
     */
    public ExtraParam(Parcel in) {
        extraType = in.readString();
        extraName = in.readString();
        extraValue = in.readString();
    }


}

package com.tools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image of a decoded barcode as the scan service hands it back: its width, its height and its
 * bytes, in that order on the wire.
 */
public class XCImage implements Parcelable {
    public static final Creator<XCImage> CREATOR = new Creator<XCImage>() {
        @Override
        public XCImage createFromParcel(Parcel in) {
            return new XCImage(in.readInt(), in.readInt(), in.createByteArray());
        }

        @Override
        public XCImage[] newArray(int size) {
            return new XCImage[size];
        }
    };

    public final int width;
    public final int height;
    public final byte[] data;

    public XCImage(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByteArray(data);
    }
}

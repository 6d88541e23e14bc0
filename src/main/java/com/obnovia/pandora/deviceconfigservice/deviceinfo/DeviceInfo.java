/*
 * Holds one snapshot of a device's identity, memory, CPU, camera and screen values and carries it
 * between processes as a Parcelable. writeToParcel flattens the 25 fields in a fixed sequence, and
 * CREATOR hands an incoming parcel to the Parcel constructor, which reads them back in that same
 * sequence with the same types. Memory sizes and CPU frequencies travel as strings, while the core
 * count and the three screen figures are ints.
 */
package com.obnovia.pandora.deviceconfigservice.deviceinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of the device facts that the device-config manager's getters give one by one.
 * The parcel layout is the sequence used in writeToParcel.
 */
public class DeviceInfo implements Parcelable {

    public String model;
    public String manufacturer;
    public String brand;
    public String sn;
    public String androidVersion;
    public String androidInDetailVersion;
    public String wifiAddress;
    public String btAddress;
    public String imei1;
    public String imei2;
    public String freeMemory;
    public String totalMemory;
    public String freeRam;
    public String totalRam;
    public String cpuName;
    public String maxCpuFreq;
    public String minCpuFreq;
    public String curCpuFreq;
    /**
     * One of the four int fields; it is written with writeInt between the CPU frequency strings
     * and the camera strings, so its slot in both sequences is fixed.
     */
    public int cpuCores;
    public String frontCameraPixel;
    public String backCameraPixel;
    public String scanCameraPixel;
    public int screenWidth;
    public int screenHeight;
    /**
     * Stored as given; nothing in this class derives it from screenWidth and screenHeight.
     */
    public int screenPixels;

    /**
     * Leaves every string null and every int 0, which writeToParcel accepts because
     * Parcel.writeString takes null and readString gives null back.
     */
    public DeviceInfo() {
    }

    /**
     * Must read the same types in the same sequence as writeToParcel.
     */
    public DeviceInfo(Parcel in) {

        model = in.readString();
        manufacturer = in.readString();
        brand = in.readString();
        sn = in.readString();
        androidVersion = in.readString();
        androidInDetailVersion = in.readString();
        wifiAddress = in.readString();
        btAddress = in.readString();
        imei1 = in.readString();
        imei2 = in.readString();
        freeMemory = in.readString();
        totalMemory = in.readString();
        freeRam = in.readString();
        totalRam = in.readString();
        cpuName = in.readString();
        maxCpuFreq = in.readString();
        minCpuFreq = in.readString();
        curCpuFreq = in.readString();
        // readInt here, not readString: reading the wrong type at any slot misaligns every later
        // field, so frontCameraPixel would get the bytes meant for the core count.
        cpuCores = in.readInt();
        frontCameraPixel = in.readString();
        backCameraPixel = in.readString();
        scanCameraPixel = in.readString();
        screenWidth = in.readInt();
        screenHeight = in.readInt();
        screenPixels = in.readInt();

    }

    /**
     * Android looks up this static field by name when it rebuilds a DeviceInfo from a parcel;
     * createFromParcel consumes the values in writeToParcel's sequence.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The wire format is 25 values, strings and ints mixed, with null strings allowed. A new field
     * goes at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(model);
        dest.writeString(manufacturer);
        dest.writeString(brand);
        dest.writeString(sn);
        dest.writeString(androidVersion);
        dest.writeString(androidInDetailVersion);
        dest.writeString(wifiAddress);
        dest.writeString(btAddress);
        dest.writeString(imei1);
        dest.writeString(imei2);
        dest.writeString(freeMemory);
        dest.writeString(totalMemory);
        dest.writeString(freeRam);
        dest.writeString(totalRam);
        dest.writeString(cpuName);
        dest.writeString(maxCpuFreq);
        dest.writeString(minCpuFreq);
        dest.writeString(curCpuFreq);
        dest.writeInt(cpuCores);
        dest.writeString(frontCameraPixel);
        dest.writeString(backCameraPixel);
        dest.writeString(scanCameraPixel);
        dest.writeInt(screenWidth);
        dest.writeInt(screenHeight);
        dest.writeInt(screenPixels);

    }
}

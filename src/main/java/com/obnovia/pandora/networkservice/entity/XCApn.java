/*
 * Carries one access point name configuration as public fields and moves it across processes as a
 * Parcelable. writeToParcel writes the fields in a fixed order that differs from their declaration
 * order. Both the Parcel constructor, used by CREATOR, and readFromParcel read them back in that
 * exact order, so all three lists must change together. Each field is read with the call matching
 * how it was written; a missed field or a string read as an int shifts every later value.
 */
package com.obnovia.pandora.networkservice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class XCApn implements Parcelable {

    /**
     * Fields are public and unchecked; String fields may be null, which Parcel writeString and
     * readString carry through as null.
     */
    public String name;// APN name
    public String apn;
    public String proxy;
    public String port;
    public String mmsproxy;
    public String mmsport;
    public String server;
    public String user;
    public String password;
    public String mmsc;
    public String mcc;
    public String mnc;
    public String numeric;
    public int authtype;
    public String type;
    public String protocol;// IPv4/IPv6/IPv4v6
    public String roaming_protocol;
    public int carrier_enabled;
    public int bearer;
    public int bearer_bitmask;
    public int profile_id;
    public int modem_cognitive;
    public int max_conns;
    public int wait_time;
    public int max_conns_time;
    public int mtu;
    public String mvno_type;
    public String mvno_match_data;
    /**
     * Declared late here, but written and read right after roaming_protocol, ahead of
     * carrier_enabled.
     */
    public int current;
    public int network_type_bitmask;
    public int lingering_network_type_bitmask;
    public int always_on;
    public int sub_id;
    public int mtu_v4;
    public int mtu_v6;
    public int edited;
    public int user_visible;
    public int user_editable;
    public int owned_by;
    public int apn_set_id;
    public int carrier_id;
    public int skip_464xlat;

    /**
     * Leaves every String null and every int 0; readFromParcel can fill such an instance
     * afterwards.
     */
    public XCApn() {
    }

    public XCApn(Parcel in) {

        name = in.readString();
        apn = in.readString();
        proxy = in.readString();
        port = in.readString();
        mmsproxy = in.readString();
        mmsport = in.readString();
        server = in.readString();
        user = in.readString();
        password = in.readString();
        mmsc = in.readString();
        mcc = in.readString();
        mnc = in.readString();
        numeric = in.readString();
        // authtype is the first int in the stream, sitting between the strings numeric and type,
        // so the read switches from readString to readInt exactly here.
        authtype = in.readInt();
        type = in.readString();
        protocol = in.readString();
        roaming_protocol = in.readString();
        current = in.readInt();
        carrier_enabled = in.readInt();
        bearer = in.readInt();
        bearer_bitmask = in.readInt();
        network_type_bitmask = in.readInt();
        lingering_network_type_bitmask = in.readInt();
        always_on = in.readInt();
        // The two mvno strings come after always_on in the stream, not next to the other strings.
        mvno_type = in.readString();
        mvno_match_data = in.readString();
        // sub_id comes before profile_id in the stream although it is declared after it.
        sub_id = in.readInt();
        profile_id = in.readInt();
        modem_cognitive = in.readInt();
        max_conns = in.readInt();
        wait_time = in.readInt();
        max_conns_time = in.readInt();
        mtu = in.readInt();
        mtu_v4 = in.readInt();
        mtu_v6 = in.readInt();
        edited = in.readInt();
        user_visible = in.readInt();
        user_editable = in.readInt();
        owned_by = in.readInt();
        apn_set_id = in.readInt();
        carrier_id = in.readInt();
        skip_464xlat = in.readInt();

    }

    /**
     * Overwrites every field of an existing instance in place, in the same order as the Parcel
     * constructor; CREATOR does not call it, so it only runs when code invokes it directly.
     */
    public void readFromParcel(Parcel in) {

        name = in.readString();
        apn = in.readString();
        proxy = in.readString();
        port = in.readString();
        mmsproxy = in.readString();
        mmsport = in.readString();
        server = in.readString();
        user = in.readString();
        password = in.readString();
        mmsc = in.readString();
        mcc = in.readString();
        mnc = in.readString();
        numeric = in.readString();
        authtype = in.readInt();
        type = in.readString();
        protocol = in.readString();
        roaming_protocol = in.readString();
        current = in.readInt();
        carrier_enabled = in.readInt();
        bearer = in.readInt();
        bearer_bitmask = in.readInt();
        network_type_bitmask = in.readInt();
        lingering_network_type_bitmask = in.readInt();
        always_on = in.readInt();
        mvno_type = in.readString();
        mvno_match_data = in.readString();
        sub_id = in.readInt();
        profile_id = in.readInt();
        modem_cognitive = in.readInt();
        max_conns = in.readInt();
        wait_time = in.readInt();
        max_conns_time = in.readInt();
        mtu = in.readInt();
        mtu_v4 = in.readInt();
        mtu_v6 = in.readInt();
        edited = in.readInt();
        user_visible = in.readInt();
        user_editable = in.readInt();
        owned_by = in.readInt();
        apn_set_id = in.readInt();
        carrier_id = in.readInt();
        skip_464xlat = in.readInt();

    }

    @Override
    @NonNull
    public String toString() {
        // Returns Object's default text of class name and hash code, not any field values.
        return super.toString();
    }

    public static final Creator<XCApn> CREATOR = new Creator<XCApn>() {
        @Override
        public XCApn createFromParcel(Parcel in) {
            // Builds each instance through the Parcel constructor, not through readFromParcel.
            return  new XCApn(in);
        }

        @Override
        public XCApn[] newArray(int size) {
            return new XCApn[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order is the contract: thirteen strings from name to numeric, then authtype, type,
        // protocol and roaming_protocol, then the int and string groups below.
        dest.writeString(name);
        dest.writeString(apn);
        dest.writeString(proxy);
        dest.writeString(port);
        dest.writeString(mmsproxy);
        dest.writeString(mmsport);
        dest.writeString(server);
        dest.writeString(user);
        dest.writeString(password);
        dest.writeString(mmsc);
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeString(numeric);
        dest.writeInt(authtype);
        dest.writeString(type);
        dest.writeString(protocol);
        dest.writeString(roaming_protocol);
        // current goes here, before carrier_enabled, matching both readers.
        dest.writeInt(current);
        dest.writeInt(carrier_enabled);
        dest.writeInt(bearer);
        dest.writeInt(bearer_bitmask);
        dest.writeInt(network_type_bitmask);
        dest.writeInt(lingering_network_type_bitmask);
        dest.writeInt(always_on);
        // These two strings are written between the int always_on and the int sub_id.
        dest.writeString(mvno_type);
        dest.writeString(mvno_match_data);
        dest.writeInt(sub_id);
        dest.writeInt(profile_id);
        dest.writeInt(modem_cognitive);
        dest.writeInt(max_conns);
        dest.writeInt(wait_time);
        dest.writeInt(max_conns_time);
        dest.writeInt(mtu);
        dest.writeInt(mtu_v4);
        dest.writeInt(mtu_v6);
        dest.writeInt(edited);
        dest.writeInt(user_visible);
        dest.writeInt(user_editable);
        dest.writeInt(owned_by);
        dest.writeInt(apn_set_id);
        dest.writeInt(carrier_id);
        // skip_464xlat is written last; a new field is simplest to append after it, with the
        // matching read added at the end of both the constructor and readFromParcel.
        dest.writeInt(skip_464xlat);

    }
}

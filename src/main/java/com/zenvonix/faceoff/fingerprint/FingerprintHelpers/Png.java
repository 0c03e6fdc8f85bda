/*
 * Pairs a Base64 PNG string with an int finger position code, both filled by Gson from the named
 * JSON keys. The class also has methods that read and write both values through a Parcel, in that
 * order.
 */
package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Png {

    @SerializedName("BinaryBase64ObjectPNG")
    @Expose
    private String binaryBase64ObjectPNG;
    @SerializedName("FingerPositionCode")
    @Expose
    private int fingerPositionCode;

    /**
     * readValue returns a boxed Integer, which is cast and then unboxed. This works because
     * writeToParcel boxes a primitive int, and that value is never null.
     */
    public Png(Parcel in) {
        binaryBase64ObjectPNG = (String) in.readValue(String.class.getClassLoader());
        fingerPositionCode = (Integer) in.readValue(int.class.getClassLoader());
    }

    public static final Parcelable.Creator<Png> CREATOR = new Parcelable.Creator<Png>() {
        @Override
        public Png createFromParcel(Parcel in) {
            return new Png(in);
        }

        @Override
        public Png[] newArray(int size) {
            return new Png[size];
        }
    };

    public String getBinaryBase64ObjectPNG() {
        return binaryBase64ObjectPNG;
    }

    public void setBinaryBase64ObjectPNG(String binaryBase64ObjectPNG) {
        this.binaryBase64ObjectPNG = binaryBase64ObjectPNG;
    }

    public int getFingerPositionCode() {
        return fingerPositionCode;
    }

    public void setFingerPositionCode(int fingerPositionCode) {
        this.fingerPositionCode = fingerPositionCode;
    }

    public Png() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so it must be read back with readValue, not with
     * readString or readInt.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(binaryBase64ObjectPNG);
        dest.writeValue(fingerPositionCode);
    }
}

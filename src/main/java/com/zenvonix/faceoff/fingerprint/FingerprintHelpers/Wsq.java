/*
 * Pairs a Base64 WSQ string with an int finger position code from the JSON keys in its
 * annotations. It implements Parcelable so both values can be sent through a Parcel, with the
 * string first.
 */
package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wsq implements Parcelable {

    @SerializedName("BinaryBase64ObjectWSQ")
    @Expose
    private String binaryBase64ObjectWSQ;
    @SerializedName("FingerPositionCode")
    @Expose
    private int fingerPositionCode;

    /**
     * Uses readValue to match the type-tagged writes. The Integer cast and unboxing never meet
     * null, because the written value is a boxed primitive.
     */
    public Wsq(Parcel in) {
        binaryBase64ObjectWSQ = (String) in.readValue(String.class.getClassLoader());
        fingerPositionCode = (Integer) in.readValue(int.class.getClassLoader());
    }

    public static final Creator<Wsq> CREATOR = new Creator<Wsq>() {
        @Override
        public Wsq createFromParcel(Parcel in) {
            return new Wsq(in);
        }

        @Override
        public Wsq[] newArray(int size) {
            return new Wsq[size];
        }
    };

    public String getBinaryBase64ObjectWSQ() {
        return binaryBase64ObjectWSQ;
    }

    public void setBinaryBase64ObjectWSQ(String binaryBase64ObjectWSQ) {
        this.binaryBase64ObjectWSQ = binaryBase64ObjectWSQ;
    }

    public int getFingerPositionCode() {
        return fingerPositionCode;
    }

    public void setFingerPositionCode(int fingerPositionCode) {
        this.fingerPositionCode = fingerPositionCode;
    }

    public Wsq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing either write to writeString or writeInt would break the constructor, which expects
     * type-tagged values in this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(binaryBase64ObjectWSQ);
        parcel.writeValue(fingerPositionCode);
    }
}

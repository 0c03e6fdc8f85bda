/*
 * Holds a single capture timestamp as a string, read by Gson from the JSON key "DateTime" and
 * passed between Android components as a Parcelable by writing and reading that one string.
 */
package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptureDate implements Parcelable{

    @SerializedName("DateTime")
    @Expose
    private String dateTime;

    /**
     * Rebuilds the object from the one string that writeToParcel puts in the parcel, and a null
     * string comes back as null.
     */
    public CaptureDate(Parcel in) {
        this.dateTime = in.readString();
    }


    public static final Creator<CaptureDate> CREATOR = new Creator<CaptureDate>() {
        @Override
        public CaptureDate createFromParcel(Parcel in) {
            return new CaptureDate(in);
        }

        @Override
        public CaptureDate[] newArray(int size) {
            return new CaptureDate[size];
        }
    };

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public CaptureDate(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dateTime);
    }
}

/*
 * Wraps a list of Fingerprint objects and an int status, taken from the JSON keys "Fingerprints"
 * and "Status", and passes both through a Parcel with the list first and the status second.
 */
package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Fingerprints implements Parcelable {

    /**
     * Starts as null and stays null unless Gson or the setter supplies a list.
     */
    @SerializedName("Fingerprints")
    @Expose
    private List<Fingerprint> fingerprints = null;
    @SerializedName("Status")
    @Expose
    private int status;

    /**
     * Creates a fresh ArrayList before readList fills it, so an unparceled object always has a
     * non-null list. Its elements are rebuilt with the Fingerprint class loader.
     */
    public Fingerprints(Parcel in) {
        fingerprints = new ArrayList<>();
        in.readList(fingerprints,Fingerprint.class.getClassLoader());
        status = in.readInt();
    }

    public static final Creator<Fingerprints> CREATOR = new Creator<Fingerprints>() {
        @Override
        public Fingerprints createFromParcel(Parcel in) {
            return new Fingerprints(in);
        }

        @Override
        public Fingerprints[] newArray(int size) {
            return new Fingerprints[size];
        }
    };

    public List<Fingerprint> getFingerprints() {
        return fingerprints;
    }

    public void setFingerprints(List<Fingerprint> fingerprints) {
        this.fingerprints = fingerprints;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Fingerprints(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list must be written before the status, because the constructor reads it first.
        parcel.writeList(fingerprints);
        parcel.writeInt(status);
    }
}

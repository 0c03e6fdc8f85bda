/*
 * Carries a citizen's name and number between Android components as a Parcelable, with Gson names
 * for JSON mapping. writeToParcel writes the name and then the number with writeValue, and the
 * Parcel constructor reads them back in that same order. The two must change together, or fields
 * will be read into the wrong slots. CREATOR rebuilds instances through that constructor and sizes
 * arrays for the framework.
 */
package com.zenvonix.faceoff.fingerprint.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentificationResponse implements Parcelable {

    @Expose
    @SerializedName("citizenName")
    private String citizenName;
    @Expose
    @SerializedName("citizenNumber")
    private String citizenNumber;

    /**
     * Reads the name and then the number, matching the write order; writeValue also records nulls,
     * so either field can come back null.
     */
    public IdentificationResponse(Parcel in) {

        this.citizenName = (String) in.readValue(String.class.getClassLoader());
        this.citizenNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCitizenName() {
        return citizenName;
    }

    public String getCitizenNumber() {
        return citizenNumber;
    }

    public void setCitizenName(String citizenName) {
        this.citizenName = citizenName;
    }

    public void setCitizenNumber(String citizenNumber) {
        this.citizenNumber = citizenNumber;
    }

    /**
     * Zero, since no file descriptors are written.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.citizenName);
        dest.writeValue(this.citizenNumber);

    }

    /**
     * The framework looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IdentificationResponse> CREATOR = new Parcelable.Creator<IdentificationResponse>() {

        @Override
        public IdentificationResponse createFromParcel(Parcel in) {
            return new IdentificationResponse(in);
        }

        @Override
        public IdentificationResponse[] newArray(int size) {
            return new IdentificationResponse[size];
        }

    };
}

/*
 * A single-field wrapper that holds the ResponseData object from the JSON key "responseData" and
 * passes it through a Parcel as one type-tagged value.
 */
package com.zenvonix.faceoff.fingerprint.NadraHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NadraResponse implements Parcelable {

    @SerializedName("responseData")
    @Expose
    private ResponseData responseData;

    /**
     * Passes ResponseData's class loader so readValue can find its CREATOR and rebuild it together
     * with the objects nested inside it. A null field stays null.
     */
    public NadraResponse(Parcel in) {
        responseData = (ResponseData) in.readValue(ResponseData.class.getClassLoader());
    }

    public static final Creator<NadraResponse> CREATOR = new Creator<NadraResponse>() {
        @Override
        public NadraResponse createFromParcel(Parcel in) {
            return new NadraResponse(in);
        }

        @Override
        public NadraResponse[] newArray(int size) {
            return new NadraResponse[size];
        }
    };

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public NadraResponse(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(responseData);
    }
}

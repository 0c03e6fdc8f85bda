/*
 * Outer level of a nested response: a middleware code and description string plus a NadraResponse.
 * The NadraResponse holds a ResponseData, which in turn holds a ResponseStatus and a PersonData.
 * Gson builds the whole tree from JSON in one pass through the annotated fields. Parcelling walks
 * the same tree, because writeValue on a Parcelable child writes the child's class name and then
 * calls its writeToParcel.
 */
package com.zenvonix.faceoff.fingerprint.NadraHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NadraMiddlewareReponse implements Parcelable {

    @SerializedName("middlewareResponseCode")
    @Expose
    private String middlewareResponseCode;
    @SerializedName("middlewareResponseDescription")
    @Expose
    private String middlewareResponseDescription;
    @SerializedName("nadraResponse")
    @Expose
    private NadraResponse nadraResponse;

    /**
     * The three reads follow the write order. The NadraResponse class loader lets readValue find
     * that class's CREATOR, and a null child that writeValue wrote comes back as null.
     */
    public NadraMiddlewareReponse(Parcel in) {
        middlewareResponseCode = (String) in.readValue(String.class.getClassLoader());
        middlewareResponseDescription = (String) in.readValue(String.class.getClassLoader());
        nadraResponse = (NadraResponse) in.readValue(NadraResponse.class.getClassLoader());
    }

    public static final Creator<NadraMiddlewareReponse> CREATOR = new Creator<NadraMiddlewareReponse>() {
        @Override
        public NadraMiddlewareReponse createFromParcel(Parcel in) {
            return new NadraMiddlewareReponse(in);
        }

        @Override
        public NadraMiddlewareReponse[] newArray(int size) {
            return new NadraMiddlewareReponse[size];
        }
    };

    public String getMiddlewareResponseCode() {
        return middlewareResponseCode;
    }

    public void setMiddlewareResponseCode(String middlewareResponseCode) {
        this.middlewareResponseCode = middlewareResponseCode;
    }

    public String getMiddlewareResponseDescription() {
        return middlewareResponseDescription;
    }

    public void setMiddlewareResponseDescription(String middlewareResponseDescription) {
        this.middlewareResponseDescription = middlewareResponseDescription;
    }

    public NadraResponse getNadraResponse() {
        return nadraResponse;
    }

    public void setNadraResponse(NadraResponse nadraResponse) {
        this.nadraResponse = nadraResponse;
    }

    public NadraMiddlewareReponse(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Code and description are written as plain strings, and this class does not interpret
        // either one.
        parcel.writeValue(middlewareResponseCode);
        parcel.writeValue(middlewareResponseDescription);
        parcel.writeValue(nadraResponse);
    }
}

/*
 * Holds the code and message strings of a response status, mapped by Gson from the keys "code" and
 * "message". Both move through a Parcel as type-tagged values, with the code first.
 */
package com.zenvonix.faceoff.fingerprint.NadraHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus implements Parcelable {

    /**
     * code is a String, so callers compare it as text, and this class gives it no numeric meaning.
     */
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Reads the code and then the message, matching writeToParcel. Both are nullable strings and
     * come back null if they were written as null.
     */
    public ResponseStatus(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ResponseStatus> CREATOR = new Creator<ResponseStatus>() {
        @Override
        public ResponseStatus createFromParcel(Parcel in) {
            return new ResponseStatus(in);
        }

        @Override
        public ResponseStatus[] newArray(int size) {
            return new ResponseStatus[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseStatus(){}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(code);
        parcel.writeValue(message);
    }
}

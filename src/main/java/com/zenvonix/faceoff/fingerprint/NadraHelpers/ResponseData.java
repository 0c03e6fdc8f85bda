/*
 * Middle layer of the response, grouping a ResponseStatus, a session id, a citizen number, a
 * PersonData and a card type, all mapped from JSON by Gson. It is parceled with type-tagged
 * writeValue calls. The two nested Parcelables are therefore written with their class names and
 * rebuilt through their own CREATORs.
 */
package com.zenvonix.faceoff.fingerprint.NadraHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData implements Parcelable {

    @SerializedName("responseStatus")
    @Expose
    private ResponseStatus responseStatus;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    @SerializedName("citizenNumber")
    @Expose
    private String citizenNumber;
    @SerializedName("personData")
    @Expose
    private PersonData personData;
    @SerializedName("cardType")
    @Expose
    private String cardType;

    /**
     * Reads the five values in the write order: status, session id, citizen number, person data,
     * card type. Passing each nested type's class loader lets readValue find that class when it
     * meets the class name in the parcel.
     */
    public ResponseData(Parcel in) {
        responseStatus = (ResponseStatus) in.readValue(ResponseStatus.class.getClassLoader());
        sessionId = (String) in.readValue(String.class.getClassLoader());
        citizenNumber = (String) in.readValue(String.class.getClassLoader());
        personData = (PersonData) in.readValue(PersonData.class.getClassLoader());
        cardType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * NadraResponse's constructor uses this, through readValue, to rebuild the object.
     */
    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel in) {
            return new ResponseData(in);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCitizenNumber() {
        return citizenNumber;
    }

    public void setCitizenNumber(String citizenNumber) {
        this.citizenNumber = citizenNumber;
    }

    public PersonData getPersonData() {
        return personData;
    }

    public void setPersonData(PersonData personData) {
        this.personData = personData;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public ResponseData(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested objects may be null. writeValue records a null tag for them, and the constructor
     * then leaves the field null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(responseStatus);
        parcel.writeValue(sessionId);
        parcel.writeValue(citizenNumber);
        parcel.writeValue(personData);
        parcel.writeValue(cardType);
    }
}

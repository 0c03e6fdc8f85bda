/*
 * Holds the personal record from the response as eleven strings: the person's name, father or
 * husband name, mother's name, gender, cardExpired, present address, permanantAddress, date of
 * birth, birth place, photograph and expiry date. Every field is a String, so dates, gender and
 * cardExpired keep whatever text form the JSON supplied, and nothing here parses them. Gson fills
 * the fields by the keys in the annotations. The Parcel constructor and writeToParcel move all
 * eleven fields in one shared order.
 */
package com.zenvonix.faceoff.fingerprint.NadraHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonData implements Parcelable {

    /**
     * Gson matches these keys exactly, including the lowercase first letter.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fatherHusbandName")
    @Expose
    private String fatherHusbandName;
    @SerializedName("motherName")
    @Expose
    private String motherName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("cardExpired")
    @Expose
    private String cardExpired;
    @SerializedName("presentAddress")
    @Expose
    private String presentAddress;
    /**
     * The JSON key is also spelled "permanantAddress". Renaming the field without keeping this
     * annotation would stop Gson from filling it.
     */
    @SerializedName("permanantAddress")
    @Expose
    private String permanantAddress;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("birthPlace")
    @Expose
    private String birthPlace;
    /**
     * photograph is stored as a string like the other fields, and nothing in this class decodes or
     * checks it.
     */
    @SerializedName("photograph")
    @Expose
    private String photograph;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    /**
     * Makes eleven readValue calls, one per field, in the same order as the eleven writeValue
     * calls. Every field is a String, so an order shift would not fail; it would silently put, for
     * example, the mother's name into gender.
     */
    public PersonData(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        fatherHusbandName = (String) in.readValue(String.class.getClassLoader());
        motherName = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        cardExpired = (String) in.readValue(String.class.getClassLoader());
        presentAddress = (String) in.readValue(String.class.getClassLoader());
        permanantAddress = (String) in.readValue(String.class.getClassLoader());
        dateOfBirth = (String) in.readValue(String.class.getClassLoader());
        birthPlace = (String) in.readValue(String.class.getClassLoader());
        photograph = (String) in.readValue(String.class.getClassLoader());
        expiryDate = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild PersonData, including when ResponseData reads it through
     * readValue with this class's loader.
     */
    public static final Creator<PersonData> CREATOR = new Creator<PersonData>() {
        @Override
        public PersonData createFromParcel(Parcel in) {
            return new PersonData(in);
        }

        @Override
        public PersonData[] newArray(int size) {
            return new PersonData[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFatherHusbandName() {
        return fatherHusbandName;
    }

    public void setFatherHusbandName(String fatherHusbandName) {
        this.fatherHusbandName = fatherHusbandName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCardExpired() {
        return cardExpired;
    }

    public void setCardExpired(String cardExpired) {
        this.cardExpired = cardExpired;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getPermanantAddress() {
        return permanantAddress;
    }

    public void setPermanantAddress(String permanantAddress) {
        this.permanantAddress = permanantAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public PersonData(){}

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written with a null tag and read back as null, so a partly filled record
     * comes through parceling unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(name);
        parcel.writeValue(fatherHusbandName);
        parcel.writeValue(motherName);
        parcel.writeValue(gender);
        parcel.writeValue(cardExpired);
        parcel.writeValue(presentAddress);
        parcel.writeValue(permanantAddress);
        parcel.writeValue(dateOfBirth);
        parcel.writeValue(birthPlace);
        parcel.writeValue(photograph);
        parcel.writeValue(expiryDate);

    }
}

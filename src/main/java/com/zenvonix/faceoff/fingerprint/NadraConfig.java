/*
 * Holds the settings for reaching a verification host: which NadraHost to use, a client id and
 * secret, and an account type, area and contact number. The Gson annotations give each field its
 * JSON key, and Parcelable lets it travel inside FingerprintConfig. hasCredentials tells whether
 * both the client id and the secret are present.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NadraConfig implements Parcelable {

    @Expose
    @SerializedName("nadraHost")
    private NadraHost nadraHost;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("clientSecret")
    private String clientSecret;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("area")
    private String area;

    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    /**
     * Reads in writeToParcel's order. The host name goes through valueOf, so a missing or unknown
     * name throws.
     */
    public NadraConfig(Parcel in) {
        nadraHost = NadraHost.valueOf(in.readString());
        clientId = in.readString();
        clientSecret = in.readString();
        accountType = in.readString();
        area = in.readString();
        contactNumber = in.readString();
    }

    public NadraConfig(NadraHost host,String clientId, String clientSecret, String accountType, String area, String contactNumber) {
        this.nadraHost = host;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accountType = accountType;
        this.area = area;
        this.contactNumber = contactNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getArea() {
        return area;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public NadraHost getNadraHost() {
        return nadraHost;
    }

    /**
     * True only if clientId and clientSecret are both non-null and non-empty; e.g. the Builder
     * default, with null for both, gives false, and an id with an empty secret also gives false.
     */
    public boolean hasCredentials(){
        if(clientId == null || clientId.isEmpty()){
            return false;
        }else {
            if(clientSecret == null || clientSecret.isEmpty()){
                return false;
            }else {
                return true;
            }
        }
    }

    public static final Creator<NadraConfig> CREATOR = new Creator<NadraConfig>() {
        @Override
        public NadraConfig createFromParcel(Parcel in) {
            return new NadraConfig(in);
        }

        @Override
        public NadraConfig[] newArray(int size) {
            return new NadraConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null host throws NullPointerException here. The string fields may be null, since
        // writeString and readString carry null.
        parcel.writeString(nadraHost.name());
        parcel.writeString(clientId);
        parcel.writeString(clientSecret);
        parcel.writeString(accountType);
        parcel.writeString(area);
        parcel.writeString(contactNumber);
    }

    /**
     * Each host constant carries two endpoint strings, set once by the constructor: a token URL
     * from getIdsUrl and a verification URL from getVerificationUrl.
     */
    public enum NadraHost {
        ZENVONIX("https://auth.vendor.example/connect/token", "https://api.vendor.example/api/v1.0/Biometrics/Verify"),
        COVALENT("https://ids.partner.example:2053/connect/token", "https://api.partner.example:2083/api/v1.0/Biometrics/Verify");
        private String idsUrl;
        private String verificationUrl;

        public String getIdsUrl(){
            return idsUrl;
        }

        public String getVerificationUrl(){
            return verificationUrl;
        }

        NadraHost(String idsUrl, String verificationUrl) {
            this.idsUrl = idsUrl;
            this.verificationUrl = verificationUrl;
        }
    }

}

package com.zenvonix.faceoff.fingerprint.models;

import com.google.gson.annotations.SerializedName;

/** Bearer token of the identity middleware (parsed from its token endpoint's reply). */
public class AuthToken {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

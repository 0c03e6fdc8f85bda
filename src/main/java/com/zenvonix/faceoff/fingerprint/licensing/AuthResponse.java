/*
 * Gson target for a licensing server reply: its two strings are handed on as the license data and
 * the third-party license data that get decoded and stored together.
 */
package com.zenvonix.faceoff.fingerprint.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class AuthResponse {

    @Expose
    @SerializedName("response")
    private String response;

    @Expose
    @SerializedName("secondaryResponse")
    private String secondaryResponse;

    public AuthResponse() {}

    public String getResponse() {
        return response;
    }

    public String getSecondaryResponse() {
        return secondaryResponse;
    }
}

/*
 * Holds a license built from the '|'-separated fields that the native reader returns. Field 0 is
 * the status, and fields 4 and 5 are the check and expiry dates, parsed with the shared license
 * date format. If either date fails to parse, both are left null, and the helper's validity checks
 * then treat the license as invalid.
 */
package com.zenvonix.faceoff.fingerprint.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonix.faceoff.fingerprint.AppConfig;

import java.text.ParseException;
import java.util.Date;

public class License2 {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("checkTimestamp")
    private Date checkTimestamp;

    @Expose
    @SerializedName("expiryTimestamp")
    private Date expiryTimestamp;

    /**
     * Empty license with every field null, used when licensing cannot start at all.
     */
    public License2() {

    }

    public License2(String[] licenseData) {

        try {
            this.status = licenseData[0];
            String absoluteExpiry = licenseData[1];
            String activationDate = licenseData[2];
            String licensingToken = licenseData[3];

            // For fields success|a|b|c|D1|D2, status becomes success, D1 becomes the check date
            // and D2 the expiry date.
            this.checkTimestamp = AppConfig.licenseDateFormat.parse(licenseData[4]);
            this.expiryTimestamp = AppConfig.licenseDateFormat.parse(licenseData[5]);
        } catch (ParseException e) {
            // Both dates are reset so that a half-parsed pair, with the check date set but the
            // expiry failed, is never kept.
            this.checkTimestamp = null;
            this.expiryTimestamp = null;
            e.printStackTrace();
        }
    }

    public Date getCheckTimestamp() {
        return checkTimestamp;
    }

    public Date getExpiryTimestamp() {
        return expiryTimestamp;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Gson-serialised telemetry payload that describes the outcome of a licensing check. Its three
 * constructors cover the three outcomes: a license result with cache, validity and grace-period
 * flags; a plain error message; or a thrown exception, recorded by class name and message. Fields
 * that a constructor does not set stay null or false.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonix.faceoff.fingerprint.licensing.License2;

public class LicensePayload {

    @Expose
    @SerializedName("license")
    private License2 license;

    @Expose
    @SerializedName("isCached")
    private boolean isCached;

    @Expose
    @SerializedName("isValid")
    private boolean isValid;

    @Expose
    @SerializedName("isGracePeriod")
    private boolean isGracePeriod;

    @Expose
    @SerializedName("exception")
    private String exception;

    @Expose
    @SerializedName("exceptionMessage")
    private String exceptionMessage;


    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public LicensePayload(License2 license, boolean isCached, boolean isValid, boolean isGracePeriod) {
        this.license = license;
        this.isCached = isCached;
        this.isValid = isValid;
        this.isGracePeriod = isGracePeriod;

        this.exception = null;
        this.exceptionMessage = null;
    }

    /**
     * isGracePeriod stays false here, and both exception fields stay null.
     */
    public LicensePayload(String errorMessage) {
        this.license = null;
        this.isCached = false;
        this.isValid = false;
        this.errorMessage = errorMessage;
    }

    public LicensePayload(Throwable throwable) {
        this.license = null;
        this.isCached = false;
        this.isValid = false;
        // Stores the fully qualified class name, e.g. "java.io.IOException"; getMessage() may be
        // null, and Gson then omits the field.
        this.exception = throwable.getClass().getName();
        this.exceptionMessage = throwable.getMessage();
    }
}

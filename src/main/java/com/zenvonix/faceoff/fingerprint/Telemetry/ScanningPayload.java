/*
 * Records a fingerprint scan's response code and message together with the capture settings that
 * were used. TelemetryHelper.trackScanning serialises it with Gson into a telemetry event.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintResponse;

public class ScanningPayload {

    @Expose
    @SerializedName("responseCode")
    private int responseCode;

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("fingers")
    private String fingers;

    @Expose
    @SerializedName("liveness")
    private boolean liveness;

    @Expose
    @SerializedName("isPackPng")
    private boolean isPackPng;

    /**
     * Both arguments must be non-null, since each one is dereferenced straight away.
     */
    public ScanningPayload(FingerprintResponse.Response response, FingerprintConfig fingerprintConfig){
        this.responseCode = response.getResponseCode();
        this.responseMessage = response.getResponseMessage();
        // Stored as whatever toString() returns for the configured fingers, so the format on the
        // wire follows that type.
        this.fingers = fingerprintConfig.getFingers().toString();
        this.liveness = fingerprintConfig.isLiveness();
        this.isPackPng = fingerprintConfig.isPackPng();
    }

}

package com.zenvonix.faceoff.fingerprint.Telemetry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One telemetry event: when, its code (201 licensing, 202 scanning, 45x licence errors) and its JSON payload. */
public class Telemetry {
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("eventCode")
    private String eventCode;

    @Expose
    @SerializedName("payload")
    private String payload;

    public Telemetry(String timestamp, String eventCode, String payload) {
        this.timestamp = timestamp;
        this.eventCode = eventCode;
        this.payload = payload;
    }
}

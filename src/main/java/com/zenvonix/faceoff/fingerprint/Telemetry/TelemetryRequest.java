package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A batch of telemetry events with the app and device they come from; kept until sent. */
public class TelemetryRequest {
    @Expose
    @SerializedName("packageId")
    private String packageId;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("licenseKey")
    private String licenseKey;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("platformVersion")
    private int platformVersion;

    @Expose
    @SerializedName("telemetries")
    private List<Telemetry> telemetries;

    public TelemetryRequest(String packageId, String uuid, String licenseKey, List<Telemetry> telemetries) {
        this.packageId = packageId;
        this.uuid = uuid;
        this.licenseKey = licenseKey;
        this.telemetries = telemetries;
        this.platform = "Android";
        this.platformVersion = Build.VERSION.SDK_INT;
    }

    public List<Telemetry> getTelemetries() {
        return telemetries;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(int platformVersion) {
        this.platformVersion = platformVersion;
    }
}

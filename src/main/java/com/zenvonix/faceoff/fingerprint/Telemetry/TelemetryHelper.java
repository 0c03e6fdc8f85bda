/*
 * Sends telemetry events as JSON to an analytics endpoint, batching each one with any request left
 * over from an earlier failed send. trackLicensing and trackScanning wrap a payload in a Telemetry
 * with a timestamp and an event code. trackEvent then reads the license key from manifest
 * meta-data, loads or creates the stored TelemetryRequest, appends the event and posts it
 * asynchronously with the key in a PublicKey header. The shared callback passes the HTTP code to
 * finish: 200 clears the stored batch, 403 clears the licensing cache, and any other code saves
 * the batch for the next attempt. A network failure reaches finish as -1. The telemetryRequest
 * field is shared between trackEvent and the callback, so a second event tracked before the first
 * reply arrives changes what finish saves.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.zenvonix.faceoff.fingerprint.AppConfig;
import com.zenvonix.faceoff.fingerprint.AppLogger;
import com.zenvonix.faceoff.fingerprint.licensing.LicensingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TelemetryHelper {

    private static TelemetryHelper instance = null;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private TelemetryRequest telemetryRequest;
    private OkHttpClient client;
    private Context context;

    private TelemetryHelper(Context context) {
        // Holds the application context, which outlives any Activity that might be passed in.
        this.context = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting and reading each time out after 30 seconds; a timeout reaches onFailure.
        this.client = builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    }

    /**
     * Only exactly 200 counts as success; any other 2xx code re-saves the batch, so it will be
     * sent again. On 403 the stored batch is neither removed nor updated, so the newest event is
     * not saved.
     */
    private void finish(int responseCode) {
        if (responseCode == 200) {
            AppLogger.log("Telemetry succeeded!");
            SharedPreferenceHelper.removeSharedPreferenceTelemetryRequest(this.context);
        } else if (responseCode == 403) {
            LicensingHelper.getInstance(this.context).clearCache();
        } else {
            SharedPreferenceHelper.setSharedPreferenceTelemetryRequest(this.context, this.telemetryRequest);
            AppLogger.log("Telemetry failed! Response code: " + responseCode);
        }
    }

    public static TelemetryHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TelemetryHelper(context);
        }
        return instance;
    }

    private TelemetryRequest getTelemetryRequest(String packageName, String licenseKey, Telemetry event) {
        TelemetryRequest request = SharedPreferenceHelper.getSharedPreferenceTelemetryRequest(this.context);
        List<Telemetry> telemetries;
        // ANDROID_ID serves as the device identifier sent as uuid.
        String uuid = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (request == null) {
            request = new TelemetryRequest(packageName, uuid, licenseKey, new ArrayList<>());
            telemetries = request.getTelemetries();
        } else {
            // Identifying fields of a reloaded batch are overwritten on every call, so they
            // reflect the current package, key and SDK level.
            request.setPackageId(packageName);
            request.setUuid(uuid);
            request.setLicenseKey(licenseKey);
            request.setPlatform("Android");
            request.setPlatformVersion(Build.VERSION.SDK_INT);

            telemetries = request.getTelemetries();
            if (telemetries == null) {
                telemetries = new ArrayList<>();
            }
        }

        telemetries.add(event);
        return request;
    }

    /**
     * Returns at once; enqueueing through FirebasePerfOkHttpClient lets Performance Monitoring
     * record the call, and the callback runs later on an OkHttp worker thread.
     */
    private Call post(String url, String authHeader, String json, Callback callback) {
        RequestBody body = null;
        body = RequestBody.create(JSON, json);
        Request request;
        request = new Request.Builder()
                .url(url)
                .addHeader("PublicKey", authHeader)
                .post(body)
                .build();
        Call call = this.client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, callback);
        return call;
    }

    /**
     * A single callback instance serves every post, and whichever request finishes last decides
     * what finish does with the shared telemetryRequest.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            AppLogger.log("Telemetry request failed!");
            // -1 falls into the re-save branch of finish, so a batch survives connection errors
            // and timeouts.
            finish(-1);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            AppLogger.log(String.valueOf(response.code()));
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    AppLogger.log("Telemetry Done! Response Code: " + response.code());
                } else {
                    AppLogger.log("Server response is empty! Response Code: " + response.code());
                }
            } else {
                response.body();
            }
            finish(response.code());
            // Closing after finish releases the connection; without it OkHttp would leak the
            // response body.
            response.close();
        }
    };

    public void trackEvent(Telemetry telemetry) {
        AppLogger.log("Preparing track request...");

        try {
            String packageName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            BaseBundle aBundle = ai.metaData;
            // The NullPointerException thrown for a missing key is not caught below, so it reaches
            // whoever called trackEvent, trackLicensing or trackScanning.
            if (aBundle == null || aBundle.getString(AppConfig.licenseKeyMetaName) == null) {
                throw new NullPointerException("add '" + AppConfig.licenseKeyMetaName + "' in manifest file");
            }

            String licenseKey = aBundle.getString(AppConfig.licenseKeyMetaName);

            telemetryRequest = null;
            // The field is assigned before posting so the callback can save this exact batch if
            // the send fails.
            telemetryRequest = getTelemetryRequest(packageName, licenseKey, telemetry);

            String jsonContent = new Gson().toJson(telemetryRequest);

            AppLogger.log("Telemetry Request: \n" + jsonContent);
            post("https://telemetry.example/api/v1.0/Analytics", licenseKey, jsonContent, callback);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void trackLicensing(LicensePayload licensePayload, String eventCode) {
        // The timestamp is formatted with the app-wide AppConfig.dateFormat; the event code comes
        // from the caller.
        String timestamp = AppConfig.dateFormat.format(new Date());
        String payload = new Gson().toJson(licensePayload);
        AppLogger.log("trackLicensing=> " + payload);
        Telemetry telemetry = new Telemetry(timestamp, eventCode, payload);
        trackEvent(telemetry);
    }

    public void trackScanning(ScanningPayload scanningPayload) {
        String timestamp = AppConfig.dateFormat.format(new Date());
        // The payload is serialised to a string first, so the event carries JSON nested as a
        // string inside the outer request.
        String payload = new Gson().toJson(scanningPayload);
        // 202 => Scanning
        Telemetry telemetry = new Telemetry(timestamp, "202", payload);
        trackEvent(telemetry);
    }
}

/*
 * Produces a License2 by decoding an encrypted license kept in secure storage and, when none
 * validates, by asking the licensing server for a new one. Decoding and request signing run in
 * native methods from the library loaded at class load. The single instance keeps per-round state:
 * the session key, a shared retry budget and a rejection flag. getInstance resets that state and
 * must run before getLicense, which needs the context. A license is written to storage, together
 * with its session key and third-party data, only after it comes from the server and passes the
 * date checks.
 */
package com.zenvonix.faceoff.fingerprint.licensing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.zenvonix.faceoff.fingerprint.AppConfig;
import com.zenvonix.faceoff.fingerprint.AppLogger;
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageException;
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageHelper;
import com.zenvonix.faceoff.fingerprint.Telemetry.LicensePayload;
import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LicensingHelper {

    /**
     * Content type of the POST body that carries the key and payload.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Secure storage keys for the session key, the encrypted license and the third-party license
     * data; clearCache removes all three.
     */
    private static String licensingKeyName = "faceoff_licensing_key";
    private static String licenseName = "faceoff_license";
    private static String thirdPartyLicenseName = "third_party_license";
    /**
     * Set only by the static initializer; when it is non-null, getLicense skips storage and
     * network and returns an empty license.
     */
    private static LicensingException initError = null;
    private static LicensingHelper instance;

    // A failure to load the native library is kept and reported when a license is requested
    static {
        try {
            System.loadLibrary("faceoff");
        } catch (UnsatisfiedLinkError error) {
            initError = new LicensingException(error.getMessage());
        } catch (Error error) {
            initError = new LicensingException(error.getMessage());
        } catch (Exception exception) {
            initError = new LicensingException(exception.getMessage());
        }
    }

    /**
     * Key passed to readLicense: loaded from storage by getLicense, replaced by the native auth
     * step on each server fetch, and stored once a fetched license validates.
     */
    private String sessionKey;
    /**
     * Attempt budget, reset to 3 by getInstance; fetchLicenseFromServer takes one before each
     * request and retryFetch takes one after its request returns, and both HTTP and I/O failures
     * retry only while it is above zero.
     */
    private int retriesLeft;
    private OkHttpClient httpClient;
    private Context context;
    /**
     * Set when a server-supplied license decodes as failed or invalid; it stops getLicense from
     * fetching and makes the grace path return null.
     */
    private boolean licenseRejected = false;

    /**
     * Connect and read each time out after 30 seconds, and a timeout surfaces as an IOException
     * that the fetch retry handles.
     */
    private LicensingHelper() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Points the shared helper at this context and resets the budget and the rejection flag, so
     * each call starts a fresh licensing round.
     */
    public static LicensingHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LicensingHelper();
        }

        instance.context = context;
        instance.retriesLeft = 3;
        instance.licenseRejected = false;

        return instance;
    }

    /**
     * Native methods from the library loaded above; calling them after that load failed would
     * throw, which is why getLicense checks initError first.
     */
    private native String doAuthAction(String licensingToken, String packageName, String androidId, String timestamp);

    /**
     * Its result is '|'-separated: field 0 is success on a good decode, and otherwise field 1
     * carries the message that validateLicense logs and reports.
     */
    private native String readLicense(String sessionKey, String encryptedLicenseData);

    /**
     * Loads the stored session key, tries the cache, and fetches from the server only when the
     * cache gave nothing and nothing was rejected. It returns null when both fail.
     */
    public License2 getLicense() {
        License2 license = null;

        if (initError == null) {
            sessionKey = SecureStorageHelper.read(licensingKeyName, null);

            license = getCachedLicense();

            if (license == null && !licenseRejected) {
                license = fetchLicenseFromServer(false);
            }
        } else {
            license = new License2();
            TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(initError), "451");
        }

        return license;
    }

    /**
     * Needs both stored strings and a session key already loaded, as getLicense does first. A pair
     * that fails validation is wiped so later calls do not decode it again, and a valid cached
     * license is not rewritten.
     */
    public License2 getCachedLicense() {
        AppLogger.log("Checking cache...");

        String licenseData = SecureStorageHelper.read(licenseName, null);
        String thirdPartyLicenseData = SecureStorageHelper.read(thirdPartyLicenseName, null);

        if (licenseData != null && thirdPartyLicenseData != null) {
            AppLogger.log("Found in cache...");
            License2 cachedLicense = validateLicense(licenseData, thirdPartyLicenseData, true, false);

            if (cachedLicense != null) {
                return cachedLicense;
            } else {
                clearCache();
            }
        }

        AppLogger.log("No valid license found in cache!");
        return null;
    }

    /**
     * fromCache marks stored data. bypassCache marks the grace-period re-fetch, which stores the
     * result and can set the rejection flag but leaves success telemetry to its caller. The method
     * returns the license on success, or the server license or cached license from the grace
     * branch, and null otherwise.
     */
    private License2 validateLicense(String licenseData, String thirdPartyLicenseData, boolean fromCache, boolean bypassCache) {
        AppLogger.log("Reading license...");

        String responseString = readLicense(sessionKey, licenseData);

        // The pipe is escaped because split takes a regular expression, in which an unescaped '|'
        // would match the empty string.
        String[] responseData = responseString.split("\\|");

        License2 license;

        if (responseData.length > 0 && responseData[0].equalsIgnoreCase("success")) {
            license = new License2(responseData);

            if (isLicenseValid(license)) {
                try {
                    // The license, session key and third-party data are written as one set; a
                    // cache read skips this because that data is already stored.
                    if (!fromCache || bypassCache) {
                        SecureStorageHelper.remove(licenseName);
                        SecureStorageHelper.remove(thirdPartyLicenseName);
                        SecureStorageHelper.store(licenseName, licenseData);
                        SecureStorageHelper.store(licensingKeyName, sessionKey);
                        SecureStorageHelper.store(thirdPartyLicenseName, thirdPartyLicenseData);
                    }

                    // On the grace re-fetch, the grace branch reports the resulting server license
                    // itself.
                    if (!bypassCache) {
                        AppLogger.log("Authorized!");
                        TelemetryHelper.getInstance(context)
                                .trackLicensing(new LicensePayload(license, fromCache, true, false), "201");
                    }

                    return license;
                } catch (SecureStorageException exception) {
                    TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(exception), "452");
                    exception.printStackTrace();
                }
            } else if (fromCache && isInGracePeriod(license)) {
                AppLogger.log("In grace period");

                License2 serverLicense = fetchLicenseFromServer(true);

                // If the re-fetch produced no license and nothing rejected it, as after network
                // failures, the cached license is still honoured; an explicit rejection yields
                // null instead.
                if (serverLicense == null && !licenseRejected) {
                    AppLogger.log("Authorized in Grace!");
                    TelemetryHelper.getInstance(context)
                        .trackLicensing(new LicensePayload(license, fromCache, true, true), "201");

                    return license;
                } else if (licenseRejected) {
                    return null;
                } else {
                    // The server supplied a license, so it is reported with its own validity and
                    // returned in place of the cached one.
                    TelemetryHelper.getInstance(context)
                            .trackLicensing(new LicensePayload(serverLicense, false, isLicenseValid(serverLicense), false), "201");
                }

                return serverLicense;
            } else {
                AppLogger.log("Invalid license!");

                // Only server data sets the rejection flag; an invalid cached license just returns
                // null, so getCachedLicense clears it and getLicense may fetch.
                if (!fromCache || bypassCache) {
                    TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(license, fromCache, false, false), "201");
                    this.licenseRejected = true;
                }
            }
        } else {
            AppLogger.log(responseData[1]);
            if (!fromCache || bypassCache) {
                TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(responseData[1]), "453");
                this.licenseRejected = true;
            }
        }

        return null;
    }

    /**
     * A success status has its body parsed as AuthResponse and validated as server data. A
     * non-success status logs the body and retries while the budget allows. A success with no body
     * returns null without retrying.
     */
    private License2 handleServerResponse(Call call, Response response, boolean bypassCache) throws IOException {
        AppLogger.log("Checking server response...");
        License2 license;

        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                // string() reads the whole body, and an OkHttp body can be consumed only once.
                String responseString = responseBody.string();
                AuthResponse authResponse = new Gson().fromJson(responseString, AuthResponse.class);
                license = validateLicense(authResponse.getResponse(), authResponse.getSecondaryResponse(), false, bypassCache);
            } else {
                license = null;
                AppLogger.log("Server response is empty!");
            }
        } else {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                AppLogger.log(responseBody.string());
            }

            if (canRetry()) {
                license = retryFetch(call, bypassCache);
            } else {
                license = null;
                AppLogger.log("Not authorized!");
            }
        }

        return license;
    }

    /**
     * Re-sends the request through a clone, since an OkHttp call executes only once. The response
     * goes back through handleServerResponse, so retries chain until one succeeds or the budget
     * runs out.
     */
    private License2 retryFetch(Call call, boolean bypassCache) throws IOException {
        AppLogger.log("Retrying to fetch license from server... ");
        call.cancel();
        Call retryCall = call.clone();
        Response response = FirebasePerfOkHttpClient.execute(retryCall);
        retriesLeft--;

        return handleServerResponse(call, response, bypassCache);
    }

    /**
     * Builds a request from the manifest licensing key, package name, ANDROID_ID and current
     * timestamp. The native step turns these into a session key and a payload, the key and payload
     * are posted as JSON, and the reply is passed to handleServerResponse.
     */
    private License2 fetchLicenseFromServer(boolean bypassCache) {
        // Taken up front, so the I/O retry below recurses only until the budget reaches zero.
        retriesLeft--;
        AppLogger.log("Preparing License request...");

        try {

            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;

            // A missing manifest entry is raised as a NullPointerException, which none of the
            // catches below handle, so it escapes to the caller of getLicense.
            if (bundle == null || bundle.getString(AppConfig.licenseKeyMetaData) == null) {
                throw new NullPointerException("add '" + AppConfig.licenseKeyMetaData + "' in manifest file");
            }

            String licensingKey = bundle.getString(AppConfig.licenseKeyMetaData);

            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String timestamp = AppConfig.timestampFormat.format(new Date());

            // The native result holds the session key and the request payload, separated by '|'
            String authResponseString = doAuthAction(licensingKey, packageName, deviceId, timestamp);

            String[] authResponse = authResponseString.split("\\|");
            // This session key is the one readLicense later uses to decode the license in the
            // server's reply.
            sessionKey = authResponse[0];
            String reqChallenge = authResponse[1];

            AppLogger.log("Requesting server...");
            RequestBody body = RequestBody.create(JSON_MEDIA_TYPE,
                    new JSONObject().put("key", licensingKey)
                            .put("payload", reqChallenge)
                            .toString());
            Request request = new Request.Builder()
                    .url("https://licensing.example/api/v1.0/Licenses/Authenticate")
                    .post(body)
                    .build();

            Call call = httpClient.newCall(request);
            Response response = FirebasePerfOkHttpClient.execute(call);

            return handleServerResponse(call, response, bypassCache);

        } catch (PackageManager.NameNotFoundException | JSONException exception) {
            TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(exception), "452");

            return null;
        } catch (IOException exception) {
            // I/O failures, timeouts included, restart the whole fetch with a new native auth step
            // while the budget lasts; only the final failure is reported.
            if (canRetry()) {
                AppLogger.log("IOException occurred!");
                return fetchLicenseFromServer(bypassCache);
            } else {
                TelemetryHelper.getInstance(context).trackLicensing(new LicensePayload(exception), "452");
            }
            return null;
        }
    }

    private boolean canRetry() {
        return retriesLeft > 0;
    }

    /**
     * Same test as isLicenseValid, but with a 7-day window after the check date.
     */
    private boolean isInGracePeriod(License2 license) {

        if (license != null) {
            Date date = new Date();
            Calendar currentDate = Calendar.getInstance();
            try {
                currentDate.setTime(license.getCheckTimestamp());
            } catch (NullPointerException exception) {
                exception.printStackTrace();

                return false;
            }

            currentDate.add(Calendar.DATE, 7);
            Date graceDateLimit = currentDate.getTime();

            return license.getStatus().equalsIgnoreCase("success")
                    && graceDateLimit.after(date)
                    && license.getExpiryTimestamp().after(date);
        } else {
            return false;
        }

    }

    /**
     * Valid while the status is success, now is before the check date plus 3 days, and now is
     * before the expiry date. A license whose dates failed to parse has a null check date, so
     * setTime throws and the license counts as invalid.
     */
    private boolean isLicenseValid(License2 license) {

        if (license != null) {
            Date date = new Date();
            Calendar currentDate = Calendar.getInstance();
            try {
                currentDate.setTime(license.getCheckTimestamp());
            } catch (NullPointerException exception) {
                exception.printStackTrace();

                return false;
            }

            // For example, a check on the 1st at noon keeps the license valid until the 4th at
            // noon, if it has not expired before then.
            currentDate.add(Calendar.DATE, 3);
            Date graceDateLimit = currentDate.getTime();

            return license.getStatus().equalsIgnoreCase("success")
                    && graceDateLimit.after(date)
                    && license.getExpiryTimestamp().after(date);
        } else {
            return false;
        }
    }

    /**
     * Removing the session key as well means the next getLicense has no stored key and goes to the
     * server; the method returns true in every case.
     */
    public boolean clearCache() {
        AppLogger.log("Removing license from cache...");
        SecureStorageHelper.remove(licenseName);
        SecureStorageHelper.remove(licensingKeyName);
        SecureStorageHelper.remove(thirdPartyLicenseName);

        AppLogger.log("License removed");
        return true;
    }
}

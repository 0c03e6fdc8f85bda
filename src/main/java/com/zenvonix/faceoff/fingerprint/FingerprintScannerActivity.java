/*
 * Runs one fingerprint capture session and returns its outcome to the launching activity as a
 * result. onCreate checks camera features and permission, a background license check posts to
 * uiHandler, and initialize then starts the SDK with the stored license, validates the intent
 * extras for the configured mode, and opens either finger selection or capture. The capture result
 * reaches parseFingerprints through resultsHandler. By mode, parseFingerprints posts an enrollment
 * or identification request, builds a WSQ or PNG export, or sends a verification that may first
 * need an OAuth token fetched in parallel and tracked through pendingCall and awaitingToken.
 * Outcomes are delivered through finishWithResponse, with reportResult as the route for failures.
 */
package com.zenvonix.faceoff.fingerprint;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Fingerprint;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Fingerprints;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Png;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraMiddlewareReponse;
import com.zenvonix.faceoff.fingerprint.SecureStorage.SecureStorageHelper;
import com.zenvonix.faceoff.fingerprint.Telemetry.ScanningPayload;
import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryHelper;
import com.zenvonix.faceoff.fingerprint.licensing.License2;
import com.zenvonix.faceoff.fingerprint.licensing.LicensingHelper;
import com.zenvonix.faceoff.fingerprint.models.AuthToken;
import com.zenvonix.faceoff.fingerprint.models.IdentificationResponse;
import com.drateria.sdk.IVeridiumSDK;
import com.drateria.sdk.IVeridiumSDKModel;
import com.drateria.sdk.IVeridiumSDKModelFactory;
import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.defaultdata.VeridiumSDKDataInitializer;
import com.drateria.sdk.fingerselector.FingerSelectionActivity;
import com.drateria.sdk.fourf.ExportConfig;
import com.drateria.sdk.fourf.FourFValidator;
import com.drateria.sdk.fourf.SupportDefinition;
import com.drateria.sdk.fourf.VeridiumSDKFourFInitializer;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.biometrics.packaging.IBiometricFormats;
import com.drateria.sdk.model.biometrics.results.BiometricResultsParser;
import com.drateria.sdk.model.biometrics.results.handling.IBiometricResultsHandler;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.data.persistence.impl.InMemoryKVStoreFactory;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.help.Devices;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ColorCompat;

/**
 * Holds the state shared by the asynchronous HTTP callbacks, the SDK results handler and the
 * lifecycle methods. Inputs arrive as intent extras under the public key constants, and the result
 * goes back under FINGERPRINT_RESPONSE_CODE.
 */
public class FingerprintScannerActivity extends Activity {
    public static final String FINGERPRINT_RESPONSE_CODE = "fingerprint_response_code";
    public static final String FACEOFF_FINGERPRINT_CONFIG = "faceoff_fingerprint_config";
    public static final String NAME_FOR_FINGERPRINT = "name_for_fingerprint";
    public static final String CNIC_FOR_FINGERPRINT = "cnic_for_fingerprint";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * Read from the launching intent in onCreate. Every later step reads mode, fingers, hand and
     * the NADRA settings from it, so it must be set before checkCamera runs.
     */
    private FingerprintConfig config;
    /**
     * Set only in ENROLL mode. citizenNumber below is set in ENROLL and NADRA modes, and only
     * after getCnic has validated it.
     */
    private String citizenName;
    private String citizenNumber;
    /**
     * Built in initialize with 60-second connect and read timeouts for the enroll, identify and
     * verify requests; fetchToken uses its own client.
     */
    private OkHttpClient httpClient;
    /**
     * Set by parseFingerprints before any request is sent. sendVerification and finishWithResponse
     * read this field, and finishWithResponse skips the PNG list while it is still null, as on
     * failures before capture.
     */
    private Fingerprints fingerprints;
    private File storageDir;
    private String username;
    private String password;
    /**
     * Bearer token for verification. It stays null until tokenCallback stores a parsed token and
     * is reset to null on each token failure path.
     */
    private AuthToken authToken;
    /**
     * The token request started by chooseCaptureMode or parseFingerprints. parseFingerprints
     * checks whether it has run or been cancelled to decide between sending now and waiting.
     */
    private Call pendingCall;
    /**
     * Set by parseFingerprints when verification must wait for a token. startCapture clears it, so
     * a token that arrives before capture ends is only stored and does not trigger verification.
     */
    private boolean awaitingToken;
    /**
     * Appended to the external storage root's absolute path in initialize, giving a directory
     * named Faceoff under that root.
     */
    private String folderName = "/Faceoff/";
    private TextView loaderText;
    private ProgressBar progressBar;
    /**
     * Number of re-attempts retryInit allows. Starting at 1, the first failure clears the license
     * cache and re-checks, and the second failure reports INITIALIZATION_EXCEPTION.
     */
    private int retryCount = 1;

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Posts data as a UTF-8 JSON body and returns the enqueued call so the caller can keep or
     * cancel it. When useNadra is true, authToken must be non-null because its access token goes
     * into the Bearer header. The callback runs on an OkHttp worker thread, not the UI thread.
     */
    private Call postRequest(boolean useNadra, String url, String data, Callback callback) {
        AppLogger.log(url);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, data);
        Request.Builder request = new Request.Builder().url(url).post(body);

        if(useNadra) request.addHeader("Authorization", "Bearer " + authToken.getAccessToken());

        Call call = httpClient.newCall(request.build());
        FirebasePerfOkHttpClient.enqueue(call, callback);
        return call;
    }

    /**
     * Copies each fingerprint's WSQ base64 and position code into a Wsq list and finishes with
     * SUCCESS_WSQ_EXPORT, without any network request. The WSQ data is present because
     * startCapture turns on WSQ packing in EXPORT_WSQ mode.
     */
    private void exportWsq(Fingerprints fingerprints) {
        ArrayList<Wsq> wsqList = new ArrayList<>();

        for(Fingerprint fingerprint : fingerprints.getFingerprints()) {
            Wsq wsq = new Wsq();
            wsq.setBinaryBase64ObjectWSQ(fingerprint.getFingerImpressionImage().getBinaryBase64ObjectWSQ());
            wsq.setFingerPositionCode(fingerprint.getFingerPositionCode());
            wsqList.add(wsq);
        }

        FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_WSQ_EXPORT, wsqList);
        finishWithResponse(fingerprintResponse);
    }

    /**
     * Decodes the JSON bytes from the 4F result with Gson and dispatches on the mode. EXPORT_PNG
     * builds no list here; finishWithResponse adds the PNG list because fingerprints is now set.
     */
    private void parseFingerprints(byte[] in) {
        String fingerprintsJson = new String(in);
        Gson gson = new Gson();
        // Stored in the field rather than only passed along, because sendVerification, which
        // tokenCallback can call later, and finishWithResponse both read the field.
        fingerprints = gson.fromJson(fingerprintsJson, new TypeToken<Fingerprints>(){}.getType());

        if(config.getMode() == FingerprintConfig.Mode.ENROLL) {
            sendEnrollment(fingerprints);
        } else if(config.getMode() == FingerprintConfig.Mode.IDENTIFY) {
            sendIdentification(fingerprints);
        } else if(config.getMode() == FingerprintConfig.Mode.EXPORT_WSQ) {
            exportWsq(fingerprints);
        } else if(config.getMode() == FingerprintConfig.Mode.EXPORT_PNG) {
            FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_PNG_EXPORT);
            finishWithResponse(fingerprintResponse);
        } else {
            // Reached for every mode other than enroll, identify or either export. Verification is
            // sent straight away when no credentials are configured, or when a token is already
            // held and the token call has finished or been cancelled; otherwise awaitingToken is
            // set so tokenCallback sends verification itself once a token arrives. pendingCall is
            // only assigned by chooseCaptureMode when the mode is NADRA and the NADRA config is
            // enabled, so in any other case a token call is started here.
            if(!config.getNadraConfig().hasCredentials() || (authToken != null && pendingCall != null && (pendingCall.isExecuted() || pendingCall.isCanceled()))) {
                sendVerification();
            } else {
                awaitingToken = true;
                if(pendingCall == null) {
                    pendingCall = fetchToken();
                } else {
                    // An OkHttp Call can be enqueued only once, so the same request is re-run
                    // through a clone. Cancelling the original makes its own later failure return
                    // early in tokenCallback.
                    pendingCall.cancel();
                    FirebasePerfOkHttpClient.enqueue(pendingCall.clone(), tokenCallback);
                }
            }
        }
    }

    /**
     * Builds the enrollment body with name, number, templateType "PNG" and one entry per finger
     * holding the PNG base64 and the position code as a string; for example, position code 2 gives
     * "index": "2". A JSONException reports REQUEST_CREATION_FAILED before any request is made.
     */
    private void sendEnrollment(Fingerprints fingerprints) {
        try {
            JSONObject body = new JSONObject();
            body.put("citizenName", citizenName);
            body.put("citizenNumber", citizenNumber);

            JSONArray fingerprintsObjects = new JSONArray();
            for(Fingerprint fingerprint: fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsObjects.put(fingerprintObject);
            }

            body.put("fingerprints", fingerprintsObjects);
            body.put("templateType", "PNG");
            postRequest(false,"https://biometrics-api.example/api/v1.0/Biometrics/Enroll", body.toString(), enrollmentCallback);
        } catch (JSONException ex) {
            reportResult(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    /**
     * Maps both transport failures and non-2xx replies to ENROLLMENT_REQUEST_FAILED. The body of a
     * successful reply is not read.
     */
    private Callback enrollmentCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            AppLogger.log("onFailure");

            reportResult(FingerprintResponse.Response.ENROLLMENT_REQUEST_FAILED);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            AppLogger.log(String.valueOf(response.code()));


            // isSuccessful is true for codes 200 to 299, so a 409 or 500 reply takes the failure
            // branch.
            if(!response.isSuccessful()) {
                reportResult(FingerprintResponse.Response.ENROLLMENT_REQUEST_FAILED);
            } else {
                FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_ENROLLMENT);
                finishWithResponse(fingerprintResponse);
            }
        }
    };

    /**
     * Builds the same per-finger PNG payload as enrollment but without the citizen name and
     * number, and posts it without a Bearer header.
     */
    private void sendIdentification(Fingerprints fingerprints) {
        try {
            JSONObject body = new JSONObject();

            JSONArray fingerprintsObjects = new JSONArray();
            for(Fingerprint fingerprint: fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsObjects.put(fingerprintObject);
            }

            body.put("fingerprints", fingerprintsObjects);
            body.put("templateType", "PNG");
            postRequest(false, "https://biometrics-api.example/api/v1.0/Biometrics/Identify", body.toString(), identificationCallback);
        } catch (JSONException ex) {
            reportResult(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    /**
     * On a 2xx reply with a body, parses it into IdentificationResponse and attaches it to
     * SUCCESS_IDENTIFICATION. An error reply's body is logged before reporting failure.
     */
    private Callback identificationCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            AppLogger.log("onFailure");

            reportResult(FingerprintResponse.Response.IDENTIFICATION_REQUEST_FAILED);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            AppLogger.log(String.valueOf(response.code()));


            if(!response.isSuccessful()) {
                // string() consumes the response body, so it can be read only once here.
                AppLogger.log(response.body().string());
                reportResult(FingerprintResponse.Response.IDENTIFICATION_REQUEST_FAILED);
            } else {
                ResponseBody body = response.body();
                if (null != body) {
                    AppLogger.log("Successfully received IDENTIFICATION response!");

                    final IdentificationResponse identificationResponse = new Gson().fromJson(body.string(),
                            IdentificationResponse.class);
                    FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_IDENTIFICATION, identificationResponse);
                    finishWithResponse(fingerprintResponse);
                } else {
                    reportResult(FingerprintResponse.Response.EMPTY_SERVER_RESPONSE);
                }
            }
        }
    };

    /**
     * Builds the verification body from the intent credentials (empty strings when absent), the
     * validated number, WSQ templates, and the area, contact number and account type from the
     * NADRA config. The Bearer header is added only when that config has credentials, matching
     * parseFingerprints, which waits for a token only in that case. It is reached from
     * parseFingerprints or, once a token arrives, from tokenCallback through retryVerification.
     */
    private void sendVerification() {
        try {
            JSONObject body = new JSONObject();
            body.put("username", username);
            body.put("password", password);
            body.put("citizenNumber", citizenNumber);

            JSONArray fingerprintsObjects = new JSONArray();
            for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                JSONObject fingerprintObject = new JSONObject();
                fingerprintObject.put("template", fingerprint.getFingerImpressionImage().getBinaryBase64ObjectWSQ());
                fingerprintObject.put("index", String.valueOf(fingerprint.getFingerPositionCode()));
                fingerprintsObjects.put(fingerprintObject);
            }

            body.put("fingerprints", fingerprintsObjects);
            body.put("templateType", "WSQ");
            body.put("area", config.getNadraConfig().getArea());
            body.put("contactNumber", config.getNadraConfig().getContactNumber());
            body.put("accountType", config.getNadraConfig().getAccountType());

            postRequest(config.getNadraConfig().hasCredentials(), config.getNadraConfig().getNadraHost().getVerificationUrl(), body.toString(), nadraCallback);

        } catch (JSONException ex) {
            reportResult(FingerprintResponse.Response.REQUEST_CREATION_FAILED);
        }
    }

    /**
     * Transport failures and non-2xx replies map to NADRA_REQUEST_FAILED. A 2xx reply with a body
     * is parsed into NadraMiddlewareReponse and returned as SUCCESS_NADRA.
     */
    private Callback nadraCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            reportResult(FingerprintResponse.Response.NADRA_REQUEST_FAILED);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            AppLogger.log(String.valueOf(response.code()));

            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if(null != body) {
                    AppLogger.log("Successfully received NADRA response!");

                    final NadraMiddlewareReponse nadraResponse = new Gson().fromJson(body.string(),
                            NadraMiddlewareReponse.class);
                    FingerprintResponse fingerprintResponse = new FingerprintResponse(FingerprintResponse.Response.SUCCESS_NADRA, nadraResponse);
                    finishWithResponse(fingerprintResponse);
                } else {
                    reportResult(FingerprintResponse.Response.EMPTY_SERVER_RESPONSE);
                }
            } else {
                response.body();
                reportResult(FingerprintResponse.Response.NADRA_REQUEST_FAILED);
            }

        }
    };

    /**
     * Cancellations are left out of telemetry; every other outcome is sent with the config as a
     * scanning payload.
     */
    private void trackTelemetry(FingerprintResponse.Response response) {
        if(response != FingerprintResponse.Response.CANCELLATION) {
            ScanningPayload scanningPayload = new ScanningPayload(response, config);
            TelemetryHelper.getInstance(this).trackScanning(scanningPayload);
        }
    }

    /**
     * A cancelled call's failure is ignored, since parseFingerprints cancels a call only to fetch
     * the token again; every other failure path clears the stored token, so parseFingerprints will
     * not treat a stale token as usable. A failure is reported only when a scan is actually waiting
     * on the token; a background fetch that started before capture fails without ending the
     * activity.
     */
    private Callback tokenCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if(call.isCanceled()) return;
            call.cancel();
            authToken = storeToken(FingerprintScannerActivity.this, null);
            if(awaitingToken) reportResult(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // On a 2xx reply with a body, the parsed token is stored and verification runs at once
            // if a scan is waiting. Reading the body can throw IOException, which clears the token
            // like the other failure branches.
            if(response.isSuccessful()) {
                ResponseBody body = response.body();
                if(null != body) {
                    try {
                        AuthToken token = new Gson().fromJson(body.string(), AuthToken.class);
                        authToken = storeToken(FingerprintScannerActivity.this, token);
                        if(awaitingToken) retryVerification(FingerprintScannerActivity.this);
                    } catch(IOException ioException) {
                        ioException.printStackTrace();
                        authToken = storeToken(FingerprintScannerActivity.this, null);
                        if(awaitingToken) reportResult(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
                    }
                } else {
                    authToken = storeToken(FingerprintScannerActivity.this, null);
                    if(awaitingToken) reportResult(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
                }
            } else {
                authToken = storeToken(FingerprintScannerActivity.this, null);
                if(awaitingToken) reportResult(FingerprintResponse.Response.TOKEN_REQUEST_FAILED);
            }
        }
    };

    /**
     * Requests a token with the OAuth 2.0 client-credentials grant: a multipart form of
     * grant_type, client_id and client_secret is posted to the host's IDS URL. It uses a separate
     * client with 30-second timeouts, and the returned call is kept in pendingCall by the callers.
     */
    private Call fetchToken() {
        Call call = null;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        MultipartBody postBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("grant_type", "client_credentials")
                .addFormDataPart("client_id", config.getNadraConfig().getClientId())
                .addFormDataPart("client_secret", config.getNadraConfig().getClientSecret()).build();

        Request request = new Request.Builder()
                .url(config.getNadraConfig().getNadraHost().getIdsUrl())
                .post(postBody)
                .build();

        call = okHttpClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, tokenCallback);

        return call;
    }
    /**
     * Receives checkLicense's message: what equal to 1 means a license was found and scanning
     * starts, and any other value reports LICENSE_FAILED. Created without an explicit looper, the
     * handler uses the looper of the thread that builds the activity.
     */
    public Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (message.what == 1) {
                        startScanning(FingerprintScannerActivity.this);
                    } else {
                        reportResult(FingerprintResponse.Response.LICENSE_FAILED);
                    }
                }
            });

        }

    };

    /**
     * Clears LicensingHelper's cache, then, while retries remain, decrements retryCount and
     * re-runs the license check, which leads back to initialize.
     */
    private void retryInit(){
        LicensingHelper.getInstance(FingerprintScannerActivity.this).clearCache();
        if (retryCount>0){
            retryCount--;
            checkLicense();
        } else {
            reportResult(FingerprintResponse.Response.INITIALIZATION_EXCEPTION);
        }
    }
    /**
     * Starts the SDK, loads the mode's intent extras, builds the HTTP client, and hands off to
     * chooseCaptureMode. Any exception from these steps goes to retryInit.
     */
    private void initialize () {
        try {
            initSdk();

            if (config.getMode() == FingerprintConfig.Mode.ENROLL) {
                citizenName = getCitizenName();
                citizenNumber = getCnic();
                // getCitizenName and getCnic report the error themselves, so returning here only
                // stops initialization. Both getters run before this check.
                if (citizenName == null || citizenNumber == null) return;
            } else if (config.getMode() == FingerprintConfig.Mode.NADRA) {
                username = getUsername();
                password = getPassword();
                citizenNumber = getCnic();
                // NADRA mode needs only a valid number; username and password fall back to empty
                // strings.
                if (citizenNumber == null) return;
            }

            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();

            File root = Environment.getExternalStorageDirectory();
            storageDir = new File(root.getAbsolutePath() + folderName);

            // mkdirs returns false when the directory already exists; that result is not checked.
            storageDir.mkdirs();

            chooseCaptureMode();
        }
        catch (Exception e){
            retryInit();
        }
    }

    /**
     * Requires exactly 13 characters, all digits. For example, "4210112345671" passes, while a
     * dashed form such as "42101-1234567-1" fails the length check.
     */
    private boolean isValidCnic(String cnic) {
        if(cnic == null || cnic.length() != 13) return false;

        Pattern pattern = Pattern.compile("^\\d{13}$");
        Matcher matcher = pattern.matcher(cnic);
        return matcher.matches();
    }

    private boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Checks for a camera, autofocus and flash in that order and reports the first one missing;
     * for example, a device without a flash ends with NO_FLASH_LIGHT. Only when all three are
     * present does it go on to the permission request.
     */
    private void checkCamera() {
        PackageManager packageManager = getPackageManager();

        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            reportResult(FingerprintResponse.Response.NO_CAMERA);
            return;
        }

        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            reportResult(FingerprintResponse.Response.NO_AUTO_FOCUS);
            return;
        }

        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            reportResult(FingerprintResponse.Response.NO_FLASH_LIGHT);
            return;
        }

        requestCameraPermission();
    }

    /**
     * Configures the SDK's static ExportConfig for the session, then opens capture with a request
     * code that depends on the finger setting. Any code other than 0 routes the result to
     * BiometricResultsParser in onActivityResult.
     */
    private void startCapture() {
        awaitingToken = false;
        IVeridiumSDK sdk = null;
        Intent exportIntent = null;
        int requestCode = 3;
        try {
            sdk = VeridiumSDK.getSingleton();
            ExportConfig.setFormat(IBiometricFormats.TemplateFormat.FORMAT_JSON);
            ExportConfig.setCalculate_NFIQ(false);
            // WSQ is packed for NADRA and EXPORT_WSQ because sendVerification and exportWsq read
            // the WSQ field.
            ExportConfig.setPack_wsq(config.getMode() == FingerprintConfig.Mode.NADRA || config.getMode() == FingerprintConfig.Mode.EXPORT_WSQ);
            // PNG is packed when the config asks for it or in EXPORT_PNG mode; finishWithResponse
            // reads the PNG field in the same cases.
            ExportConfig.setPack_png(config.isPackPng() || config.getMode() == FingerprintConfig.Mode.EXPORT_PNG);
            ExportConfig.setPackDebugInfo(false);
            ExportConfig.setPackDevOutput(false);
            ExportConfig.setPackExtraScale(false);
            ExportConfig.setPackAuditImage(false);
            ExportConfig.setPack_raw(false);
            ExportConfig.setUseNistType4(false);
            ExportConfig.setUseLiveness(config.isLiveness());
            ExportConfig.setActiveLiveness(config.isActiveLiveness());
            ExportConfig.setWSQCompressRatio(ExportConfig.WSQCompressRatio.COMPRESS_5to1);
            ExportConfig.optimiseForIndexLittle(false);
            // Index optimisation is on only for the FOUR_FINGERS_INDEX and EIGHT_FINGERS_INDEX
            // settings.
            ExportConfig.optimiseForIndex(config.getFingers() == FingerprintConfig.Fingers.FOUR_FINGERS_INDEX || config.getFingers() == FingerprintConfig.Fingers.EIGHT_FINGERS_INDEX);

            exportIntent = sdk.export("4F");
            // Request codes: 7 for individual fingers, 5 for a single thumb, 6 for two thumbs, 3
            // for four fingers and 4 for eight fingers.
            if (config.getFingers() == FingerprintConfig.Fingers.INDIVIDUAL) {
                exportIntent = sdk.export("4F");
                requestCode = 7;
            } else if (config.getFingers() == FingerprintConfig.Fingers.SINGLE_THUMB) {
                ArrayList<ExportConfig.FingerID> fingersToCapture = new ArrayList<>();
                fingersToCapture.add(config.getHand() == FingerprintConfig.Hand.RIGHT ? ExportConfig.FingerID.THUMB_RIGHT : ExportConfig.FingerID.THUMB_LEFT);
                ExportConfig.setFingersToCapture(fingersToCapture);
                requestCode = 5;
            } else if (config.getFingers() == FingerprintConfig.Fingers.TWO_THUMBS) {
                ExportConfig.setFingersToCapture(ExportConfig.ExportMode.TWO_THUMB);
                requestCode = 6;
            } else if(config.getFingers() == FingerprintConfig.Fingers.FOUR_FINGERS || config.getFingers() == FingerprintConfig.Fingers.FOUR_FINGERS_INDEX) {
                // LEFT_ENFORCED and RIGHT_ENFORCED map to the enforced modes, RIGHT maps to right
                // switchable, and any other hand value maps to left switchable.
                ExportConfig.ExportMode exportMode = config.getHand() == FingerprintConfig.Hand.LEFT_ENFORCED ?
                        ExportConfig.ExportMode.FOUR_F_LEFT_ENFORCED
                        : config.getHand() == FingerprintConfig.Hand.RIGHT_ENFORCED ?
                        ExportConfig.ExportMode.FOUR_F_RIGHT_ENFORCED
                        : config.getHand() == FingerprintConfig.Hand.RIGHT ?
                        ExportConfig.ExportMode.FOUR_F_RIGHT_SWITCHABLE
                        : ExportConfig.ExportMode.FOUR_F_LEFT_SWITCHABLE;
                ExportConfig.setFingersToCapture(exportMode);
                requestCode = 3;
            } else if (config.getFingers() == FingerprintConfig.Fingers.EIGHT_FINGERS || config.getFingers() == FingerprintConfig.Fingers.EIGHT_FINGERS_INDEX) {
                ExportConfig.setFingersToCapture(ExportConfig.ExportMode.EIGHT_F);
                requestCode = 4;
            } else {
                // For any other finger setting, nothing is launched and no result is reported.
                return;
            }

            // A LicenseException or IllegalArgumentException from this block goes to retryInit,
            // which re-runs the license check.
            startActivityForResult(exportIntent, requestCode);
        } catch (LicenseException ex) {
            //unable to start sdk
            retryInit();
        } catch (IllegalArgumentException ex) {
            retryInit();
        }
    }


    /**
     * Fetches the license on a new thread and posts the outcome to uiHandler as what 1 (found) or
     * 0 (null), so initialization continues on the handler's thread.
     */
    private void checkLicense() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                License2 license = LicensingHelper.getInstance(FingerprintScannerActivity.this).getLicense();
                Message message = new Message();
                int licenseOk = 0;
                if (license != null)
                    licenseOk = 1;
                message.what = licenseOk;
                uiHandler.sendMessage(message);

            }
        }).start();
    }

    /**
     * Sets the activity's authToken and returns the same value, so callers that assign the return
     * value to authToken set the field twice to the same token.
     */
    public static AuthToken storeToken(FingerprintScannerActivity activity, AuthToken token) {
        activity.authToken = token;
        return token;
    }

    public static boolean isAwaitingToken(FingerprintScannerActivity activity) {
        return activity.awaitingToken;
    }

    /**
     * Lets tokenCallback re-run sendVerification with the fingerprints already parsed.
     */
    public static void retryVerification(FingerprintScannerActivity activity) {
        activity.sendVerification();
    }

    public static void onFingerprintBytes(FingerprintScannerActivity activity, byte[] bytes) {
        activity.parseFingerprints(bytes);
    }

    /**
     * Request code 10 must match the case in onRequestPermissionsResult. If permission is already
     * granted, the license check starts directly.
     */
    private void requestCameraPermission() {
        if (ColorCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
        } else {
            checkLicense();
        }
    }

    /**
     * INDIVIDUAL first opens finger selection with request code 0 and starts capture from
     * onActivityResult. For other settings in NADRA mode with credentials, the token fetch starts
     * before capture so it can run in parallel with scanning.
     */
    private void chooseCaptureMode() {
        if(config.getFingers() == FingerprintConfig.Fingers.INDIVIDUAL) {
            Intent intent = new Intent(this, FingerSelectionActivity.class);
            startActivityForResult(intent, 0);
        } else {
            if (config.getMode() == FingerprintConfig.Mode.NADRA && config.getNadraConfig().hasCredentials()) {
                pendingCall = fetchToken();
            }
            startCapture();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 10: {

                // Only the first grant result is checked, since a single permission is requested.
                if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    reportResult(FingerprintResponse.Response.CAMERA_PERMISSION_REQUIRED);
                } else {
                    checkLicense();
                }

                return;
            }
        }

    }

    /**
     * Entry point used by uiHandler once the license check succeeds.
     */
    public static void startScanning(FingerprintScannerActivity activity) {
        activity.initialize ();
    }

    public IBiometricResultsHandler resultsHandler = new IBiometricResultsHandler() {
        @Override
        public void handleSuccess(Map<String, byte[][]> rawFingerprints) {
            // A null or empty map reports FINGERPRINTS_READ_FAILURE. A non-empty map without a
            // "4F" key is passed over without any report.
            if(rawFingerprints != null && rawFingerprints.size() > 0) {
                for (Map.Entry<String, byte[][]> rawFingerprint : rawFingerprints.entrySet()) {
                    String format = rawFingerprint.getKey();
                    byte[][] raw = rawFingerprint.getValue();

                    if(format.equals("4F")) {
                        // The second array of the "4F" entry holds the JSON bytes that
                        // parseFingerprints decodes.
                        onFingerprintBytes(FingerprintScannerActivity.this, raw[1]);
                    }
                }
            } else {
                reportResult(FingerprintResponse.Response.FINGERPRINTS_READ_FAILURE);
            }
        }

        @Override
        public void handleCancellation() {
            reportResult(FingerprintResponse.Response.CANCELLATION);
        }

        @Override
        public void handleFailure() {
            // SDK failed to capture fingerprints
            reportResult(FingerprintResponse.Response.SCANNING_FAILURE);
        }

        @Override
        public void handleError(String data) {
            // The error text is stored on the SCANNING_ERROR enum constant, which is a single
            // shared instance, and reportResult then wraps it.
            FingerprintResponse.Response response = FingerprintResponse.Response.SCANNING_ERROR;
            response.setResponseMessageForError(data);
            reportResult(response);
        }

    };

    /**
     * Posts to the UI thread because it is called from OkHttp worker threads and SDK callbacks; it
     * logs the message and finishes with a response carrying only the code.
     */
    public void reportResult(final FingerprintResponse.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppLogger.log(response.getResponseMessage());

                FingerprintResponse fingerprintResponse = new FingerprintResponse(response);
                finishWithResponse(fingerprintResponse);
            }
        });
    }

    /**
     * Adds a PNG list when fingerprints were parsed and PNG output was requested, records
     * telemetry, stores the response in ResultIPC, and puts the returned value into the launching
     * intent, which is then used as the result data. The result code comes from the response enum.
     */
    public void finishWithResponse(FingerprintResponse fingerprintResponse) {
        if(fingerprints != null && (config.isPackPng() || config.getMode() == FingerprintConfig.Mode.EXPORT_PNG)) {
            ArrayList<Png> pngList = new ArrayList<>();

            for (Fingerprint fingerprint : fingerprints.getFingerprints()) {
                Png png = new Png();
                png.setBinaryBase64ObjectPNG(fingerprint.getFingerImpressionImage().getBinaryBase64ObjectPNG());
                png.setFingerPositionCode(fingerprint.getFingerPositionCode());
                pngList.add(png);
            }

            fingerprintResponse.setPngList(pngList);
        }

        trackTelemetry(fingerprintResponse.getResponse());
        Intent intent = getIntent();
        intent.putExtra(FINGERPRINT_RESPONSE_CODE, ResultIPC.getInstance().setFingerprintResponse(fingerprintResponse));
        setResult(fingerprintResponse.getResponse().getResponseCode(), intent);
        finish();
    }

    /**
     * Registers one biometric component under the "4F" tag, the same tag passed to sdk.export and
     * checked in handleSuccess. Its intent opens FaceoffFourFBiometricsActivity and passes whether
     * to show the guidance screen.
     */
    public static class FaceoffConfiguration implements IConfiguration {
        private final Context context;
        private FingerprintConfig config;

        public FaceoffConfiguration(Context context, FingerprintConfig config) {
            this.context = context;
            this.config = config;
        }

        @Override
        public MetaBiometricComponent[] detectComponents() {
            return new MetaBiometricComponent[]{
                    new MetaBiometricComponent(
                            "4F",
                            new Intent().setComponent(new ComponentName(context, FaceoffFourFBiometricsActivity.class)).putExtra("showInstructionScreen", config.getCustomUI().isShowGuidanceScreen()),
                            false,
                            null,
                            FourFValidator.class.getName())
            };
        }

    }

    /**
     * Each createModel call returns a new FaceoffModel with the same license and config, whatever
     * the tag. The application context is kept instead of the caller's context.
     */
    public static class FaceoffModelFactory implements IVeridiumSDKModelFactory {
        private Context context;
        private String license;
        private FingerprintConfig fingerprintConfig;

        public FaceoffModelFactory(Context context, String license, FingerprintConfig fingerprintConfig) {
            this.context = context.getApplicationContext();
            this.license = license;
            this.fingerprintConfig = fingerprintConfig;
        }

        @Override
        public IVeridiumSDKModel createModel(String tag) {
            return new FaceoffModel(context, license, fingerprintConfig);
        }
    }

    /**
     * Supplies the SDK with context, license and configuration. openPersistence returns null, and
     * each getStoreFactory call returns a new InMemoryKVStoreFactory.
     */
    public static class FaceoffModel implements IVeridiumSDKModel {
        private Context context;
        private String license;
        private FingerprintConfig fingerprintConfig;

        public FaceoffModel(Context context, String license, FingerprintConfig fingerprintConfig) {
            this.context = context.getApplicationContext();
            this.license = license;
            this.fingerprintConfig = fingerprintConfig;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public String getLicense() {
            return license;
        }

        @Override
        public IKVStore openPersistence(String name) {
            return null;
        }

        @Override
        public IKVStore.Factory getStoreFactory() {
            return new InMemoryKVStoreFactory();
        }

        @Override
        public String getTag() {
            return "FaceoffModel";
        }

        @Override
        public IConfiguration getConfiguration() {
            return new FaceoffConfiguration(context, fingerprintConfig);
        }
    }

    /**
     * Registers this device's name in the SDK's custom Camera1 list, decodes the stored license,
     * and initialises the SDK with the model license (part 0) and the 4F license (part 1). A
     * missing license or fewer than two parts throws, and initialize's catch sends that to
     * retryInit.
     */
    public void initSdk() throws Exception {
        try {
            SupportDefinition.setCustomCamera1List(new String[]{Devices.getDeviceName()});

            // stored license holds the model license and the 4F license separated by "|||"
            String licenseString = SecureStorageHelper.read("third_party_license", null);
            byte[] encodedData = Base64.decode(licenseString, Base64.DEFAULT);
            String decodedData = new String(encodedData);
            String[] licenseParts = decodedData.split("\\|\\|\\|");

            Context appContext = getApplicationContext();
            String fourFLicense = licenseParts[1];
            VeridiumSDK.init(appContext,
                    new FaceoffModelFactory(appContext, licenseParts[0], config),
                    new VeridiumSDKFourFInitializer(fourFLicense),
                    new VeridiumSDKDataInitializer());
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Request code 0 is finger selection: capture continues only on RESULT_OK with
     * IndividualCapture true, and otherwise the activity finishes without setResult, so the caller
     * receives RESULT_CANCELED.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        if (requestCode == 0) {
            if(resultCode == RESULT_OK && returnedIntent.getBooleanExtra("IndividualCapture", false)){
                startCapture();
            } else {
                finish();
            }

        } else {
            // Important: parse resultCode and returned data with BiometricResultsParser to extract biometrics!
            BiometricResultsParser.parse(resultCode, returnedIntent, resultsHandler);
        }
        super.onActivityResult(requestCode, resultCode, returnedIntent);
    }

    /**
     * Shows the loader using the splash message and colours, applies the UI, dialog and font
     * customisations, and starts the camera checks. A missing config throws instead of returning a
     * result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_loader);
        loaderText = (TextView) findViewById(R.id.txtLoader);
        progressBar = (ProgressBar) findViewById(R.id.loader);

        config = getIntent().getParcelableExtra(FACEOFF_FINGERPRINT_CONFIG);

        if(config == null)
            throw new IllegalArgumentException("FingerprintConfig cannot be null");

        loaderText.setText(config.getCustomUI().getSplashScreenMessage());
        loaderText.setTextColor(config.getCustomUI().getSplashScreenMessageColor());
        progressBar.getIndeterminateDrawable().setColorFilter(config.getCustomUI().getSplashScreenLoaderColor(), PorterDuff.Mode.SRC_IN);

        config.getCustomUI().apply();
        config.getCustomDialog().apply();
        config.getCustomFontFamily().apply();

        checkCamera();
    }

    /**
     * Returns the number extra, or null after reporting INVALID_CNIC_NUMBER when it fails
     * isValidCnic.
     */
    public String getCnic() {
        String cnic = getIntent().getStringExtra(CNIC_FOR_FINGERPRINT);

        if(!isValidCnic(cnic)) {
            reportResult(FingerprintResponse.Response.INVALID_CNIC_NUMBER);
            cnic = null;
        }

        return cnic;
    }


    /**
     * Returns the name extra, or null after reporting EMPTY_NAME when it is null or empty.
     */
    public String getCitizenName() {
        String name = getIntent().getStringExtra(NAME_FOR_FINGERPRINT);

        if(!isNotEmpty(name)) {
            reportResult(FingerprintResponse.Response.EMPTY_NAME);
            name = null;
        }

        return name;
    }

    /**
     * Returns "" when the extra is absent; an empty extra is returned as "" as well.
     */
    public String getUsername() {
        return (getIntent().getStringExtra(USERNAME) == null || getIntent().getStringExtra(USERNAME).isEmpty()) ?
                "" : getIntent().getStringExtra(USERNAME);
    }

    /**
     * Same fallback as getUsername: "" when the extra is absent or empty.
     */
    public String getPassword() {
        return (getIntent().getStringExtra(PASSWORD) == null || getIntent().getStringExtra(PASSWORD).isEmpty()) ?
                "" : getIntent().getStringExtra(PASSWORD);
    }
}

/*
 * Obtains licenses from the licensing service and keeps them, with per-license usage counters, in
 * local storage. loadLicenses picks one of three deferred Calls: device enrollment when no
 * certificate is stored, a usage report when any biometric license has passed its reporting
 * window, or otherwise a plain license fetch. Each Call resolves to a map from "SDK" or a
 * biometric license name to its signed license text, built by storeLicense, which parses each
 * license, persists it and then flattens it through normalizeResponse. reportOperation increments
 * the stored counters between fetches and can start a report itself, so the storage is the state
 * that every path reads and rewrites.
 */
package com.drateria.sdk.internal.licensing;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.Base64InputStream;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.drateria.sdk.core.Call;
import com.drateria.sdk.core.Callback;
import com.drateria.sdk.core.http.HttpCallback;
import com.drateria.sdk.core.http.HttpException;
import com.drateria.sdk.internal.licensing.domain.model.License;
import com.drateria.sdk.internal.licensing.domain.persistence.LicensingStorage;
import com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense;
import com.drateria.sdk.internal.licensing.ws.LicensingServiceApi;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentRequest;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentResponse;
import com.drateria.sdk.internal.licensing.ws.model.LicenseReportRequest;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.licensing.exception.LicenseValidationException;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.help.BytesHelper;
import com.drateria.sdk.util.VeridiumCSRUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicensingRepository {

    private static final String TAG = LicensingRepository.class.getSimpleName();

    private final Context mContext;
    private final Gson mGson;
    /**
     * Sent as the identifier for license fetches and reports, and concatenated into the enrollment
     * hash and request.
     */
    private final String mParentLicenseId;
    private final LicensingServiceApi mLicensingServiceApi;
    /**
     * Holds the certificate, the SDK license and the biometric license map with counters; every
     * Call below reads or rewrites it, and 401 or 403 replies remove parts of it.
     */
    private final LicensingStorage mLicensingStorage;

    public LicensingRepository(Context context, Gson gson, String parentLicenseId, LicensingServiceApi licensingServiceApi, LicensingStorage licensingStorage) {
        mContext = context;
        mGson = gson;
        mParentLicenseId = parentLicenseId;
        mLicensingServiceApi = licensingServiceApi;
        mLicensingStorage = licensingStorage;
    }

    /**
     * Settings.Secure.ANDROID_ID for this app and device; it feeds the enrollment hash, the CSR
     * subject argument and the enrollment request.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(this.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The asynchronous and synchronous paths treat errors differently: enqueue inspects 401 and
     * 403 statuses and changes storage, while execute falls back to stored licenses for any
     * HttpException or IOException without touching storage.
     */
    private Call<Map<String, String>> getLicenses() {
        return new Call<Map<String, String>>() {
            @Override
            public void enqueue(final Callback<Map<String, String>> callback) {
                mLicensingServiceApi.getLicenses(mParentLicenseId).enqueue(new HttpCallback<List<String>>() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (t instanceof HttpException) {
                            HttpException exception = ((HttpException) t);
                            // A 401 calls clear on the whole storage, whereas 403 below removes
                            // only the SDK and biometric licenses; both outcomes reach the caller
                            // as failures.
                            if (exception.getCode() == 401) {
                                mLicensingStorage.clear();
                                callback.onFailure(t);
                                return;
                            } else if (exception.getCode() == 403) {
                                mLicensingStorage.removeSdkLicense();
                                mLicensingStorage.removeBiometricLicenses();
                                callback.onFailure(t);
                                return;
                            }
                        }
                        // Any other failure, such as another status or a network error, resolves
                        // as a success carrying the last stored licenses.
                        callback.onSuccess(normalizeResponse(mLicensingStorage.getSdkLicense(), mLicensingStorage.getBiometricLicenses()));
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // overwrite=false keeps the counters and last report time of biometric
                        // licenses that are already stored.
                        callback.onSuccess(storeLicense(result, false));
                    }
                });
            }

            @Override
            public Map<String, String> execute() throws Exception {
                try {
                    List<String> result = mLicensingServiceApi.getLicenses(mParentLicenseId).execute();
                    return storeLicense(result, false);
                } catch (Exception e) {
                    if (e instanceof HttpException || e instanceof IOException) {
                        // fall back to the locally stored licenses
                        return normalizeResponse(mLicensingStorage.getSdkLicense(), mLicensingStorage.getBiometricLicenses());
                    }
                    throw e;
                }
            }
        };
    }

    /**
     * The certificate is persisted before the keystore setup and license storage run, so if either
     * later step throws, isDeviceRegistered already returns true and the next loadLicenses will
     * not enroll again. Licenses are stored with overwrite=true, so a newly enrolled device starts
     * every biometric counter at zero.
     */
    private Map<String, String> handleDeviceRegistrationResponse(DeviceEnrollmentResponse result, String privateKey)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, LicenseValidationException {
        String base64Certificate = new String(Base64.decode(result.clientCertificate, Base64.NO_WRAP));

        // P12 the certificate
        String p12Certificate = VeridiumCSRUtil.generateP12(privateKey, base64Certificate, mContext.getPackageName());
        mLicensingStorage.putCertificate(p12Certificate);
        setupServiceClientCertificate(p12Certificate);

        return storeLicense(result.signedLicenses, true);
    }

    /**
     * Registration is judged only by whether a certificate is stored, not by whether any licenses
     * are.
     */
    private boolean isDeviceRegistered() {
        return mLicensingStorage.getCertificate() != null;
    }

    /**
     * Returns true as soon as one license satisfies lastReportTimestamp + reportingThreshold <
     * now, compared against milliseconds from Date.getTime; an empty map returns false. Example:
     * lastReportTimestamp 1000 and threshold 2000 make the license due once the clock passes 3000.
     */
    private boolean isReportingRequired(Map<String, BiometricLicense> licenseMap) {
        long currentTimestamp = new Date().getTime();
        for (String key : licenseMap.keySet()) {
            BiometricLicense license = licenseMap.get(key);
            if (license.lastReportTimestamp + license.reportingThreshold < currentTimestamp) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either argument may be null and then contributes no entries, so the result can be empty but
     * is never null.
     */
    private Map<String, String> normalizeResponse(String sdkLicense, Map<String, BiometricLicense> biometricLicenses) {
        Map<String, String> result = new HashMap<>();
        if (sdkLicense != null) {
            result.put("SDK", sdkLicense);
        }

        if (biometricLicenses != null) {
            for (String key : biometricLicenses.keySet()) {
                result.put(key, biometricLicenses.get(key).signedLicense);
            }
        }
        return result;
    }

    /**
     * The hash, the CSR and its key pair are produced when this method runs, not when the returned
     * Call runs, so enqueueing or executing that Call again resends the same request and reuses
     * the same private key.
     */
    private Call<Map<String, String>> registerDevice() {
        String packageName = mContext.getApplicationContext().getPackageName();
        String deviceId = getDeviceId();
        final String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The three values are concatenated with no separator before hashing; the SHA-256
            // digest is then hex-encoded.
            String message = packageName + mParentLicenseId + deviceId;
            byte[] hashByteArray = digest.digest(message.getBytes());
            hash = BytesHelper.toHex(hashByteArray);
        } catch (NoSuchAlgorithmException e) {
            return new Call<Map<String, String>>() {
                @Override
                public void enqueue(Callback<Map<String, String>> callback) {
                    callback.onFailure(new LicenseException(e));
                }

                @Override
                public Map<String, String> execute() throws Exception {
                    throw new LicenseException(e);
                }
            };
        }

        String[] csrResponse = VeridiumCSRUtil.generateCSR(
                deviceId,
                "CLIENT-DEVICE",
                packageName);

        // Element 0 is the CSR text, Base64-encoded again for the request; element 1 is the
        // private key, kept only in this closure until the response arrives and generateP12
        // combines it with the issued certificate.
        String csr = Base64.encodeToString(csrResponse[0].getBytes(), Base64.NO_WRAP);
        final String privateKey = csrResponse[1];

        final DeviceEnrollmentRequest request = new DeviceEnrollmentRequest(hash, csr, deviceId, packageName, mParentLicenseId);
        return new Call<Map<String, String>>() {
            @Override
            public void enqueue(final Callback<Map<String, String>> callback) {
                mLicensingServiceApi.createLicense(request).enqueue(new HttpCallback<DeviceEnrollmentResponse>() {
                    @Override
                    public void onFailure(Throwable t) {
                        // Every transport failure is wrapped in LicenseException, and unlike the
                        // fetch path there is no fallback to stored licenses.
                        callback.onFailure(new LicenseException(t));
                    }

                    @Override
                    public void onSuccess(DeviceEnrollmentResponse result) {
                        try {
                            callback.onSuccess(handleDeviceRegistrationResponse(result, privateKey));
                        } catch (Exception e) {
                            // LicenseException instances pass through unwrapped so they are not
                            // nested inside another LicenseException.
                            if (e instanceof LicenseException) {
                                callback.onFailure(e);
                            } else {
                                callback.onFailure(new LicenseException(e));
                            }
                        }
                    }
                });
            }

            @Override
            public Map<String, String> execute() throws Exception {
                try {
                    DeviceEnrollmentResponse result = mLicensingServiceApi.createLicense(request).execute();
                    return handleDeviceRegistrationResponse(result, privateKey);
                } catch (Exception e) {
                    if (e instanceof LicenseException) {
                        throw e;
                    } else {
                        throw new LicenseException(e);
                    }
                }

            }
        };
    }

    /**
     * The report body is built once from the map passed in, so running the returned Call again
     * resends the same counts even if reportOperation has changed storage since then.
     */
    private Call<Map<String, String>> reportLicense(Map<String, BiometricLicense> licenseMap) {
        List<LicenseReportRequest.LicenseProductReport> productsReport = new ArrayList<>(licenseMap.size());
        for (BiometricLicense license : licenseMap.values()) {
            LicenseReportRequest.LicenseProductReport.OperationsReport operationsReport =
                    new LicenseReportRequest.LicenseProductReport.OperationsReport(license.exportCount,
                            license.enrollCount, license.matchCount);

            LicenseReportRequest.LicenseProductReport productReport =
                    new LicenseReportRequest.LicenseProductReport(license.name, operationsReport);
            productsReport.add(productReport);
        }

        return new Call<Map<String, String>>() {
            @Override
            public void enqueue(final Callback<Map<String, String>> callback) {
                // A successful reply is a fresh list of signed licenses, stored with
                // overwrite=true: counters return to zero and lastReportTimestamp becomes each
                // returned license's start date.
                mLicensingServiceApi.submitLicenseReport(mParentLicenseId, new LicenseReportRequest(productsReport)).enqueue(new HttpCallback<List<String>>() {
                    @Override
                    public void onFailure(Throwable t) {
                        // Error handling matches the fetch path. Other failures resolve with the
                        // stored licenses, leaving counters as they are so the next check finds
                        // the report still due.
                        if (t instanceof HttpException) {
                            HttpException exception = ((HttpException) t);
                            if (exception.getCode() == 401) {
                                mLicensingStorage.clear();
                                callback.onFailure(t);
                                return;
                            } else if (exception.getCode() == 403) {
                                mLicensingStorage.removeSdkLicense();
                                mLicensingStorage.removeBiometricLicenses();
                                callback.onFailure(t);
                                return;
                            }
                        }
                        callback.onSuccess(normalizeResponse(mLicensingStorage.getSdkLicense(), mLicensingStorage.getBiometricLicenses()));
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // Any runtime exception from parsing or storing the reply is delivered as
                        // a failure rather than escaping the HTTP callback.
                        try {
                            callback.onSuccess(storeLicense(result, true));
                        } catch (Exception e) {
                            callback.onFailure(e);
                        }
                    }
                });
            }

            @Override
            public Map<String, String> execute() throws Exception {
                // No fallback on this path: any exception from the request or from storing the
                // reply propagates unwrapped.
                List<String> result = mLicensingServiceApi.submitLicenseReport(mParentLicenseId, new LicenseReportRequest(productsReport)).execute();
                return storeLicense(result, true);
            }
        };
    }

    /**
     * Each signed license is classified by its parsed type. If several SDK licenses arrive, the
     * last one wins; types other than SDK and BIOLIBS, and licenses that fail validation, are
     * dropped. The stored biometric map is replaced wholesale, so a previously stored license
     * missing from the list is removed. An empty list removes the SDK license and stores an empty
     * biometric map.
     */
    private Map<String, String> storeLicense(List<String> listLicenses, boolean overwrite) {
        String sdkLicense = null;

        Map<String, BiometricLicense> biometricLicenseMap = new HashMap<>();

        // Read once before the loop and required to be non-null, since containsKey is called on
        // it.
        Map<String, BiometricLicense> temp = mLicensingStorage.getBiometricLicenses();

        for (String license : listLicenses) {
            try {
                License currentLicense = extractLicense(license);
                if ("SDK".equals(currentLicense.type)) {
                    sdkLicense = license;
                } else if ("BIOLIBS".equals(currentLicense.type)) {
                    // check if the biometric license is present or should overwrite it. If not present,
                    //calculate the threshold when it should be reported and put it in the map with a default timestamp set to the creation date of the license
                    if (!temp.containsKey(currentLicense.name) || overwrite) {
                        // The reporting window is a quarter of the validity span. For example,
                        // start 1000 and expiration 9000 give a threshold of 2000, and the first
                        // report becomes due after 3000. The counters (enroll, match, export)
                        // start at zero.
                        biometricLicenseMap.put(currentLicense.name, new BiometricLicense(currentLicense.name, license,
                                (currentLicense.expirationDate - currentLicense.startDate) / 4, 0, 0, 0, currentLicense.startDate));
                    } else { //if license already present, use existing values
                        BiometricLicense oldLicense = temp.get(currentLicense.name);
                        // The newly received signed text replaces the old one, while threshold,
                        // counters and last report time carry over.
                        biometricLicenseMap.put(currentLicense.name, new BiometricLicense(currentLicense.name, license, oldLicense.reportingThreshold,
                                oldLicense.enrollCount, oldLicense.matchCount, oldLicense.exportCount, oldLicense.lastReportTimestamp));
                    }
                }
            } catch (LicenseValidationException e) {
                // invalid licenses are skipped
            }
        }

        // A reply with no SDK license removes the stored one rather than keeping the previous
        // value.
        if (sdkLicense == null) {
            mLicensingStorage.removeSdkLicense();
        } else {
            mLicensingStorage.putSdkLicense(sdkLicense);
        }

        mLicensingStorage.putBiometricLicenses(biometricLicenseMap);

        return normalizeResponse(sdkLicense, biometricLicenseMap);
    }

    @NonNull
    public License extractLicense(@NonNull String signedLicence) throws LicenseValidationException {
        String extractedLicense = LicensingWrapper.extractLicenceFeatures(signedLicence);
        License license = mGson.fromJson(extractedLicense, License.class);
        if (license == null) {
            throw new LicenseValidationException("License was corrupted", LicenseStatus.CRYPTOGRAPHIC_FAILURE.getCode());
        }
        return license;
    }

    public Call<Map<String, String>> loadLicenses() {
        // Priority is enrollment, then an overdue report, then a plain fetch; only one of these
        // runs per call.
        if (!isDeviceRegistered()) {
            return registerDevice();
        }

        // A copy of the stored map, so the due check and the report body work from one snapshot.
        Map<String, BiometricLicense> licenseMap = new HashMap<>(mLicensingStorage.getBiometricLicenses());

        if (isReportingRequired(licenseMap)) {
            return reportLicense(licenseMap);
        }

        return getLicenses();
    }

    /**
     * Returns false only when no biometric license is stored under the identifier; otherwise it
     * returns true whether or not a report is started or succeeds. An operation string matching
     * none of the cases leaves the counters unchanged, yet the license is still rewritten and the
     * due check still runs.
     */
    public boolean reportOperation(String operation, String identifier) {
        Map<String, BiometricLicense> licenseMap = new HashMap<>(mLicensingStorage.getBiometricLicenses());

        if (!licenseMap.containsKey(identifier)) {
            // if not present the device was not enrolled for this module
            return false;
        }

        // Rebuild the map with updated counters for licenses
        BiometricLicense licenseToUpdate = licenseMap.get(identifier);

        long newExportCounter = licenseToUpdate.exportCount;
        long newEnrollCounter = licenseToUpdate.enrollCount;
        long newMatchCounter = licenseToUpdate.matchCount;

        // All three export variants count as exports; ENROLL and AUTHENTICATE each have their own
        // counter.
        if ("com.drateria.sdk.EXPORT".equals(operation) || "com.drateria.sdk.ENROLL_EXPORT".equals(operation) || "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(operation)) {
            newExportCounter++;
        } else if ("com.drateria.sdk.ENROLL".equals(operation)) {
            newEnrollCounter++;
        } else if ("com.drateria.sdk.AUTHENTICATE".equals(operation)) {
            newMatchCounter++;
        }
        // Keyed by the license name, which equals the map key because storeLicense uses the name
        // as the key.
        licenseMap.put(licenseToUpdate.name, new BiometricLicense(licenseToUpdate.name, licenseToUpdate.signedLicense, licenseToUpdate.reportingThreshold,
                newEnrollCounter, newMatchCounter, newExportCounter, licenseToUpdate.lastReportTimestamp));

        mLicensingStorage.putBiometricLicenses(licenseMap);

        if (isReportingRequired(licenseMap)) {
            // Both callbacks are empty, so the caller never sees the report outcome. Storage is
            // still updated inside reportLicense, and until it is, every counted operation while a
            // report is due enqueues another report.
            reportLicense(licenseMap).enqueue(new Callback<Map<String, String>>() {

                @Override
                public void onSuccess(Map<String, String> result) {
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        }
        return true;
    }

    /**
     * The argument is the Base64 PKCS12 text produced by generateP12 and kept in storage;
     * Base64InputStream decodes it while the keystore loads, and the package name serves as the
     * password both for loading and when handing the keystore to the service API.
     */
    public void setupServiceClientCertificate(String base64Cert) throws CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException {
        KeyStore certificateStore = KeyStore.getInstance("PKCS12");
        certificateStore.load(
                new Base64InputStream(
                        new ByteArrayInputStream(base64Cert.getBytes()),
                        Base64.NO_WRAP),
                mContext.getPackageName().toCharArray());

        mLicensingServiceApi.setCertificate(certificateStore, mContext.getPackageName().toCharArray());
    }

}

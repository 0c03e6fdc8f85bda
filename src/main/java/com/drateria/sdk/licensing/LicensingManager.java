/*
 * Provides one shared licensing entry point for the app. Initialization decodes a base64 PKCS#12
 * keystore, reads a license id from its first certificate, and builds the HTTP client, key-value
 * storage and repository that later calls use. `loadLicenses` must run after
 * `initializeLicenseEnforcer`, while `reportOperation` quietly does nothing before it. Licence
 * validation and message verification go to `LicensingWrapper`, whose listener writes the licence
 * text into a one-element array that is returned only when the status code is zero.
 */
package com.drateria.sdk.licensing;

import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;

import com.google.gson.Gson;
import com.drateria.sdk.core.Call;
import com.drateria.sdk.internal.licensing.LicensingGsonFactory;
import com.drateria.sdk.internal.licensing.LicensingRepository;
import com.drateria.sdk.internal.licensing.domain.persistence.LicensingStorage;
import com.drateria.sdk.internal.licensing.ws.LicensingServiceApi;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.licensing.exception.LicenseValidationException;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.security.SecurityUtils;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class LicensingManager implements LicensingService {

    private static final String TAG = LicensingManager.class.getSimpleName();
    private static final String LICENSING_HOST_URL = "https://licensing.sdk.example/";
    /**
     * Captures the word characters after "UID=" in a subject name, e.g. "CN=x, UID=abc123" gives
     * "abc123"; only the first match is used.
     */
    private static final Pattern LICENSE_ID_CERTIFICATE_SUBJECT_PATTERN =
            Pattern.compile("UID=(\\w+)");

    private final Context mContext;

    private LicensingRepository mLicensingRepository;

    private static LicensingManager sInstance;

    private LicensingManager(Context context) {
        mContext = context;
    }

    /**
     * Double-checked locking creates the instance once, so the context passed on any later call is
     * ignored.
     */
    public static LicensingManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LicensingManager.class) {
                if (sInstance == null) {
                    sInstance = new LicensingManager(context);
                }
            }
        }
        return sInstance;
    }

    @Override
    public String extractLicenceFeatures(String licence) {
        return LicensingWrapper.extractLicenceFeatures(licence);
    }

    public static String extractLicenseId(KeyStore keystore) throws KeyStoreException {
        // Only the first alias is read; an empty keystore makes `nextElement` throw
        // `NoSuchElementException`.
        final String alias = keystore.aliases().nextElement();
        final X509Certificate certificate = (X509Certificate) keystore.getCertificate(
                alias);
        final String subjectDistinguisedName =
                certificate.getSubjectDN().getName();
        final Matcher m = LICENSE_ID_CERTIFICATE_SUBJECT_PATTERN.matcher(subjectDistinguisedName);
        if (m.find()) {
            final String licenceId = m.group(1);
            if (licenceId != null) {
                return licenceId;
            }
        }
        // Reached when the subject has no UID component, which makes initialization fail.
        throw new IllegalStateException("License id not found");
    }

    public void initializeLicenseEnforcer(IKVStore kvStore, String pkcs12base64)
            throws SDKInitializationException {
        try {
            // The PKCS#12 bytes are base64-decoded as a stream, and the same fixed password is
            // used again when the certificate is handed to the API below.
            KeyStore raId = SecurityUtils.loadPKCS12Keystore(new Base64InputStream(
                    new ByteArrayInputStream(pkcs12base64.getBytes()), Base64.NO_PADDING),
                    "KEYSTORE_PASSWORD".toCharArray());
            String licenseId = extractLicenseId(raId);

            Gson gson = LicensingGsonFactory.getGson();
            // Each of connect, read and write times out after 30 seconds, and calls run on a
            // cached thread pool.
            OkHttpClient client = new OkHttpClient.Builder()
                    .dispatcher(new Dispatcher(Executors.newCachedThreadPool()))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            LicensingServiceApi licensingServiceApi =
                    new LicensingServiceApi(LICENSING_HOST_URL, client, gson);

            LicensingStorage licensingStorage = new LicensingStorage(kvStore, gson);
            mLicensingRepository = new LicensingRepository(mContext, gson, licenseId, licensingServiceApi, licensingStorage);

            // On first run the id is just recorded; if a different id was stored, all persisted
            // licensing data is cleared first so data from the old license is not reused.
            String licenseIdPersisted = licensingStorage.getLicenseId();
            if (licenseIdPersisted != null) {
                if (!licenseId.equals(licenseIdPersisted)) {
                    licensingStorage.clear();
                    licensingStorage.setLicenseId(licenseId);
                }
            } else {
                licensingStorage.setLicenseId(licenseId);
            }

            // Without a cached certificate, the client certificate comes straight from the
            // keystore; otherwise the stored one configures the client through the repository.
            final String certificate = licensingStorage.getCertificate();

            if (certificate == null) {
                licensingServiceApi.setCertificate(raId, "KEYSTORE_PASSWORD".toCharArray());
            } else {
                mLicensingRepository.setupServiceClientCertificate(certificate);
            }
        } catch (Exception e) {
            throw new SDKInitializationException("Failed to initialize licensing manager", e);
        }
    }

    public Call<Map<String, String>> loadLicenses() {
        return mLicensingRepository.loadLicenses();
    }


    public void reportOperation(String verificationId, String operationType) {
        if(mLicensingRepository == null){
            return;
        }

        // "4E" is reported as "4F"; after that, only "4F" and "VFACE" reach the repository and
        // every other type is dropped.
        if(operationType.equals("4E")) {
            operationType = "4F";
        }

        if(!operationType.equals("4F") && !operationType.equals("VFACE")) {
            return;
        }

        mLicensingRepository.reportOperation(verificationId, operationType);
    }

    @Override
    public String validateLicence(String licence) throws LicenseException {
        // A one-element array lets the anonymous listener pass the licence out; it is read right
        // after the wrapper returns, so only a callback made before then is seen, and otherwise
        // null is returned.
        final String[] license = new String[1];

        final int result = LicensingWrapper.validateLicence(mContext, licence,
                new ILicensingListener() {
                    @Override
                    public void onSuccess(String licence) {
                        license[0] = licence;
                    }
                });

        // The wrapper's non-zero status code travels inside the exception.
        if (result != 0) {
            throw new LicenseValidationException("License is not valid", result);
        }
        return license[0];
    }

    @Override
    public String verifyMessage(String message) throws LicenseValidationException {
        final String[] license = new String[1];

        // Same capture pattern as validation, applied to decrypting a message.
        final int result = LicensingWrapper.decryptMessage(mContext, message,
                new ILicensingListener() {
                    @Override
                    public void onSuccess(String licence) {
                        license[0] = licence;
                    }
                });
        if (result != 0) {
            throw new LicenseValidationException("License is not valid", result);
        }
        return license[0];
    }
}

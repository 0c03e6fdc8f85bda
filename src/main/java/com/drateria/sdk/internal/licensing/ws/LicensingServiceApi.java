package com.drateria.sdk.internal.licensing.ws;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drateria.sdk.core.http.HttpCall;
import com.drateria.sdk.core.http.OkHttpCall;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentRequest;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentResponse;
import com.drateria.sdk.internal.licensing.ws.model.LicenseReportRequest;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Licensing Service API interface. This is a low-level client to the API and does not
 * have any application business logic.
 */
public class LicensingServiceApi {
    /**
     * Shared prefix for every request, resolved against the host URL given to the constructor.
     */
    public static final String SERVICE_BASE_PATH = "/api/devices";
    public static final String LICENSES_PATH = SERVICE_BASE_PATH + "/licenses";

    private final Gson mGson;
    private final String mHostUrl;

    /**
     * Not final because setCertificate replaces it with a client that presents the client
     * certificate; calls created earlier keep the old client.
     */
    private OkHttpClient mHttpClient;

    public LicensingServiceApi(String host, OkHttpClient httpClient, Gson gson) {
        this.mHostUrl = host;
        this.mHttpClient = httpClient;
        this.mGson = gson;
    }

    /**
     * Every request carries this vendor Accept header, so the service can tell this mobile client
     * apart from other callers.
     */
    private Request.Builder createBaseRequestBuilder(@NonNull HttpUrl baseUrl) {
        return new Request.Builder()
                .headers(Headers.of(
                        "Accept", "application/com.drateria.licensing-mobile+json"))
                .url(baseUrl);
    }

    /**
     * HttpUrl.parse returns null for an unparseable host, so a malformed host string fails here
     * with a NullPointerException when the first call is built.
     */
    private HttpUrl.Builder createBaseUrlBuilder(String path) {
        HttpUrl baseUrl = HttpUrl.parse(mHostUrl);
        return baseUrl.newBuilder(path);
    }

    /**
     * Bodies are always sent as JSON in the shape Gson gives the object's public fields.
     */
    private RequestBody serialize(Object obj) {
        return RequestBody.create(MediaType.parse("application/json"), mGson.toJson(obj).getBytes());
    }

    /**
     * Create necessary resource for storing licensing information for the
     * specified device.
     *
     * @return Http call to be executed.
     */
    public HttpCall<DeviceEnrollmentResponse> createLicense(DeviceEnrollmentRequest request) {
        // POSTs to the bare licenses path with no query parameters, unlike getLicenses, which adds
        // version=1.
        HttpUrl url = createBaseUrlBuilder(LICENSES_PATH).build();

        RequestBody body = serialize(request);

        Request httpRequest = createBaseRequestBuilder(url)
                .post(body)
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, httpRequest, DeviceEnrollmentResponse.class);
    }

    /**
     * Retrieves the list of Licenses for the specified device
     *
     * @return Http call to be executed.
     */
    public HttpCall<List<String>> getLicenses(String deviceId) {
        // The device id is added as one encoded path segment, so a slash inside it cannot split
        // the path.
        HttpUrl url = createBaseUrlBuilder(LICENSES_PATH)
                .addPathSegment(deviceId)
                .addQueryParameter("version", "1")
                .build();

        Request httpRequest = createBaseRequestBuilder(url)
                .get()
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, httpRequest, new TypeToken<List<String>>(){}.getType());
    }

    /**
     * Sets up the client certificate used by the HTTP client when connecting to the service.
     * @param keyStore key store holding the client certificate
     * @param keyStorePassphrase password for retrieving the certificate.
     */
    public void setCertificate(KeyStore keyStore, char[] keyStorePassphrase) {
        // Key managers come from the given key store, so the client certificate is presented
        // during the TLS handshake.
        KeyManagerFactory keyManagerFactory;
        try {
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, keyStorePassphrase);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }

        TrustManagerFactory trustManagerFactory;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance("X509");
            // A null key store makes the trust managers use the platform's default trusted roots,
            // so server checks are unchanged.
            trustManagerFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }

        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider pick its default source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }
        // apply the client certificate into the mHttpClient instance
        mHttpClient = mHttpClient.newBuilder()
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0])
                .build();
    }

    /**
     * Sends the updated licensing data values used within the specific product
     * @param licenseId Enrolled license.
     * @param request Updated values to report.
     * @return Http call to be executed.
     */
    public HttpCall<List<String>> submitLicenseReport(String licenseId, LicenseReportRequest request) {
        // Reports go to {licenses}/{licenseId}/quota with PUT, so sending the same report twice
        // replaces it rather than adding to it.
        RequestBody body = serialize(request);

        HttpUrl url = createBaseUrlBuilder(LICENSES_PATH)
                .addPathSegment(licenseId)
                .addPathSegment("quota")
                .build();

        Request httpRequest = createBaseRequestBuilder(url)
                .put(body)
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, httpRequest, new TypeToken<List<String>>(){}.getType());
    }
}

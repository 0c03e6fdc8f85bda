/*
 * Persists licensing state in an IKVStore under five fixed keys, converting every value to bytes.
 * Strings go through String.getBytes and new String with the platform default charset, the
 * biometric licence map is stored as Gson JSON, and the version is a four-byte big-endian int.
 * Each getter checks contains before read and returns null, an empty map or the default version
 * when the key is absent. clear removes all five keys in one call.
 */
package com.drateria.sdk.internal.licensing.domain.persistence;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense;
import com.drateria.sdk.model.data.persistence.IKVStore;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public class LicensingStorage {

    /**
     * This version is reported when nothing has yet been stored under KEY_VERSION.
     */
    private static final int VERSION = 1;

    private static final String KEY_BIOMETRIC_LICENSES = "key_biometric_licenses";
    private static final String KEY_LICENSE_ID = "key_license_id";
    private static final String KEY_DEVICE_CERTIFICATE = "key_device_certificate";
    private static final String KEY_VERSION = "key_version";
    private static final String KEY_SDK_LICENSE = "key_sdk_license";

    private final IKVStore mKVStore;
    private final Gson mGson;

    public LicensingStorage(IKVStore kvStore, Gson gson) {
        mKVStore = kvStore;
        mGson = gson;
    }

    public void clear() {
        mKVStore.delete(KEY_VERSION, KEY_LICENSE_ID, KEY_DEVICE_CERTIFICATE, KEY_SDK_LICENSE,
                KEY_BIOMETRIC_LICENSES);
    }

    public Map<String, BiometricLicense> getBiometricLicenses() {
        if (!mKVStore.contains(KEY_BIOMETRIC_LICENSES)) {
            // Collections.emptyMap is immutable, so adding entries to this result throws when the
            // key is absent.
            return Collections.emptyMap();
        }
        String serialized = new String(mKVStore.read(KEY_BIOMETRIC_LICENSES));
        // The anonymous TypeToken subclass keeps the generic Map<String, BiometricLicense> type at
        // runtime, so Gson builds BiometricLicense values rather than generic maps.
        return mGson.fromJson(serialized,
                new TypeToken<Map<String, BiometricLicense>>() {
                }.getType());
    }

    public void putBiometricLicenses(Map<String, BiometricLicense> licenses) {
        // Replaces the whole stored map in one write. There is no per-entry update, so callers
        // read the full map, change it and write it back.
        mKVStore.update(KEY_BIOMETRIC_LICENSES, mGson.toJson(licenses).getBytes());
    }

    public void removeBiometricLicenses() {
        mKVStore.delete(KEY_BIOMETRIC_LICENSES);
    }

    /**
     * Return the current installed device certificate or null
     */
    public String getCertificate() {
        if (!mKVStore.contains(KEY_DEVICE_CERTIFICATE)) {
            return null;
        }
        return new String(mKVStore.read(KEY_DEVICE_CERTIFICATE));
    }

    /**
     * Store the currently installed certificate
     *
     * @param certificate the certificate assigned to the current device
     */
    public void putCertificate(String certificate) {
        // A null certificate throws NullPointerException here. Unlike setLicenseId there is no
        // null-to-delete path, so removeCertificate is the way to clear it.
        mKVStore.update(KEY_DEVICE_CERTIFICATE, certificate.getBytes());
    }

    public void removeCertificate() {
        mKVStore.delete(KEY_DEVICE_CERTIFICATE);
    }

    /**
     * @return the currently installed licenseId or null
     */
    public String getLicenseId() {
        if (!mKVStore.contains(KEY_LICENSE_ID)) {
            return null;
        }
        return new String(mKVStore.read(KEY_LICENSE_ID));
    }

    /**
     * Stores the licenseId, or removes the stored one when null is passed
     */
    public void setLicenseId(String licenseId) {
        if (licenseId == null) {
            mKVStore.delete(KEY_LICENSE_ID);
            return;
        }
        mKVStore.update(KEY_LICENSE_ID, licenseId.getBytes());
    }

    /**
     * Serialized SDK license
     */
    public String getSdkLicense() {
        if (!mKVStore.contains(KEY_SDK_LICENSE)) {
            return null;
        }
        return new String(mKVStore.read(KEY_SDK_LICENSE));
    }

    public void putSdkLicense(@NonNull String sdkLicenseToken) {
        mKVStore.update(KEY_SDK_LICENSE, sdkLicenseToken.getBytes());
    }

    public void removeSdkLicense() {
        mKVStore.delete(KEY_SDK_LICENSE);
    }

    /**
     * Returns the current version of this storage object
     */
    public int getVersion() {
        if (!mKVStore.contains(KEY_VERSION)) {
            return VERSION;
        }
        // Reads the first four bytes as a big-endian int, the ByteBuffer default, matching
        // putVersion. For example, stored bytes 00 00 00 02 give 2.
        final int version = ByteBuffer.wrap(mKVStore.read(KEY_VERSION)).getInt();

        return version;
    }

    public void putVersion(int version) {
        // Integer.BYTES is 4, so putVersion(1) stores the bytes 00 00 00 01.
        mKVStore.update(KEY_VERSION, ByteBuffer.allocate(Integer.BYTES).putInt(version).array());
    }
}

/*
 * Immutable value object carrying the five strings that createLicense in LicensingServiceApi
 * serializes with Gson as the POST body for device enrollment; equality and hashing cover all five
 * fields and treat two null fields as equal.
 */
package com.drateria.sdk.internal.licensing.ws.model;

/**
 * Request object used to create the necessary resources tied to the
 * client device.
 */
public class DeviceEnrollmentRequest {
    public final String challenge;
    // certificate signing request
    public final String csr;
    public final String deviceId;
    public final String usedBundleId;
    public final String parentLicenseId;

    /**
     * Prints every field, including challenge and csr, wrapped in single quotes; a null field
     * appears as 'null'.
     */
    @Override
    public java.lang.String toString() {
        return "DeviceEnrollmentRequest{" +
                "challenge='" + challenge + '\'' +
                ", csr='" + csr + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", usedBundleId='" + usedBundleId + '\'' +
                ", parentLicenseId='" + parentLicenseId + '\'' +
                '}';
    }

    public DeviceEnrollmentRequest(String challenge, String csr, String deviceId, String usedBundleId, String parentLicenseId) {
        this.challenge = challenge;
        this.csr = csr;
        this.deviceId = deviceId;
        this.usedBundleId = usedBundleId;
        this.parentLicenseId = parentLicenseId;
    }

    /**
     * The getClass comparison means an instance never equals a subclass instance; each field check
     * is null-safe, so two nulls match and a null never matches a non-null value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceEnrollmentRequest that = (DeviceEnrollmentRequest) o;

        if (challenge != null ? !challenge.equals(that.challenge) : that.challenge != null)
            return false;
        if (csr != null ? !csr.equals(that.csr) : that.csr != null) return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        if (usedBundleId != null ? !usedBundleId.equals(that.usedBundleId) : that.usedBundleId != null)
            return false;
        return parentLicenseId != null ? parentLicenseId.equals(that.parentLicenseId) : that.parentLicenseId == null;
    }

    /**
     * Standard 31-multiplier fold in which a null field contributes 0, so a request with every
     * field null hashes to 0; it stays consistent with equals because both read the same five
     * fields.
     */
    @Override
    public int hashCode() {
        int result = challenge != null ? challenge.hashCode() : 0;
        result = 31 * result + (csr != null ? csr.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (usedBundleId != null ? usedBundleId.hashCode() : 0);
        result = 31 * result + (parentLicenseId != null ? parentLicenseId.hashCode() : 0);
        return result;
    }
}

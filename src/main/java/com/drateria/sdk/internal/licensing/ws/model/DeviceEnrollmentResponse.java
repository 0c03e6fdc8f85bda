/*
 * Immutable holder for the client certificate string and the signed license list, the type
 * createLicense asks its HTTP call to produce; equality and hashing use both fields null-safely.
 */
package com.drateria.sdk.internal.licensing.ws.model;

import java.util.List;

/**
 * Holds licensing data returned by the device enrollment.
 */
public class DeviceEnrollmentResponse {
    public final String clientCertificate;
    public final List<String> signedLicenses;

    @Override
    public java.lang.String toString() {
        return "DeviceEnrollmentResponse{" +
                "clientCertificate='" + clientCertificate + '\'' +
                ", signedLicenses=" + signedLicenses +
                '}';
    }

    public DeviceEnrollmentResponse(String clientCertificate, List<String> signedLicenses) {
        this.clientCertificate = clientCertificate;
        this.signedLicenses = signedLicenses;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceEnrollmentResponse that = (DeviceEnrollmentResponse) o;

        // The return below relies on List.equals, so signedLicenses match only with the same
        // elements in the same order.
        if (clientCertificate != null ? !clientCertificate.equals(that.clientCertificate) : that.clientCertificate != null)
            return false;
        return signedLicenses != null ? signedLicenses.equals(that.signedLicenses) : that.signedLicenses == null;
    }

    /**
     * A null certificate with an empty list hashes to 31 * 0 + 1 = 1, because an empty List hashes
     * to 1.
     */
    @Override
    public int hashCode() {
        int result = clientCertificate != null ? clientCertificate.hashCode() : 0;
        result = 31 * result + (signedLicenses != null ? signedLicenses.hashCode() : 0);
        return result;
    }
}

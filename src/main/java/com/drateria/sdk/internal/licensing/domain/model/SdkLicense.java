/*
 * Extends License with a list of server certificate hashes and an Enforce holder that lists
 * package names. It overrides equals, hashCode and toString, each building on the base fields.
 * equals and hashCode delegate to License first and then add the two list-bearing fields, while
 * toString reprints the base fields itself.
 */
package com.drateria.sdk.internal.licensing.domain.model;

import java.util.List;

public class SdkLicense extends License {
    public final List<String> serverCertHashes;
    public final Enforce enforce;
    /**
     * Stores the list references without copying them, so the hash of this object follows the
     * current contents of those lists.
     */
    public SdkLicense(String type, String name, long lastModified, String companyName,
            String contactInfo, String contactEmail, String subLicensingPublicKey, long startDate,
            long expirationDate, long graceEndDate,
            List<String> serverCertHashes, Enforce enforce) {
        super(type, name, lastModified, companyName, contactInfo, contactEmail, subLicensingPublicKey,
                startDate, expirationDate, graceEndDate);
        this.serverCertHashes = serverCertHashes;
        this.enforce = enforce;
    }

    public static class Enforce {
        public final List<String> packageNames;

        public Enforce(List<String> packageNames) {
            this.packageNames = packageNames;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Enforce enforce = (Enforce) o;

            // List.equals compares element by element in order, so the same package names in a
            // different order are not equal; null equals only null.
            return packageNames != null ? packageNames.equals(enforce.packageNames)
                    : enforce.packageNames == null;
        }

        @Override public int hashCode() {
            return packageNames != null ? packageNames.hashCode() : 0;
        }

        @Override public String toString() {
            return "Enforce{" +
                    "packageNames=" + packageNames +
                    '}';
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Runs License.equals first, so the ten base fields must match before the two extra fields
        // are compared. The exact class check there and here also rules out a plain License.
        if (!super.equals(o)) return false;

        SdkLicense that = (SdkLicense) o;

        if (serverCertHashes != null ? !serverCertHashes.equals(
                that.serverCertHashes) : that.serverCertHashes != null)
            return false;
        return enforce != null ? enforce.equals(that.enforce) : that.enforce == null;
    }

    @Override public int hashCode() {
        // Seeds the result with the base hash and continues the 31-multiplier chain, so two
        // SdkLicenses that are equal under equals always hash alike.
        int result = super.hashCode();
        result = 31 * result + (serverCertHashes != null ? serverCertHashes.hashCode() : 0);
        result = 31 * result + (enforce != null ? enforce.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "SdkLicense{" +
                "serverCertHashes=" + serverCertHashes +
                ", enforce=" + enforce +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", lastModified=" + lastModified +
                ", companyName='" + companyName + '\'' +
                ", contactInfo='" + contactInfo + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", subLicensingPublicKey='" + subLicensingPublicKey + '\'' +
                ", startDate=" + startDate +
                ", expirationDate=" + expirationDate +
                ", graceEndDate=" + graceEndDate +
                '}';
    }
}

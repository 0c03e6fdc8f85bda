/*
 * Holds the licence metadata shared by the SDK and FF licence types: identity strings, contact
 * details, a sub-licensing public key and four long timestamps, all final and set once by the
 * constructor. equals, hashCode and toString are written by hand over exactly these ten fields, so
 * a new field has to be added to all three to keep equal objects hashing alike. The nested
 * RuntimeEnvironment is a separate two-flag value holder built on the same pattern.
 */
package com.drateria.sdk.internal.licensing.domain.model;

public class License {

    public final String type;
    public final String name;
    public final long lastModified;
    public final String companyName;
    public final String contactInfo;
    public final String contactEmail;
    public final String subLicensingPublicKey;
    public final long startDate;
    public final long expirationDate;
    public final long graceEndDate;

    /**
     * Stores every argument unchanged. The constructor checks no order between startDate,
     * expirationDate and graceEndDate, and it accepts null for any string.
     */
    public License(String type, String name, long lastModified,
            String companyName, String contactInfo, String contactEmail,
            String subLicensingPublicKey, long startDate, long expirationDate, long graceEndDate) {
        this.type = type;
        this.name = name;
        this.lastModified = lastModified;
        this.companyName = companyName;
        this.contactInfo = contactInfo;
        this.contactEmail = contactEmail;
        this.subLicensingPublicKey = subLicensingPublicKey;
        this.startDate = startDate;
        this.expirationDate = expirationDate;
        this.graceEndDate = graceEndDate;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match: a License never equals an SdkLicense or FFLicense even
        // when the base fields are the same, which keeps the check symmetric with
        // SdkLicense.equals.
        if (o == null || getClass() != o.getClass()) return false;

        License license = (License) o;

        // The primitive longs are compared first. Each string comparison below treats two nulls as
        // equal and a null against a non-null as different.
        if (lastModified != license.lastModified) return false;
        if (startDate != license.startDate) return false;
        if (expirationDate != license.expirationDate) return false;
        if (graceEndDate != license.graceEndDate) return false;
        if (type != null ? !type.equals(license.type) : license.type != null) return false;
        if (name != null ? !name.equals(license.name) : license.name != null) return false;
        if (companyName != null ? !companyName.equals(license.companyName)
                : license.companyName != null)
            return false;
        if (contactInfo != null ? !contactInfo.equals(license.contactInfo)
                : license.contactInfo != null)
            return false;
        if (contactEmail != null ? !contactEmail.equals(license.contactEmail)
                : license.contactEmail != null)
            return false;
        return subLicensingPublicKey != null ? subLicensingPublicKey.equals(
                license.subLicensingPublicKey) : license.subLicensingPublicKey == null;
    }

    @Override public int hashCode() {
        // A null string contributes 0, consistent with equals treating two nulls as equal.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the same as
        // Long.hashCode. For example, 2^32 + 5 has high half 1 and low half 5, giving 4.
        result = 31 * result + (int) (lastModified ^ (lastModified >>> 32));
        result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
        result = 31 * result + (contactInfo != null ? contactInfo.hashCode() : 0);
        result = 31 * result + (contactEmail != null ? contactEmail.hashCode() : 0);
        result = 31 * result +
                (subLicensingPublicKey != null ? subLicensingPublicKey.hashCode() : 0);
        result = 31 * result + (int) (startDate ^ (startDate >>> 32));
        result = 31 * result + (int) (expirationDate ^ (expirationDate >>> 32));
        result = 31 * result + (int) (graceEndDate ^ (graceEndDate >>> 32));
        return result;
    }

    /**
     * Prints every field, including contactEmail and subLicensingPublicKey, so anything that logs
     * this string also logs those values.
     */
    @Override public String toString() {
        return "License{" +
                "type='" + type + '\'' +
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

    public static class RuntimeEnvironment {
        public final boolean server;
        public final boolean deviceTied;

        public RuntimeEnvironment(boolean server, boolean deviceTied) {
            this.server = server;
            this.deviceTied = deviceTied;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RuntimeEnvironment that = (RuntimeEnvironment) o;

            if (server != that.server) return false;
            return deviceTied == that.deviceTied;
        }

        @Override public int hashCode() {
            // Two flags give four possible hashes: 0, 1, 31 and 32. For example, server=true with
            // deviceTied=true gives 31*1+1 = 32.
            int result = (server ? 1 : 0);
            result = 31 * result + (deviceTied ? 1 : 0);
            return result;
        }

        @Override public String toString() {
            return "RuntimeEnvironment{" +
                    "server=" + server +
                    ", deviceTied=" + deviceTied +
                    '}';
        }
    }
}

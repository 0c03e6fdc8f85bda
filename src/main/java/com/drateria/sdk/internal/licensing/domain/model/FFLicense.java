/*
 * Extends the common License fields with a version string, a set of feature flags and enforced
 * preferences, all fixed at construction. Features and EnforcedPreferences are small immutable
 * value holders with field-by-field equals, hashCode and toString. FFLicense itself overrides none
 * of these, so it inherits the versions in License, which compare, hash and print only the ten
 * base fields.
 */
package com.drateria.sdk.internal.licensing.domain.model;

public class FFLicense extends License {
    public final String version;
    public final Features features;

    public final EnforcedPreferences enforcedPreferences;
    /**
     * Passes the ten shared fields to License in the same order as its constructor and keeps the
     * three extra references as given. Nothing is checked here, so features and
     * enforcedPreferences may be null.
     */
    public FFLicense(String type, String name, long lastModified, String companyName,
            String contactInfo, String contactEmail, String subLicensingPublicKey, long startDate,
            long expirationDate, long graceEndDate, String version,
            Features features, EnforcedPreferences enforcedPreferences) {
        super(type, name, lastModified, companyName, contactInfo, contactEmail, subLicensingPublicKey,
                startDate, expirationDate, graceEndDate);
        this.version = version;
        this.features = features;
        this.enforcedPreferences = enforcedPreferences;
    }

    public static class EnforcedPreferences {
        public final boolean mandatoryLiveness;

        public EnforcedPreferences(boolean mandatoryLiveness) {
            this.mandatoryLiveness = mandatoryLiveness;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            // Using getClass rather than instanceof means an instance of a subclass never equals
            // an EnforcedPreferences.
            if (o == null || getClass() != o.getClass()) return false;

            EnforcedPreferences that = (EnforcedPreferences) o;

            return mandatoryLiveness == that.mandatoryLiveness;
        }

        @Override public int hashCode() {
            // There are only two possible hash values: 1 when mandatoryLiveness is set and 0
            // otherwise, matching equals on the single field.
            return (mandatoryLiveness ? 1 : 0);
        }

        @Override public String toString() {
            return "EnforcedPreferences{" +
                    "mandatoryLiveness=" + mandatoryLiveness +
                    '}';
        }
    }

    public static class Features {
        public final boolean base;
        /** Stereo liveness enabled */
        public final boolean stereoLiveness;
        public final boolean export;

        public Features(boolean base, boolean stereoLiveness, boolean export) {
            this.base = base;
            this.stereoLiveness = stereoLiveness;
            this.export = export;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Features features = (Features) o;

            if (base != features.base) return false;
            if (stereoLiveness != features.stereoLiveness) return false;
            return export == features.export;
        }

        @Override public int hashCode() {
            // Folds the three flags with multiplier 31. For example, base=true,
            // stereoLiveness=false and export=true gives 1, then 31, then 962. Field order
            // matters, so swapping two flags changes the hash.
            int result = (base ? 1 : 0);
            result = 31 * result + (stereoLiveness ? 1 : 0);
            result = 31 * result + (export ? 1 : 0);
            return result;
        }

        @Override public String toString() {
            return "Features{" +
                    "base=" + base +
                    ", stereoLiveness=" + stereoLiveness +
                    ", export=" + export +
                    '}';
        }
    }
}

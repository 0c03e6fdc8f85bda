// Stand-in for part of the biometrics SDK (its own code can't be had): a stored module licence
// with its usage counters.
package com.drateria.sdk.internal.licensing.domain.persistence.model;

public class BiometricLicense {
    public final String name;
    public final String signedLicense;
    public final long reportingThreshold;
    public final long enrollCount;
    public final long matchCount;
    public final long exportCount;
    public final long lastReportTimestamp;

    public BiometricLicense(String name, String signedLicense, long reportingThreshold, long enrollCount,
                            long matchCount, long exportCount, long lastReportTimestamp) {
        this.name = name;
        this.signedLicense = signedLicense;
        this.reportingThreshold = reportingThreshold;
        this.enrollCount = enrollCount;
        this.matchCount = matchCount;
        this.exportCount = exportCount;
        this.lastReportTimestamp = lastReportTimestamp;
    }
}

// Stand-in for the biometrics SDK's missing analytics sink interface (an SDK internal not in the tree):
// the calls Analytics fans out to each sink (AnalyticsGoogle, LoggingVeridium).
package com.drateria.sdk.analytics;

public interface IAnalytics {
    void send(String screenName, String category, String action);

    void log_data(byte[] data, String severity, String cmp, String category, String message);

    void log_string(String severity, String cmp, String category, String message);

    void provide_credentials(String authority, String provider);

    void set_log_label(String label);

    void split_log();
}

/*
 * Static facade that sends analytics events and log lines to two back ends, AnalyticsGoogle and
 * LoggingVeridium, which are created once by init. Before init, calls are dropped, and some of
 * them log an error. send is gated by analytics_enabled. logData and logString filter by a global
 * verbosity threshold, while setLogLabel and splitLog do nothing while the threshold is OFF, which
 * is the default.
 */
package com.drateria.sdk.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public class Analytics {

    /**
     * Short component codes passed as the cmp argument.
     */
    public class Comp {
        public static final String CORE = "COR";           // core functionality
        public static final String ANALYTICS = "ANA";      // analytics "component"
        public static final String SERVER = "SER";         // server
        public static final String NATIVE_BIO = "NBI";     // native biometrics
        public static final String VFACE = "VFA";          // vfaceactivity
        public static final String UBA = "UBA";            // unified biometric activity
        public static final String FOURF = "4FF";          // 4FF
    }

    /**
     * Category strings passed to send and to the logging calls.
     */
    public class Cat {
        public static final String CAMERA = "camera";
        public static final String ENROL = "enrol";
        public static final String ENROL_EXPORT = "enrolexport";
        public static final String EXPORT = "export";
        public static final String IMPORT = "import";
        public static final String AUTH = "auth";

        public static final String CONFIG = "config";
        public static final String LIVENESS = "liveness";
        public static final String SEQUENCE = "sequence";
        public static final String EXCEPTION = "exception";
        public static final String UEXCEPTION = "uexception";
        public static final String LICENCE = "licence";
        public static final String ERROR = "error";
        public static final String INFO = "info"; // device details, etc.
    }

    /**
     * A higher code means more severe; messages whose code is below the current threshold are
     * dropped.
     */
    public enum Verbosity {
        VERBOSE(0), DEBUG(1), INFO(2), ERROR(3), OFF(4);

        private final int code;

        Verbosity(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        @NonNull
        public static Verbosity resolve(int code) {
            for (Verbosity value : Verbosity.values()) {
                if (value.code == code) return value;
            }
            return ERROR;
        }

        public static String toString(Verbosity verbosity) {
            switch (verbosity) {

                case VERBOSE :
                    return "VERBOSE";
                case DEBUG :
                    return "DEBUG";
                case INFO :
                    return "INFO";
                case ERROR :
                    return "ERROR";
                case OFF :
                    return "OFF";
            }
            return "";
        }

    }

    private static final String LOG_TAG = Analytics.class.getCanonicalName();

    /**
     * Static but assigned only in the constructor, so it exists only after init has built the
     * singleton.
     */
    private static IAnalytics mAnalyticsTypes[];
    /**
     * Volatile for the double-checked locking in init.
     */
    private static volatile Analytics siAnalytics = null;
    /**
     * OFF has the highest code, so by default only messages logged with severity OFF pass the
     * filter.
     */
    private static Verbosity logVerbosity = Verbosity.OFF;

    private static boolean analytics_enabled = true;

    private Analytics(Context ctx) {
        mAnalyticsTypes = new IAnalytics[]{
                new AnalyticsGoogle(ctx),
                new LoggingVeridium(ctx)
        };
    }

    /**
     * Double-checked locking means only the first call builds the instance, and later contexts are
     * ignored; the application context is used when available.
     */
    public static void init(Context ctx) {if (siAnalytics == null) {synchronized (Analytics.class) {if (siAnalytics == null) {Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;siAnalytics = new Analytics(appCtx);}}}}

    public static void send(String screenName, String category, String action) {
        if(siAnalytics != null) {

            if(!analytics_enabled)
                return;

            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.send(screenName, category, action);
        }
    }

    public static void logData(Verbosity severity, byte[] data, String cmp, String cat, String message) {
        // Example: with the threshold at INFO (2), DEBUG (1) is dropped and ERROR (3) is passed
        // on.
        if(severity.getCode() < logVerbosity.getCode())
            return;

        if (siAnalytics != null)
            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.log_data(data, Verbosity.toString(severity), cmp, cat, message);
        else
            Log.e(LOG_TAG, "Analytics not initialized while trying to send analytics data");
    }

    public static void logString(Verbosity severity, String cmp, String cat, String message) {
        if(severity.getCode() < logVerbosity.getCode())
            return;

        if (siAnalytics != null)
            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.log_string(Verbosity.toString(severity), cmp, cat, message);
        else
            Log.e(LOG_TAG, "Analytics not initialized while trying to log file data");
    }

    public static void provideCredentials(String authority, String provider) {
        if (siAnalytics != null)
            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.provide_credentials(authority, provider);
        else
            Log.e(LOG_TAG, "Analytics not initialized while trying to set server credentials");
    }

    public static void setLogLabel(String label) {
        if(logVerbosity == Verbosity.OFF)
            return;

        if (siAnalytics != null)
            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.set_log_label(label);
    }

    public static void splitLog() {
        if(logVerbosity == Verbosity.OFF)
            return;

        if (siAnalytics != null)
            for(IAnalytics analytics: mAnalyticsTypes)
                analytics.split_log();
    }

    public static void setLogVerbosity(Verbosity verbosity) {
        logVerbosity = verbosity;
    }

    public static void sendDeviceInfo(String installId) {
        try {
            // Build values are appended without quoting.
            String info =
                    "{" +
                            "\"DEVICE\" : " + Build.DEVICE +
                            ',' + "\"MODEL\" : " + Build.MODEL +
                            ',' + "\"MANUFACTURER\" : " + Build.MANUFACTURER +
                            ',' + "\"RELEASE\" : " + Build.VERSION.RELEASE +
                            ',' + "\"SDK_INT\" : " + Build.VERSION.SDK_INT +
                            "}";
            // installId goes in as the screen name, which AnalyticsGoogle sends as the event
            // label; a RuntimeException here is only logged.
            Analytics.send(installId, Cat.INFO, info);
            Analytics.logString(Verbosity.INFO, Comp.CORE, "info", info);
        } catch (RuntimeException e){
            Log.e(LOG_TAG, "Analytics failed to send device info");
        }
    }
}

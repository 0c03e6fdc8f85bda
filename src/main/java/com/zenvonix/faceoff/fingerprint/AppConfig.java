package com.zenvonix.faceoff.fingerprint;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The scanner SDK's fixed settings: the manifest meta-data keys that carry the licence and
 * telemetry keys, and the date formats of its payloads and licence records.
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** Manifest meta-data holding the key that telemetry requests are signed with. */
    public static final String licenseKeyMetaName = "com.zenvonix.faceoff.fingerprint.LICENSE_KEY";

    /** Manifest meta-data holding the licensing key sent to the licence server. */
    public static final String licenseKeyMetaData = "com.zenvonix.faceoff.fingerprint.LICENSING_KEY";

    public static final SimpleDateFormat dateFormat = utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public static final SimpleDateFormat timestampFormat = utc("yyyyMMddHHmmss");

    public static final SimpleDateFormat licenseDateFormat = utc("yyyy-MM-dd HH:mm:ss");

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }
}

package com.drateria.sdk.fourf;

import com.drateria.sdk.model.biometrics.packaging.IBiometricFormats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ExportConfig class is a data class which is used to set which data should be exported at the end of the enrolment process from the 4F SDK.
 * By default only the png export is enabled.
 * The Nist_types enumeration defines if the 4F SDK creates a Type4 or a Type14 Nist container: Nist_types.T4_9, Nist_types.T14_9.
 * It is possible to configure if the 4F SDK will enrol with switchable hands through the ExportMode enumeration.
 * The ExportMode details if the process of enrolling a custom set of fingers with switchable or fixed hands, or the enrolment of an entire hand.
 * Inside of the 4F SDK the finger IDs are determined by the enumeration FingerID.
 */
public class ExportConfig {
    /**
     * All settings are static, so they are shared by every user of the class in the process and
     * persist between enrolments until they are set again.
     */
    private static String LOG_TAG = ExportConfig.class.getCanonicalName();

    private static int packPaddingHeight = 0;
    private static int packPaddingWidth = 0;
    private static boolean pack_extra_scale = false;
    private static boolean pack_audit_image = false;
    private static boolean captureHandFixed = false;
    private static boolean pack_wsq = false;
    private static boolean pack_raw = false;
    private static boolean pack_bmp = false;
    /**
     * PNG is the only image export on by default. Turning it off with the others still off leaves
     * no print image format selected.
     */
    private static boolean pack_png = true;
    /**
     * This default matches COMPRESS_5to1 in setWSQCompressRatio.
     */
    private static float wsq_bit_rate = (float) 2.25;
    private static Nist_types nist_type = Nist_types.T14_9;
    private static int fixed_print_width = 0;
    private static int fixed_print_height = 0;
    private static boolean agentMode = false;
    private static boolean packDevOutput = false;
    private static boolean useLiveness = false;
    private static boolean active_liveness = false;
    private static boolean allowPartialEnrolment = true;
    private static int liveness_factor = 80;
    private static boolean calculate_NFIQ = false;
    private static boolean optimiseForIndex = false;
    private static boolean optimiseForIndexLittle = false;

    private static boolean configure_timeout = false; // false by default
    private static boolean timeout_enabled = false;
    /**
     * -1 marks the timeout as never configured. It is only reported once configure_timeout is
     * true.
     */
    private static int timeout_time_seconds = -1;
    private static int allowed_retries = -1;
    private static boolean allow_skipping = false;

    private static boolean showEnrollmentHandSelectionEnabled = false;

    private static IBiometricFormats.TemplateFormat format = IBiometricFormats.TemplateFormat.FORMAT_JSON;

    /**
     * This starts empty, so no fingers are selected until a setFingersToCapture overload runs.
     */
    private static Set<FingerID> fingersToCapture = EnumSet.noneOf(FingerID.class);

    public enum WSQCompressRatio {
        COMPRESS_15to1(0),
        COMPRESS_10to1(1),
        COMPRESS_5to1(2),
        COMPRESS_2to1(3);

        private int code;

        WSQCompressRatio(int i) {
            this.code = i;
        }

        /**
         * Returns null for a code that matches no constant, so callers must check the result
         * before use.
         */
        public static WSQCompressRatio resolve(int code) {
            for (WSQCompressRatio type : WSQCompressRatio.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    public static void setWSQCompressRatio(WSQCompressRatio wsqCompressRatio) {
        // A null ratio throws NullPointerException here when the switch unboxes the enum ordinal.
        // Each case maps a ratio to the bitrate that getWSQCompressRatio reverses, so the two
        // switches must be kept in step.
        switch (wsqCompressRatio) {
            case COMPRESS_2to1:
                wsq_bit_rate = 5;
                break;
            case COMPRESS_5to1:
                wsq_bit_rate = (float) 2.25;
                break;
            case COMPRESS_10to1:
                wsq_bit_rate = 1;
                break;
            case COMPRESS_15to1:
                wsq_bit_rate = (float) 0.75;
                break;
        }
    }

    public static WSQCompressRatio getWSQCompressRatio() {
        // Exact float equality works only because every setter stores a float literal. A bitrate
        // from setWSQCompressionBitrate that matches none of the four values, such as 1.5, makes
        // this return null.
        if (wsq_bit_rate == 5) {
            return WSQCompressRatio.COMPRESS_2to1;
        }
        // The (float) cast is required. Comparing against the double literal 2.25 would widen the
        // float first, and it only matches because 2.25 is exactly representable. For 0.75 it is
        // the same.
        if (wsq_bit_rate == (float) 2.25) {
            return WSQCompressRatio.COMPRESS_5to1;
        }
        if (wsq_bit_rate == 1) {
            return WSQCompressRatio.COMPRESS_10to1;
        }
        if (wsq_bit_rate == (float) 0.75) {
            return WSQCompressRatio.COMPRESS_15to1;
        }
        return null;
    }

    /**
     * @param useTypeFour - bool where true creates a Nist Type4 container and false creates a Nist Type14
     */
    public static void setUseNistType4(boolean useTypeFour) {
        // False selects Type14, which is also the default.
        nist_type = useTypeFour ? Nist_types.T4_9 : Nist_types.T14_9;
    }

    /**
     * @deprecated As of version 5.5.0 use setActiveLiveness
     */
    @Deprecated(since = "5.5.0")
    public static void setActiveLivenessBeta(boolean isActiveLiveness) {
        active_liveness = isActiveLiveness;
    }

    public static void configureTimeout(boolean enabled, int timeoutSeconds, int maxRetries, boolean allowSkipping) {
        // This marks the timeout as configured, even when enabled is false. After this call
        // getTimeoutConfig returns the full object instead of "{}".
        configure_timeout = true;
        timeout_enabled = enabled;
        timeout_time_seconds = timeoutSeconds;
        allowed_retries = maxRetries;
        allow_skipping = allowSkipping;
    }

    /**
     * @param enabled      - if true the timeout is enabled
     * @param legacyFlag   legacy parameter, ignored
     * @param timeout_time - timeout time in seconds
     * @param retries      - max retries
     * @param allow_skip   - if true then allow skipping of missed finger.
     */
    @Deprecated
    public static void configureTimeout(boolean enabled, boolean legacyFlag, int timeout_time, int retries, boolean allow_skip) {
        // This overload behaves the same as the four-argument one. legacyFlag is not read.
        configure_timeout = true;
        timeout_enabled = enabled;
        timeout_time_seconds = timeout_time;
        allowed_retries = retries;
        allow_skipping = allow_skip;
    }

    /**
     * @param wsqBitRate - the WSQ bitrate.
     */
    public static void setWSQCompressionBitrate(float wsqBitRate) {
        // Any float is stored unchecked. Values outside 5, 2.25, 1 and 0.75 break the round trip
        // through getWSQCompressRatio.
        wsq_bit_rate = wsqBitRate;
    }

    public static void setAgentMode(boolean is_agent) {
        agentMode = is_agent;
    }

    public static boolean getAgentMode() {
        return agentMode;
    }

    /**
     * Retrieve calculate NFIQ setting.
     *
     * @return true if the NFIQ value is computed for the export
     */
    public static boolean getCalculateNFIQ() {
        return calculate_NFIQ;
    }

    /**
     * Get the current liveness factor: -100 (fake) to 100 (real person). Default is 80.
     *
     * @return The current liveness factor for confidence.
     */
    public static String getLivenessFactor() {
        // The factor is returned as a string, not an int. setLivenessFactor does not clamp it to
        // the documented -100 to 100 range.
        return String.valueOf(liveness_factor);
    }

    /**
     * @deprecated As of version 5.5.0 use setPackDevOutput
     */
    @Deprecated(since = "5.5.0")
    public static void setPackDebugInfo(boolean packDebugInfo) {
        packDevOutput = packDebugInfo;
    }

    /**
     * @deprecated As of version 5.5.0
     */
    @Deprecated(since = "5.5.0")
    public static boolean getPackDebugInfo() {
        return packDevOutput;
    }

    public static void setPackDevOutput(boolean packDebugInfo) {
        packDevOutput = packDebugInfo;
    }

    /**
     * @deprecated As of version 5.5.0 use getActiveLiveness
     */
    @Deprecated(since = "5.5.0")
    public static boolean getActiveLivenessBeta() {
        return active_liveness;
    }

    public static boolean getActiveLiveness() {
        return active_liveness;
    }

    public static boolean getAllowPartialEnrolment() {
        return allowPartialEnrolment;
    }

    public static boolean getAllowSkipping() {
        return allow_skipping;
    }

    public static int getAllowedRetries() {
        return allowed_retries;
    }

    public static boolean getCaptureHandFixed() {
        return captureHandFixed;
    }

    /**
     * This returns a JSON string of the export settings built from a HashMap, so key order in the
     * output is not fixed.
     */
    public static String getConfig() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pack_wsq", pack_wsq);
        map.put("pack_raw", pack_raw);
        map.put("pack_png", pack_png);
        map.put("pack_bmp", pack_bmp);
        // The bitrate goes out as a float, so the 2.25 default appears as 2.25 in the JSON.
        map.put("bit_rate", wsq_bit_rate);
        map.put("calculate_NFIQ", calculate_NFIQ);
        map.put("padding_width", packPaddingWidth);
        map.put("padding_height", packPaddingHeight);
        map.put("extra_scaled_image", pack_extra_scale);
        map.put("package_audit", pack_audit_image);
        // The NIST type is exported as its numeric code: 0 for Type14 and 1 for Type4.
        map.put("nist_type", nist_type.getCode());
        map.put("fixed_print_width", fixed_print_width);
        map.put("fixed_print_height", fixed_print_height);
        return MaptoJsonString(map);
    }

    /**
     * This returns the feature flags as JSON. useLiveness and the liveness factor are not included
     * here.
     */
    public static String getFeatureConfig() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("isAgentMode", agentMode);
        map.put("packDevOutput", packDevOutput);
        map.put("active_liveness", active_liveness);
        return MaptoJsonString(map);
    }

    /**
     * @return JSON in String format containing the fingers configuration. Keys are
     * fingersToCapture, canSwitch, is4FIndexOptimised, is4FLittleOptimised and allowPartialEnrolment
     */
    public static String getFingersConfig() {
        List<Integer> fingerTypes = new ArrayList<>();
        // Iteration over the EnumSet follows declaration order, not insertion order. TWO_THUMB
        // given as left then right is therefore exported as codes [1, 6].
        for (FingerID id : fingersToCapture) {
            fingerTypes.add(id.getCode());
        }
        JSONObject fingersJSON = new JSONObject();
        try {
            // An empty selection, which is the initial state, exports an empty array here rather
            // than omitting the key.
            fingersJSON.put("fingersToCapture", new JSONArray(fingerTypes));
            fingersJSON.put("canSwitch", !captureHandFixed);
            // Little-finger optimisation implies index optimisation. With only
            // optimiseForIndexLittle set, both flags are reported true.
            fingersJSON.put("is4FIndexOptimised", (getOptimiseForIndex() || getOptimiseForIndexLittle()));
            fingersJSON.put("is4FLittleOptimised", (getOptimiseForIndexLittle()));
            fingersJSON.put("allowPartialEnrolment", getAllowPartialEnrolment());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fingersJSON.toString();
    }

    /**
     * Retrieve the fixed number of pixels to contain good finger prints.
     *
     * @return number of fixed pixels
     */
    public static int getFixedPrintHeight() {
        return fixed_print_height;
    }

    /**
     * @return number of fixed pixels.
     */
    public static int getFixedPrintWidth() {
        return fixed_print_width;
    }

    public static IBiometricFormats.TemplateFormat getFormat() {
        return format;
    }


    public static boolean getOptimiseForIndex() {
        return optimiseForIndex;
    }

    public static boolean getOptimiseForIndexLittle() {
        return optimiseForIndexLittle;
    }

    public static boolean getPackAuditImage() {
        return pack_audit_image;
    }

    /**
     * @return boolean indicating if extra scale is enabled
     */
    public static boolean getPackExtraScale() {
        return pack_extra_scale;
    }

    public static boolean getPack_bmp() {
        return pack_bmp;
    }

    public static boolean getPack_png() {
        return pack_png;
    }

    public static boolean getPack_raw() {
        return pack_raw;
    }

    public static boolean getPack_wsq() {
        return pack_wsq;
    }

    public static String getTimeoutConfig() {
        // Until one of the configureTimeout overloads has run, an empty JSON object is returned.
        // The -1 defaults are therefore never exported.
        if (!configure_timeout) return "{}";
        JSONObject timeoutJson = new JSONObject();
        try {
            timeoutJson.put("enabled", timeout_enabled);
            timeoutJson.put("time_seconds", timeout_time_seconds);
            timeoutJson.put("allowed_retries", allowed_retries);
            timeoutJson.put("allow_skipping", allow_skipping);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeoutJson.toString();
    }

    /**
     * @return the number of seconds the user has before supplying each fingerprint.
     */
    public static int getTimeoutSeconds() {
        return timeout_time_seconds;
    }

    /**
     * @return if the liveness detection is enabled
     */
    public static boolean getUseLiveness() {
        return useLiveness;
    }

    public static boolean isEnrollmentHandSelectionEnabled() {
        return showEnrollmentHandSelectionEnabled;
    }

    public static void optimiseForIndex(boolean optimise) {
        optimiseForIndex = optimise;
    }

    public static void optimiseForIndexLittle(boolean optimise) {
        optimiseForIndexLittle = optimise;
    }

    public static void setActiveLiveness(boolean isActiveLiveness) {
        active_liveness = isActiveLiveness;
    }

    /**
     * @param isPartialEnrolmentEnabled - true - the user can skip some fingers,
     *                                  false - mandatory will fail if all selected fingers are not enrolled.
     */
    public static void setAllowPartialEnrolment(boolean isPartialEnrolmentEnabled) {
        allowPartialEnrolment = isPartialEnrolmentEnabled;
    }

    /**
     * @param calculateNFIQ bool where true will compute the NFIQ value for the export
     */
    public static void setCalculate_NFIQ(boolean calculateNFIQ) {
        calculate_NFIQ = calculateNFIQ;

    }

    /**
     * Indicate if you wish enable hand selection at the start of an enrollment process.
     *
     * @param enabled true will enable hand selection, false will disable hand selection.
     */
    public static void setEnrollmentHandSelectionEnabled(boolean enabled) {
        showEnrollmentHandSelectionEnabled = enabled;
    }

    /**
     * Set the fingers to capture with one of the modes defined in ExportMode
     *
     * @param mode the mode of which to enrol the fingers.
     */
    public static void setFingersToCapture(ExportMode mode) {
        List<FingerID> fingers;
        // The default case leaves the current selection and hand mode unchanged. A null mode
        // throws NullPointerException at the switch.
        switch (mode) {
            case FOUR_F_LEFT_ENFORCED:
                fingers = Arrays.asList(FingerID.INDEX_LEFT, FingerID.MIDDLE_LEFT, FingerID.RING_LEFT, FingerID.LITTLE_LEFT);
                // The enforced and whole-set modes pass false, which fixes the hand. Only the two
                // switchable four-finger modes allow switching.
                setFingersToCapture(fingers, false);
                break;
            case FOUR_F_RIGHT_ENFORCED:
                fingers = Arrays.asList(FingerID.INDEX_RIGHT, FingerID.MIDDLE_RIGHT, FingerID.RING_RIGHT, FingerID.LITTLE_RIGHT);
                setFingersToCapture(fingers, false);
                break;
            case FOUR_F_LEFT_SWITCHABLE:
                fingers = Arrays.asList(FingerID.INDEX_LEFT, FingerID.MIDDLE_LEFT, FingerID.RING_LEFT, FingerID.LITTLE_LEFT);
                setFingersToCapture(fingers, true);
                break;
            case FOUR_F_RIGHT_SWITCHABLE:
                fingers = Arrays.asList(FingerID.INDEX_RIGHT, FingerID.MIDDLE_RIGHT, FingerID.RING_RIGHT, FingerID.LITTLE_RIGHT);
                setFingersToCapture(fingers, true);
                break;
            case EIGHT_F:
                fingers = Arrays.asList(FingerID.INDEX_RIGHT, FingerID.MIDDLE_RIGHT, FingerID.RING_RIGHT, FingerID.LITTLE_RIGHT,
                        FingerID.INDEX_LEFT, FingerID.MIDDLE_LEFT, FingerID.RING_LEFT, FingerID.LITTLE_LEFT);
                setFingersToCapture(fingers, false);
                break;
            case TEN_F:
                fingers = Arrays.asList(FingerID.THUMB_RIGHT, FingerID.INDEX_RIGHT, FingerID.MIDDLE_RIGHT, FingerID.RING_RIGHT, FingerID.LITTLE_RIGHT,
                        FingerID.THUMB_LEFT, FingerID.INDEX_LEFT, FingerID.MIDDLE_LEFT, FingerID.RING_LEFT, FingerID.LITTLE_LEFT);
                setFingersToCapture(fingers, false);
                break;
            case TWO_THUMB:
                fingers = Arrays.asList(FingerID.THUMB_LEFT, FingerID.THUMB_RIGHT);
                setFingersToCapture(fingers, false);
                break;
            default:
                break;
        }
    }

    /**
     * It is possible to configure your custom enrolment setup using this function.
     *
     * @param fingerList containing the FingerID for each finger that you wish to enrol.
     */
    public static void setFingersToCapture(List<FingerID> fingerList) {
        // A custom list always fixes the hand. Use the ExportMode overload to get a switchable
        // hand.
        setFingersToCapture(fingerList, false); // by default cannot switch hands
    }

    private static void setFingersToCapture(List<FingerID> fingers, boolean isSwitchable) {
        // The set is cleared before adding, so each call replaces the previous selection rather
        // than merging. Duplicates in the list collapse because the backing set is an EnumSet.
        fingersToCapture.clear();
        for (FingerID finger : fingers)
            fingersToCapture.add(finger);

        // The hand-fixed flag is stored inverted. getFingersConfig flips it back to report
        // "canSwitch".
        captureHandFixed = !isSwitchable;
    }

    /**
     * Set the fixed print size. This configuration allows you to set a fixed pixel width and height which should contain your fingerprints.
     *
     * @param width  this is the fixed number of pixels that will ensure the print will contain the fingerprint and will be consistent in the final picture.
     * @param height this is the fixed number of pixels that will ensure the print will contain the fingerprint and will be consistent in the final picture.
     */
    public static void setFixedPrintSize(int width, int height) {
        fixed_print_width = width;
        fixed_print_height = height;
    }

    /**
     * Set the template format to use.
     */
    public static void setFormat(IBiometricFormats.TemplateFormat format) {
        ExportConfig.format = format;
    }

    /**
     * @param width  denotes the desired padding width
     * @param height denotes the desired padding height
     */
    public static void setImagePadding(int width, int height) {
        packPaddingWidth = width;
        packPaddingHeight = height;
    }

    /**
     * @param factor to set for the liveness factor: -100 (fake) to 100 (real person)
     */
    public static void setLivenessFactor(int factor) {
        liveness_factor = factor;
    }

    /**
     * @param packAudit true where the audit image is included
     */
    public static void setPackAuditImage(boolean packAudit) {
        pack_audit_image = packAudit;
    }

    /**
     * @param packExtraScale true where an extra scaled image must be stored or false for nothing.
     */
    public static void setPackExtraScale(boolean packExtraScale) {
        pack_extra_scale = packExtraScale;
    }

    /**
     * @param packBmp true where the print images must be stored in bmp format
     */
    public static void setPack_bmp(boolean packBmp) {
        pack_bmp = packBmp;
    }

    /**
     * @param packPng true where the print images must be stored in png format
     */
    public static void setPack_png(boolean packPng) {
        pack_png = packPng;
    }

    /**
     * @param packRaw true where the print images are to be stored in raw format
     */
    public static void setPack_raw(boolean packRaw) {
        pack_raw = packRaw;
    }

    /**
     * @param packWsq true where the print images are to be stored in WSQ format
     */
    public static void setPack_wsq(boolean packWsq) {
        pack_wsq = packWsq;
    }

    /**
     * Enable the detection of fake, spoof or generated fingers
     *
     * @param isLiveness true to enable liveness detection and false to ignore this stage
     */
    public static void setUseLiveness(boolean isLiveness) {
        useLiveness = isLiveness;
    }

    private static String MaptoJsonString(Map<String, Object> map) {
        // A null map gives an empty string, not "{}". The callers in this class never pass null.
        if (map != null) {
            JSONObject jsonmap = new JSONObject(map);
            return jsonmap.toString();
        }
        return "";
    }

    public enum Nist_types {
        T14_9(0),
        T4_9(1);

        /**
         * This constant is not tied to the number of types declared here, which is two.
         */
        public static final int nStates = 10;

        private int code;

        Nist_types(int i) {
            this.code = i;
        }

        public int getCode() {
            return code;
        }
    }

    public enum FingerID {
        THUMB_RIGHT(1),
        INDEX_RIGHT(2),
        MIDDLE_RIGHT(3),
        RING_RIGHT(4),
        LITTLE_RIGHT(5),
        THUMB_LEFT(6),
        INDEX_LEFT(7),
        MIDDLE_LEFT(8),
        RING_LEFT(9),
        LITTLE_LEFT(10);

        private int code;

        FingerID(int i) {
            this.code = i;
        }

        /**
         * Returns null for codes outside 1 to 10, so callers must check the result before use.
         */
        public static FingerID resolve(int code) {
            for (FingerID fp : FingerID.values()) {
                if (fp.code == code) {
                    return fp;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    public enum ExportMode {
        FOUR_F_LEFT_ENFORCED,
        FOUR_F_RIGHT_ENFORCED,
        FOUR_F_LEFT_SWITCHABLE,
        FOUR_F_RIGHT_SWITCHABLE,
        EIGHT_F,
        TEN_F,
        TWO_THUMB
    }
}

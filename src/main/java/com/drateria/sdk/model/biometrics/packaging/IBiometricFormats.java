/*
 * Maps a format name or numeric code to one of the template serialization formats, along with an
 * optional JSON configuration map, and derives each format's file extension and display label.
 * Callers use one of the resolve overloads to pick a constant, and each call stores its parsed
 * configuration on that constant. The configuration lives on the enum constant itself, so it is
 * shared by everyone holding that constant and is replaced by the next resolve that sets it. The
 * static helpers convert between a JSON string and a flat key-to-value map.
 */
package com.drateria.sdk.model.biometrics.packaging;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This interface is responsible for defining different standard formats, that are used
 * to represent certain biometric data. Among them is nist, zip , interpol ...
 */
public interface IBiometricFormats {

    /***
     *
     * This enum lists the implemented formats for template serialization.
     *
     */
    enum TemplateFormat {

        /**
         * Each code is distinct, so resolve(int, ...) matches at most one constant; for example,
         * code 0x3 yields FORMAT_ZIP.
         */
        FORMAT_VERIDFP (0x0),
        FORMAT_NIST (0x1),
        FORMAT_INTERPOL (0x2),
        FORMAT_ZIP (0x3),
        FORMAT_JSON(0x4),
        FORMAT_ISO_4_2005(0x5),
        FORMAT_ISO_2_2005(0x6);

        //To be updated when a new format is added
        public static final int nStates = 7;

        /**
         * This is a public, mutable field on a singleton constant, so a value assigned here is
         * seen by every reference to that constant until the next assignment.
         */
        public Map<String, Object> formatconfig;

        private int code;

        TemplateFormat(int c) {
            code = c;
        }

        /**
         * Copies only the top-level keys; nested objects and arrays remain org.json JSONObject and
         * JSONArray values. Text that is not a JSON object throws JSONException.
         */
        public static Map<String, Object> JsonStringtoMap (String jsonmapstring) throws JSONException {

            Map<String, Object> jsonMap = new HashMap<>();
            JSONObject jsonObj = new JSONObject(jsonmapstring);
            Iterator<String> keysItr = jsonObj.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                Object value = jsonObj.get(key);
                jsonMap.put(key, value);
            }
            return jsonMap;
        }


        /**
         * A null map gives an empty string rather than "{}", so getConfigJsonString returns ""
         * when no configuration is set.
         */
        public static String MaptoJsonString (Map<String, Object> map)  {

            String jsonStr = "";
            if(map != null) {
                JSONObject jobj = new JSONObject(map);
                jsonStr = jobj.toString();
            }
            return jsonStr;
        }

        /**
         * Accepts "NAME" or "NAME;json". The name must match one of the listed labels exactly,
         * case included; any other label throws IllegalArgumentException.
         */
        public static TemplateFormat resolve(String format) {

            // For example, "NIST;{"q":1}" splits into "NIST" and "{"q":1}", which resolves to
            // FORMAT_NIST with the config {q=1}.
            String [] extractsubformat = format.split(";");
            TemplateFormat res;
            switch (extractsubformat[0]) {

                case "VERIDFP":

                    res = FORMAT_VERIDFP;
                    break;

                case "NIST":

                    res = FORMAT_NIST;
                    break;

                case "INTERPOL":

                    res = FORMAT_INTERPOL;
                    break;

                case "ZIP":

                    res = FORMAT_ZIP;
                    break;

				 case "JSON":

                    res = FORMAT_JSON;
                    break;

                    case "ISO42005":
                    res = FORMAT_ISO_4_2005;
                    break;

                default:
                    throw new IllegalArgumentException("Invalid format: " + extractsubformat[0]);
            }

            try {

                // The config is applied only when there are exactly two parts. With no config
                // part, or with JSON that itself contains a ';', the constant keeps the config it
                // already had. Invalid JSON throws before the assignment, so it also leaves the
                // previous config in place.
                if(extractsubformat.length == 2)
                    res.formatconfig = JsonStringtoMap(extractsubformat[1]);
            }catch (JSONException exc) { Log.e ( "IBometricFormats" , "Invalid json config string in AndroidManifest");}

            return res;


        }

        /**
         * NIST, Interpol and both ISO formats share the ".an2" extension, so the extension alone
         * cannot tell those formats apart.
         */
        public static String getExtension(TemplateFormat format){
            switch (format){
                case FORMAT_VERIDFP: return ".veridfp";
                case FORMAT_ZIP: return ".zip";
                case FORMAT_NIST:
                case FORMAT_INTERPOL:
                case FORMAT_ISO_4_2005:
                case FORMAT_ISO_2_2005:
                    return ".an2";
                case FORMAT_JSON: return ".txt";
                default: return ".unknown";
            }
        }

        /**
         * A null or empty config string, or one that fails to parse (which is logged), produces a
         * null map. That null still overwrites the matched constant's config in the overload
         * below.
         */
        public static TemplateFormat resolve(int code, String jsonconfig) {
            Map<String,Object> formatconfig= null;
            if (jsonconfig != null && !jsonconfig.isEmpty()) {

                try {
                    formatconfig = JsonStringtoMap(jsonconfig);

                } catch (JSONException exc) {
                    Log.e("IBometricFormats", "Invalid json config string in resolve");
                }
            }
            return resolve(code, formatconfig);
        }

        /**
         * Scans values() for the code and assigns the given config even when it is null. An
         * unknown code returns null and changes nothing.
         */
        public static TemplateFormat resolve(int code, Map<String, Object> formatconfig) {
            TemplateFormat res;
            for (TemplateFormat format: TemplateFormat.values()) {
                if (format.code == code) {
                    res = format;
                    res.formatconfig = formatconfig;

                    return res;
                }
            }
            return null;
        }


        /**
         * The "(+8F)" suffix appears only for ZIP, ISO-4 and JSON. That suffix is the only
         * difference from resolveFriendlyForTouchlessShowcase below.
         */
        public static String resolveFriendly(TemplateFormat format) {
            String res;
            switch (format) {
                case FORMAT_VERIDFP:
                    res = "Veridium FP";
                    break;
                case FORMAT_NIST:
                    res = "Nist";
                    break;
                case FORMAT_INTERPOL:
                    res = "Interpol";
                    break;
                case FORMAT_ZIP:
                    res = "ZIP (+8F)";
                    break;
                case FORMAT_ISO_4_2005:
                    res = "ISO-4 2005 (+8F)";
                    break;
                case FORMAT_ISO_2_2005:
                    res = "ISO-2 2005";
                    break;
				 case FORMAT_JSON:
                    res = "JSON (+8F)";
                    break;
                default:
                    res = "Unknown";
                    break;
            }
            return res;
        }

        /**
         * Returns the same labels as resolveFriendly, but without the "(+8F)" suffixes.
         */
        public static String resolveFriendlyForTouchlessShowcase(TemplateFormat format) {
            String res;
            switch (format) {
                case FORMAT_VERIDFP:
                    res = "Veridium FP";
                    break;
                case FORMAT_NIST:
                    res = "Nist";
                    break;
                case FORMAT_INTERPOL:
                    res = "Interpol";
                    break;
                case FORMAT_ZIP:
                    res = "ZIP";
                    break;
                case FORMAT_ISO_4_2005:
                    res = "ISO-4 2005";
                    break;
                case FORMAT_ISO_2_2005:
                    res = "ISO-2 2005";
                    break;
                case FORMAT_JSON:
                    res = "JSON";
                    break;
                default:
                    res = "Unknown";
                    break;
            }
            return res;
        }



        public int getCode() {
            return code;
        }

        public String getConfigJsonString() { return MaptoJsonString(formatconfig); }


    }
}

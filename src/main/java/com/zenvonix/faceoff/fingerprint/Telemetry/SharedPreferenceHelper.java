/*
 * Keeps one pending TelemetryRequest as JSON under the key "Telemetries" in the private
 * preferences file "PREF". TelemetryHelper saves a batch here after a failed send, reloads it to
 * append the next event, and removes it after a send returns 200.
 */
package com.zenvonix.faceoff.fingerprint.Telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferenceHelper {
    private static final String TELEMETRIES = "Telemetries";

    private static final String PREF_FILE = "PREF";

    public static TelemetryRequest getSharedPreferenceTelemetryRequest(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // The "" default makes Gson.fromJson return null, and TelemetryHelper takes a null result
        // to mean there is no pending request.
        String jsonString = settings.getString(TELEMETRIES, "");
        TelemetryRequest telemetries = new Gson().fromJson(jsonString, TelemetryRequest.class);
        return telemetries;
    }

    public static void removeSharedPreferenceTelemetryRequest(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        edit.remove(TELEMETRIES);
        edit.apply();
    }

    public static void setSharedPreferenceTelemetryRequest(Context context, TelemetryRequest telemetryRequest) {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();

        // The whole batch is written as a single string, replacing whatever was stored before.
        String jsonString = new Gson().toJson(telemetryRequest);
        edit.putString(TELEMETRIES, jsonString);
        edit.apply();
    }
}

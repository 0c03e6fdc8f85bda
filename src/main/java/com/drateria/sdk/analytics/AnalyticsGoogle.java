/*
 * Sends events to Google Analytics through a Tracker that is created on first use. The logging,
 * label, split and credential methods of IAnalytics are empty here, so only send has an effect.
 * Each event carries the category, the action and the screen name as its label.
 */
package com.drateria.sdk.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsGoogle implements IAnalytics {

    private final Context analyticsContext;
    private Tracker analyticsTracker;

    public AnalyticsGoogle(Context ctx){
        analyticsContext = ctx;
    }

    public void provide_credentials(String authority, String provider) { }
    public void log_data(byte[] data, String severity, String cmp, String category, String message) { }
    public void log_string(String severity, String cmp, String category, String message) { }
    public void set_log_label(String label) { }
    public void split_log() { }

    /**
     * Synchronized so that concurrent first calls create a single tracker, which is then reused
     * for the fixed property id.
     */
    synchronized private Tracker getDefaultTracker() {
        if (analyticsTracker == null) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(analyticsContext);
            String PROPERTY_ID = "UA-XXXXXXXXX-X";
            analyticsTracker = ga.newTracker(PROPERTY_ID);
        }
        return analyticsTracker;
    }

    public void send(String screenName, String category, String action)
    {
        analyticsTracker = getDefaultTracker();

        if (analyticsTracker != null)
            analyticsTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(screenName)
                    .build() );
    }
}

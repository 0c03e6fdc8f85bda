// Stand-in for Google (Universal) Analytics' Tracker (play-services-analytics-impl is not served): hits
// are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * Hits are dropped here; Google Analytics' Tracker sends them to its service.
     */
    public void send(Map<String, String> params) {
        // no analytics service here
    }
}

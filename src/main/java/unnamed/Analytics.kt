package unnamed

/** The app's event tracker under the short name three screens import. */
typealias Analytics = AnalyticsTracker2

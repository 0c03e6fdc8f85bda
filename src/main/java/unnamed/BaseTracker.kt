package unnamed

/** The common type of the app's event trackers (AnalyticsTracker2, SingletonHolder), as AnalyticsManager holds them. */
abstract class BaseTracker

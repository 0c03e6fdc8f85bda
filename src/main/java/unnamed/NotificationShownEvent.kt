package unnamed

/** Posted on the app's event bus after a message notification has been shown. */
class NotificationShownEvent(val shown: Boolean)

package unnamed

/**
 * Device values that go into the browser-style device info of a card payment (3-D Secure).
 */
object DeviceDefaults {
    /** The platform HTTP client's user agent, e.g. "Dalvik/2.1.0 (Linux; U; Android 14; ...)". */
    @JvmField
    val userAgent: String = System.getProperty("http.agent").orEmpty()
}

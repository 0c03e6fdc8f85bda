package unnamed

/** When one call's phases started and ended, in epoch milliseconds, and the path it requested. */
data class NetworkTiming(
    var path: String = "",
    var start: Long = 0L,
    var end: Long = 0L,
    var dnsStart: Long = 0L,
    var dnsEnd: Long = 0L,
    var connectStart: Long = 0L,
    var connectEnd: Long = 0L
)

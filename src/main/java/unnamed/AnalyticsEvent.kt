/*
 * A mutable holder; id starts at zero and value starts empty until assigned.
 */
package unnamed

/** One stored analytics row: its id, the tracker's tag, the action and the event's JSON. */
class AnalyticsEvent {
    var id: Long = 0
    var tag: String? = null
    var action: String? = null
    var value: String = ""
}

package unnamed

/** Posted on LiveDataBus when the recent transfer contacts changed. */
data class RecentRefreshEvent(val type: Int?)

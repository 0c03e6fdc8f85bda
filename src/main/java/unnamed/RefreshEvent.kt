package unnamed

/** Posted on LiveDataBus when the cached phone contacts changed. */
class RefreshEvent

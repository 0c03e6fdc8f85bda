package unnamed

/** Posted on LiveDataBus when the favourites changed; tag names the screen that changed them. */
data class FavoritesRefreshEvent(val tag: String?)

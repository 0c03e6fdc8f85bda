package unnamed

/**
 * Bus event: the debit card changed (activated, PIN changed, locked); card pages reload it.
 */
class CardRefreshEvent

package unnamed

/**
 * Bus event that makes the card apply page re-evaluate its tabs.
 */
class EventMessage

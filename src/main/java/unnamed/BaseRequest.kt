package unnamed

/** Common base of the message center's request bodies (sent as JSON). */
abstract class BaseRequest

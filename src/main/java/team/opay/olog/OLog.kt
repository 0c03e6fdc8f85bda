package team.opay.olog

/** The short form of OLogger.debug the light web view logs with. */
fun log(tag: String, message: String?) = OLogger.debug(tag, message)

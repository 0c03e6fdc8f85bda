package unnamed

/** The JSON converter the analytics tracker creates at start-up: Gson under its lost name. */
typealias JsonConverter = com.google.gson.Gson

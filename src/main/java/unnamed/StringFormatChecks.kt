package unnamed

/** True when the whole string is a decimal Int, as toInt() would read it. */
fun String.isInt(): Boolean = toIntOrNull() != null

/** True for "true" / "false" in any case, the strings toBoolean() reads as a flag. */
fun String.isBoolean(): Boolean = equals("true", ignoreCase = true) || equals("false", ignoreCase = true)

package unnamed

/** A local mobile number: 11 digits starting with 0 (spaces removed first when stripSpaces). */
fun String.isValidPhoneNumber(stripSpaces: Boolean): Boolean = AppUtils.isValidPhoneNumber(this, stripSpaces)

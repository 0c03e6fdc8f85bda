package unnamed

/**
 * Defaults give an empty pin and an unconfirmed request.
 */
class NewPinRequest(
    val newPin:String = "",
    val confirmed: Boolean = false,
)

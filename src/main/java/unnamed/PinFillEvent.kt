package unnamed

/**
 * Posted on LiveDataBus when a new PIN was just set inside the payment flow; the validation pool's
 * PIN page fills it in when autoFill is set (the user chose to pay directly).
 */
data class PinFillEvent(val pin: String, val autoFill: Boolean)

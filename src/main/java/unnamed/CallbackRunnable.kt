/*
 * Type 0 calls onPrimary, any other type onSecondary; a null callback does nothing.
 */
package unnamed

class CallbackRunnable(val holder: CallbackHolder, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> holder.callback?.onPrimary()
      else -> holder.callback?.onSecondary()
    }
  }
}

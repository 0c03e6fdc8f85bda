/*
 * Wraps a lambda as a Runnable; each run call invokes it once.
 */
package unnamed

class InvokeRunnable(val action: () -> Unit) : Runnable {
  override fun run() = action()
}

/*
 * Passes HTTP log lines on, splitting any over 4000 characters into chunks that share a prefix of
 * the tag and the message's hash.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLogger : HttpLoggingInterceptor.Logger {

  @JvmField
  val tag = "OMessage"

  override fun log(message: String) {
    if (message.length > 4000) {
      // long messages are logged in several parts sharing one prefix
      val prefix = StringBuilder(tag).append(message.hashCode()).toString()
      // The 8-character tag plus an Int of at most 11 characters never exceeds 23, so nothing is
      // cut.
      val s: String = prefix.take(23)

      for (subMessage in message.chunked(4000)) {
        LogPrinter.log(tag, "$s $subMessage")
      }
    } else {
      LogPrinter.log(tag, message)
    }
  }
}

/*
 * Thin logging layer over android.util.Log in which each level method hands its Log call to
 * ObserveUtils.execute as a lambda, and the short-named functions forward to those level methods.
 * getCallerInfo builds a location prefix from a throwable's stack trace. clearLogs overwrites the
 * stored authorization and phone keys while holding a lock on this object.
 */
package team.opay.olog

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AuthStorage
import unnamed.ObserveUtils

object OLogger {
    fun clearLogs(context: Context) {
        //删除authorizationKey
        synchronized(OLogger) {
            AuthStorage(context).setOpayAuthorizationKey("")
            AuthStorage(context).setOpayPhoneKey("")
        }
    }

    /**
     * Reads frame 2 of the given throwable, so the throwable must be created two calls below the
     * code being reported; a trace with fewer than three frames makes the index throw. The result
     * looks like "[Foo.kt|bar|42|main] ".
     */
    fun getCallerInfo(e: Throwable): String {
        val stackTrace = e.stackTrace
        val str = stackTrace[2].fileName
        val str2 = stackTrace[2].methodName
        val lineNumber = stackTrace[2].lineNumber
        return "[$str|$str2|$lineNumber|${Thread.currentThread().name}] "
    }

    fun logThrowable(message: String?, e: Throwable) {
        val printLog = true
        ObserveUtils.execute {
            if (printLog) {
                // Logs at error level under the fixed tag CameraActivity, whatever the caller is.
                Log.e("CameraActivity", message, e)
            }
        }
    }

    fun info(TAG: String, message: String?) {
        val printLog = true
        ObserveUtils.execute {
            if (printLog) {
                // A null message is logged as the text "null", because toString on a nullable
                // receiver returns that string.
                Log.i(TAG, message.toString())
            }
        }
    }

    fun warn(tag: String?, msgInfo: String?) {
        val printLog = true
        ObserveUtils.execute {
            if (printLog) {
                Log.w(tag, msgInfo.toString())
            }
        }
    }

    fun e(TAG: String, msgInfo: String?) = error(TAG, msgInfo)

    fun i(TAG: String, message: String?) = info(TAG, message)

    fun d(TAG: String, message: String?) = debug(TAG, message)

    fun log(TAG: String, message: String?) = debug(TAG, message)

    fun logException(e: Throwable, TAG: String) = error(TAG, e.toString())

    fun error(TAG: String, msgInfo: String?) {
        val printLog = true
        ObserveUtils.execute {
            if (printLog) {
                Log.e(TAG, msgInfo.toString())
            }
        }
    }

    fun debug(TAG: String, message: String?) {
        val printLog = true
        ObserveUtils.execute {
            if (printLog) {
                Log.d(TAG, message.toString())
            }
        }
    }

    private val sid = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
}

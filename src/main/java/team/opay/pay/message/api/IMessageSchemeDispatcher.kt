/*
 * Opens an in-app screen from a scheme string, in two attempts. handleJumpScheme first lets
 * validActionIntentUrl treat the string as an intent action, with query parameters as string
 * extras. If no activity in this package resolves it, the string is retried as an ACTION_VIEW
 * whose data is the scheme_prefix meta-data followed by the scheme. Each attempt starts an
 * activity only when resolveActivity finds one, and an exception from either attempt yields false.
 */
package team.opay.pay.message.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import team.opay.olog.OLogger
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.runIfDebug

fun handleJumpScheme(context: Context, scheme: String):Boolean{
    try {
        val res = validActionIntentUrl(context, scheme)
        if (res) {
            return res
        }

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setPackage(context.packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("${ConfigStorage.instance.readMetaData(context, "scheme_prefix", "")}$scheme")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            runIfDebug {
                Log.e("MessageSchemeDispatcher", " ---> handle return true")
            }
            return true;
        }
        runIfDebug {
            Log.e("MessageSchemeDispatcher", " ---> handle return false")
        }
    } catch (e: Exception) {
        runIfDebug {
            Log.e("MessageSchemeDispatcher", " ---> handle exception : ")
            e.printStackTrace()
        }
    }

    return false
}

fun validActionIntentUrl(context: Context, url: String): Boolean {
    val intent = Intent()
    intent.setPackage(context.packageName)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The url without its query string is used as the intent action
    val parsedUri = Uri.parse(url)
    // For "a.b?x=1" the query is "x=1", so the action becomes "a.b". Every occurrence of the query
    // text and every '?' is removed, not just the trailing part.
    val path: String = url.replace(if (parsedUri.query != null) parsedUri.query else "", "").replace("?", "")
    OLogger.debug("MessageSchemeDispatcher", "url:${path} path:${parsedUri.query}")
    intent.action=path
    val queryParameterNames = parsedUri.queryParameterNames
    queryParameterNames.forEach{
        intent.putExtra(it,parsedUri.getQueryParameter(it))
    }
    return if (intent.resolveActivity(context.packageManager) != null) {
        runIfDebug {
            Log.e("MessageSchemeDispatcher", " ---> handle action return true")
        }
        context.startActivity(intent)
        true
    } else {
        runIfDebug {
            Log.e("MessageSchemeDispatcher", "---> handle return false")
        }
        false
    }
}

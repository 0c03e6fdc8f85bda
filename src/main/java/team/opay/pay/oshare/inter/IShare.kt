/*
 * Contract for one share target: match tells whether an implementation handles a platform, and
 * share performs the share. ISHARE_TAG is the log tag the implementations pass to OLogger.
 */
package team.opay.pay.oshare.inter

import android.content.Context
import team.opay.KeepNoProguard
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import unnamed.Hook

interface IShare : KeepNoProguard {

    fun match(sharePlatformPlatform: OSharePlatform): Boolean
    fun share(context: Context, data: OShareData, callback: Hook?)

    fun packageNameOrDefault(data: OShareData, default: String): String {
        return data.packageName ?: default
    }

    companion object {
        const val ISHARE_TAG: String = "IShare"
    }
}

/*
 * Loads IShare providers with ServiceLoader on each call and uses the first whose match accepts
 * the platform; the two plain functions forward without a callback.
 */
package unnamed

import android.content.Context
import java.util.ServiceLoader
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.inter.IShare

/**
 * Shares data through the IShare implementation (registered in META-INF/services) that matches its
 * platform; nothing happens when none matches.
 */
fun Context.share(data: OShareData, callback: Hook? = null) {
    // Later providers are not tried once one matches.
    ServiceLoader.load(IShare::class.java, IShare::class.java.classLoader)
        .firstOrNull { it.match(data.platform) }
        ?.share(this, data, callback)
}

fun share(context: Context, data: OShareData) = context.share(data)

fun shareData(context: Context, data: OShareData) = context.share(data)

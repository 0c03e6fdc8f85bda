/*
 * Adds log-service headers to each outgoing request before passing it down the chain. The headers
 * are accept and content type, an authorization token chosen by path, the device id, a wifi flag,
 * package and build details, and any attributes supplied by an ICombinationDataGenerator found
 * through ServiceHub.
 */
package team.opay.olog.api

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import team.opay.swarmfoundation.device.AuthUtil
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.AuthStorage
import unnamed.ServiceHub

class OLogHeaderInterceptor(private val context: Context) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //set header
        val request = chain.request()
        val builder = request.newBuilder();
        builder.addHeader("Accept", "*/*");
        builder.addHeader("Content-Type", "application/x-www-form-urlencoded");

        var token = "";
        // This is a substring match, so any path containing login, such as /log/login, sends the
        // opay authorization key unchanged. Every other path sends the olog key with a Bearer
        // prefix.
        if (request.url.encodedPath.contains("login")) {
            token = AuthStorage(context).opayAuthorizationKey
        } else {
            token = "Bearer " + AuthStorage(context).oLogAuthorizationKey
        }

        builder.addHeader("Authorization", token);

        //device_id
        val deviceId = AuthUtil.getDeviceId(context)
        builder.addHeader("device_id", deviceId)

        //network_type
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // If there is no active network, or no capabilities for it, isWifi stays false.
        var isWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addHeader("isWifi", isWifi.toString())

        //package
        builder.addHeader("package_name", context.packageName)
        // Build fields can hold non-ASCII text, and OkHttp rejects that in header values, so these
        // fields are escaped first.
        builder.addHeader("system_model", escapeUnicode(Build.MODEL))
        builder.addHeader("device", escapeUnicode(Build.DEVICE))
        builder.addHeader("code_name", escapeUnicode(Build.VERSION.CODENAME))

        //业务参数
        val map = ServiceHub.getService(ICombinationDataGenerator::class.java)
        map?.attributeMap(context.applicationContext as Application) {
            for ((key, value) in it) {
                try {
                    // Attributes are added one at a time, so a key or value that OkHttp refuses is
                    // skipped without stopping the others.
                    builder.addHeader(key, value.toString())
                } catch (ignored: Exception) {
                }
            }
        }

        val completeRequest = builder.build()
        val response = chain.proceed(completeRequest)
        return response
    }


    private fun escapeUnicode(str: String): String {
        val sb = StringBuffer()
        for (element in str) {
            if (element > '\u001f' && element < '\u007f') {
                // alphanumerics and other printable ASCII characters.
                sb.append(element)
            } else { // unicode
                val hex = String.format("\\u%04x", element.toInt())
                sb.append(hex)
            }
        }
        return sb.toString()
    }


}

/*
 * OkHttp interceptor that rewrites POST response bodies. It reads the whole body and passes it
 * through decodeBase64ToString unless the request body was multipart. It feeds any timeStamp field
 * to SecManager.syncServerTime and returns a copy of the response carrying the resulting text.
 * Non-POST responses pass through untouched.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import team.opay.pay.pakistan.manager.SecManager

class ResponseDecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val mediaType = SecManager.mediaType
        var response = chain.proceed(request)
        SecManager.checkDebugMode()
        val result = if (response.request.method == "POST") {
            runCatching {
                response.body?.let { body ->
                    val source: String = try {
                        // Reading a clone of the buffered bytes leaves the original body
                        // unconsumed, so it stays usable if the rewrite is abandoned.
                        body.source()
                            .also { it.request(Long.MAX_VALUE) }
                            .buffer
                            .clone()
                            .readString(SecManager.charset)
                            .let {
                                if (response.request.body is MultipartBody) {
                                    return@let it
                                }
                                return@let it.decodeBase64ToString()
                            }
                    } catch (e: Exception) {
                        ""
                    }
                    // A read or decode failure above leaves source empty; the time sync is then
                    // skipped and the response still gets an empty body.
                    if (source.isNotBlank()) {
                        try {
                            // Parsing failures are ignored, so the time sync is best effort.
                            val timeStamp = SecManager.gson.fromJson(source, RspTime::class.java).timeStamp
                            SecManager.syncServerTime(timeStamp)
                        } catch (e: Exception) {
                        }
                    }
                    val responseBody = source.toResponseBody(mediaType)
                    response.newBuilder().body(responseBody).build()
                }
            }
        } else null
        // If the body is null or runCatching caught an exception, the original response is
        // returned.
        response = result?.getOrNull() ?: response
        return response
    }
}

/*
 * OkHttp interceptor that stamps every request with a trace header and, when the encryption switch
 * allows, hands the request to HttpAESUtils.encryptBody and a successful response to
 * HttpAESUtils.decryptBody. The AES key returned by encryptBody is the only state carried from the
 * request side to the response side. If encryption throws, the key stays empty, so decryptBody
 * leaves the response untouched. Failures on either side are logged when debugEnabled is on and
 * reported through generator.action, but never rethrown, so the call still goes through.
 */
package team.opay.pay.security.intercept

import android.net.Uri
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import team.opay.pay.envconfigapi.ConfigStorage
import team.opay.swarmfoundation.data.ICombinationDataGenerator
import unnamed.ServiceHub

class EncryptInterceptor : Interceptor {

    private val generator: ICombinationDataGenerator? by lazy {
        ServiceHub.get(ICombinationDataGenerator::class.java)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        val newBuilder = request.newBuilder()
        newBuilder.removeHeader("global-traceId")
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS")
        // With path "/api/v1/pay" the tail becomes "_api_v1_pay". If no generator is registered,
        // the nullable traceId concatenates as the text "null", giving "null-<time>-_api_v1_pay".
        val global_traceId = generator?.traceId() + "-" + sdf.format(Date()) + "-" + path.replace("/", "_").replace("\\", "_")
        newBuilder.addHeader("global-traceId", Uri.encode(global_traceId))
        // A missing generator, switcher or value counts as true, so encryption stays on unless the
        // A/B value turns it off or the developer flag below overrides it.
        var needEncrypt = ServiceHub.get(ICombinationDataGenerator::class.java)?.getABSwitcher(HttpEncryptConfig::class.java)?.value?.needEncrypt?:true
        if(HttpEncryptConfig.isDisableEncryptByDev){
            needEncrypt = false
        }
        if (!needEncrypt){
            return chain.proceed(newBuilder.build())
        }
        val body = request.body
        var aesKey = ""
        try {
            aesKey = HttpAESUtils.encryptBody(
                newBuilder,
                body,
                request
            )
        } catch (e: Exception) {
            val logText = "aes encryptBody  exception path=" + path + " ==>" + e.message
            if (ConfigStorage.getInstance().debugEnabled) {
                Log.e("Security", logText)
            }
            generator?.action(
                "ng_request_encrypt_error",
                "path" to path, "msg" to e.message.toString()
            )
            e.printStackTrace()
        }
        // This is also sent after an encryption failure, carrying whatever headers encryptBody had
        // already set on newBuilder.
        var response = chain.proceed(newBuilder.build())
        if (response.isSuccessful) {
            try {
                response = HttpAESUtils.decryptBody(aesKey, response, path)
            } catch (e: Exception) {
                // Reads a clone of the already buffered body, so the response returned below can
                // still be read.
                val content = response.body?.source()?.buffer?.clone()?.readString(Charsets.UTF_8)
                val contentType = response.body?.contentType().toString()
                // A null contentType() becomes the text "null", which is non-empty and not JSON,
                // so that case is logged as well.
                if(contentType.isNotEmpty() && !contentType.contains("application/json", true)){
                    val logText = "aes decryptBody exception " +
                            "path=" + request.url +
                            " contentType=" + contentType +
                            " key=" + aesKey +
                            " ==> " + e.message +
                            " bodyString=" + content
                    if (ConfigStorage.getInstance().debugEnabled) {
                        android.util.Log.e("Security", logText)
                    }
                }
                generator?.action("ng_response_decrypt_error", "path" to path, "msg" to "${content}${e.message}")
                e.printStackTrace()
            }
        } else {
            if (ConfigStorage.getInstance().debugEnabled) {
                android.util.Log.e("Security", "aes decryptBody response " +
                        "path=" + request.url +
                        " code=" + response.code
                )
            }
        }
        return response
    }
}

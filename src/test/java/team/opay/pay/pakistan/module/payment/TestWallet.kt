/*
 * Creates a signed-in user for tests and an ApiService that acts as that user. register runs the
 * backend's OTP sign-up as three posted calls and returns the session token. api builds the app's
 * ApiService, and every request it makes carries that token. Both clients pass responses through
 * the app's ResponseDecryptInterceptor before the JSON is read. So register runs first, and its
 * token is then handed to api.
 */
package team.opay.pay.pakistan.module.payment

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiService
import unnamed.ResponseDecryptInterceptor

/** Test support: a user registered on the stand-in backend, and the app's ApiService signed in as that user. */
object TestWallet {
    /**
     * The path's leading slash is removed before it is joined to base, so base must end with a
     * slash. The empty default token is what the calls made before sign-in send.
     */
    private fun post(client: OkHttpClient, base: String, path: String, json: String, token: String = ""): JsonObject {
        val request = Request.Builder().url(base + path.removePrefix("/")).header("token", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response after parsing; a response with no body throws here.
        client.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so the PIN is sent as a 32-character
     * string.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Registers [mobile] with [pin] and returns its session token. */
    fun register(base: String, mobile: String, pin: String = "1357"): String {
        // Responses are decoded by the app's interceptor so that the JSON below can be parsed.
        val client = OkHttpClient.Builder().addInterceptor(ResponseDecryptInterceptor()).build()
        // The order is required. The OTP must be sent first so that registerByOtp can read it back
        // and exchange it for a reference token. initPasswordByMobile then exchanges that token,
        // together with the hashed PIN, for the session token.
        post(client, base, "/api/v2/sms/sendOtp", """{"mobile":"$mobile","otpType":"USER_REGISTER"}""")
        val ref = post(client, base, "/api/v1/register/registerByOtp", """{"mobile":"$mobile","otp":"${backend.BackendServer.lastOtp(mobile)}"}""")
            .getAsJsonObject("data").get("referenceToken").asString
        return post(client, base, "/api/v1/register/initPasswordByMobile",
            """{"referralToken":"$ref","password":"${md5(pin)}","confirmPassword":"${md5(pin)}"}""")
            .getAsJsonObject("data").get("token").asString
    }

    /** The app's ApiService against [base], sending [token] as the app's header interceptor does. */
    fun api(base: String, token: String): ApiService = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }
            .addInterceptor(ResponseDecryptInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
}

/*
 * Declares the Retrofit auth endpoints, each a POST that sends its request object as the body and
 * returns a Call. The companion keeps the auth host and a nullable slot for the service.
 */
package com.obtavio.webview.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import team.opay.pay.envconfigapi.ConfigStorage
import unnamed.AuthCancelRequest
import unnamed.AuthCancelRsp
import unnamed.AuthRequest
import unnamed.AuthRequestRsp
import unnamed.TokenRequest2
import unnamed.TokenRequestRsp

class WebApiService {

    interface AuthApi {
        //token获取接口
        @POST("/api-user/user/auth/token")
        fun requestToken(@Body authRequest: TokenRequest2): Call<TokenRequestRsp>

        //授权接口
        @POST("/api-user/user/auth/authorize")
        fun authorize(@Body authRequest: AuthRequest): Call<AuthRequestRsp>

        //取消授权接口
        @POST("/api-user/user/auth/cancelAuth")
        fun cancelAuth(@Body authCancelRequest: AuthCancelRequest): Call<AuthCancelRsp>
    }

    companion object {

        /**
         * Read from ConfigStorage on first access and then cached; the cast throws if the setting
         * is not a String.
         */
        val webAuthHost by lazy {
            ConfigStorage.instance.getSetting("", "webAuthHost") as String
        }

        /**
         * Starts null, so an AuthApi has to be built and assigned before use.
         */
        var authService: AuthApi? = null
    }

}

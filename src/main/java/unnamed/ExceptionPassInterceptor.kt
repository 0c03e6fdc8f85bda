/*
 * Passes each request down the OkHttp chain unchanged, and @Throws exposes SocketTimeoutException
 * to Java callers.
 */
package unnamed

import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.Response

class ExceptionPassInterceptor: Interceptor {
    @Throws(SocketTimeoutException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

}

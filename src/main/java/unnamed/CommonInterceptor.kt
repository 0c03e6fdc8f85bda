/*
 * Passes each request through unchanged and logs its method, URL and status code once the response
 * returns. A call that throws is never logged here, because the exception leaves proceed before
 * the log line runs.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import team.opay.olog.OLogger

/** The log service client's first interceptor: logs each call and the code it got back. */
object CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        OLogger.debug("CommonInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}

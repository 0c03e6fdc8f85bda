/*
 * Singleton function that yields an untyped ApiResponse's data field as is, possibly null.
 */
package team.opay.pay.pakistan.module.home.trade.history

import unnamed.ApiResponse

internal object DeclineRequestResponseExtractor : (ApiResponse<Any>) -> Any? {
    override fun invoke(response: ApiResponse<Any>): Any? {
        return response.data
    }
}

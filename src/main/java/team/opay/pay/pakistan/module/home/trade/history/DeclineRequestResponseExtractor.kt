package team.opay.pay.pakistan.module.home.trade.history

import unnamed.HttpResponse

/**
 * Returns the untyped payload unchanged, which may be null.
 */
internal object DeclineRequestResponseExtractor : (HttpResponse<Any>) -> Any? {
    override fun invoke(response: HttpResponse<Any>): Any? {
        return response.data
    }
}

/*
 * Holds the injected API service for short-URL calls and exposes the extractor that unwraps their
 * response data.
 */
package team.opay.pay.pakistan.module.home.trade.history

import javax.inject.Inject
import unnamed.ApiService
import unnamed.ResponseErrorHandler

class GenerateShortUrlRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler() {
    internal val generateShortUrlCreateCall = ShortUrlDataExtractor
}

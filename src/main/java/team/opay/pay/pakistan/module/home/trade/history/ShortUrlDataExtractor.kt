/*
 * A function object that turns an API response into its short-URL payload by returning the
 * response's data field.
 */
package team.opay.pay.pakistan.module.home.trade.history

import unnamed.ApiResponse
import unnamed.GenerateShortUrlRsp

internal object ShortUrlDataExtractor : (ApiResponse<GenerateShortUrlRsp>) -> GenerateShortUrlRsp {
    override fun invoke(response: ApiResponse<GenerateShortUrlRsp>): GenerateShortUrlRsp {
        return response.data
    }
}

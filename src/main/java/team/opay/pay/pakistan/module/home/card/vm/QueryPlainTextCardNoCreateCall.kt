/*
 * Returns the QueryPlainTextCardNoRsp held in an ApiResponse's data field, with no checks or
 * transformation applied.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse
import unnamed.QueryPlainTextCardNoRsp

internal object QueryPlainTextCardNoCall: Function1<ApiResponse<QueryPlainTextCardNoRsp>, QueryPlainTextCardNoRsp> {
    override fun invoke(response: ApiResponse<QueryPlainTextCardNoRsp>): QueryPlainTextCardNoRsp {
        return response.data
    }
}

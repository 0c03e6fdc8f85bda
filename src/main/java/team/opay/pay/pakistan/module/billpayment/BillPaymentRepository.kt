/*
 * Fetches biller data by time from the API on the IO dispatcher and returns the raw response, or
 * null when the call throws.
 */
package team.opay.pay.pakistan.module.billpayment

import javax.inject.Inject

import kotlinx.coroutines.withContext

import unnamed.AppDispatchers
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.BaseRepository
import unnamed.BillInfoDataReq
import unnamed.BillInfoDataRsp
import unnamed.HttpResponse

class BillPaymentRepository @Inject constructor(val apiService: ApiService) : BaseRepository() {
    suspend fun asynchronousServerBillData(dataReq: BillInfoDataReq)
            : HttpResponse<BillInfoDataRsp>? {

        return withContext(AppDispatchers.io) {
            try {
                apiService.queryBillersByTime(dataReq)
            } catch (e: Exception) {
                null
            }
        }.apply {
            // apply runs after the IO block and still returns that same response, while
            // handleResponse gets a new ApiResponse built from its data, code and message, or null
            // on failure.
            handleResponse(this?.let { ApiResponse(it.data, it.code, it.message) })
        }
    }


}

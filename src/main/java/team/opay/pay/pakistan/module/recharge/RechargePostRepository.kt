/*
 * Wraps recharge and bill API calls. Each suspend function runs its request on the IO dispatcher,
 * passes the outcome to the inherited handleResponse and then returns it. The list query hands
 * back a live action instead. Request exceptions are caught inside the IO block rather than
 * reaching the caller.
 */
package team.opay.pay.pakistan.module.recharge

import unnamed.ApiResponse

import javax.inject.Inject
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.module.rechargephone.bean.RechargeProductReq
import unnamed.ApiService
import unnamed.AppDispatchers
import unnamed.HomeAdapterBean
import unnamed.HttpResponse
import unnamed.PhoneBillInfoReq
import unnamed.MobileBillResponse
import unnamed.ResponseErrorHandler
import unnamed.UssdEntranceReq

class RechargePostRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler() {

    suspend fun airTimeUssd(req: UssdEntranceReq): HttpResponse<ArrayList<HomeAdapterBean>>? {
        val response = withContext(AppDispatchers.io) {
            try {
                apiService.getAirTimeUssd(req)
            } catch (ex: Exception) {
                // A failed request yields null, so callers must null-check the result, and
                // handleResponse receives null in that case.
                null
            }
        }
        handleResponse(response?.let { ApiResponse(it.data, it.code, it.message) })
        return response
    }

    suspend fun queryMobileBill(req: PhoneBillInfoReq): HttpResponse<MobileBillResponse> {
        val response = withContext(AppDispatchers.io) {
            try {
                apiService.queryPhoneBillInfo(req)
            } catch (ex: Exception) {
                // A failure becomes a response with code "9999" and the exception message instead
                // of null, so the return type stays non-null.
                HttpResponse(
                    MobileBillResponse(dynamicFields = null, null),
                    code = "9999",
                    message = ex.message
                )
            }
        }
        handleResponse(ApiResponse(response.data, response.code, response.message))
        return response
    }

    /**
     * The top-up and bill billers with their products, changed since the request's reqTimeTemp
     * (needUpdate "1" when there is something to store).
     */
    fun queryPhoneBillBillersProductList(req: RechargeProductReq) =
        PhoneBillBillersProductAction(this, req).asLiveData()
}

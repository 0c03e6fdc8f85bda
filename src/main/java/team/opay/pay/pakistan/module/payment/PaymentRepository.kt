/*
 * Runs some API calls as plain suspend functions and exposes apiService, which this package's
 * actions use. Each method switches to the IO dispatcher and turns any thrown exception into a
 * null result. It then passes the response, null or not, to the inherited handleResponse before
 * returning it.
 */
package team.opay.pay.pakistan.module.payment

import javax.inject.Inject
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackBean
import team.opay.pay.pakistan.module.payment.bean.ResultCashbackReq
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.AppDispatchers
import unnamed.Auth3dsReq
import unnamed.Auth3dsRsp
import unnamed.ResponseErrorHandler

class PaymentRepository @Inject constructor(val apiService: ApiService) :
    ResponseErrorHandler() {

    /**
     * auth 3ds
     */
    suspend fun auth3ds(req: Auth3dsReq): ApiResponse<Auth3dsRsp>? {
        // apply runs after withContext returns, so handleResponse runs in the caller's context
        // rather than on the IO dispatcher.
        return withContext(AppDispatchers.io) {
            try {
                apiService.authPayment3ds(req)
            } catch (e: Exception) {
                // A failed call returns null instead of throwing, so callers must check for null.
                null
            }
        }.apply {
            handleResponse(this)
        }
    }

    suspend fun getBornCityList(optionType: String): ApiResponse<ArrayList<String>>? {
        return withContext(AppDispatchers.io) {
            try {
                apiService.getKyc0ConfirmOptions(optionType)
            } catch (e: Exception) {
                null
            }
        }.apply {
            handleResponse(this)
        }
    }

    /**
     * Cashback record of an order
     */
    suspend fun recordByOrderNo(req: ResultCashbackReq): ApiResponse<ResultCashbackBean>? {
        return withContext(AppDispatchers.io) {
            try {
                apiService.recordCashbackByOrderNo(req)
            } catch (e: Exception) {
                null
            }
        }.apply {
            handleResponse(this)
        }
    }
}

/*
 * Supplies the ApiService used by several actions in this package and fetches the business config
 * in a suspend call, reporting the outcome to the inherited ResponseErrorHandler.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.ApiResponse
import unnamed.ApiService
import unnamed.ConfigBusinessReq
import unnamed.HttpResponse
import unnamed.MeConfigBusinessResponse
import unnamed.ResponseErrorHandler

class BusinessConfigRepository @Inject constructor(
        val apiService: ApiService
) : ResponseErrorHandler() {

    suspend fun getMeConfigBusiness(req: ConfigBusinessReq): HttpResponse<MeConfigBusinessResponse>? {
        // The call runs on the IO dispatcher, and any exception becomes null, so the caller gets
        // null rather than a throw.
        val response = withContext(AppDispatchers.io) {
            try {
                apiService.getBusinessConfig(req)
            } catch (e: Exception) {
                null
            }
        }
        // Rewraps data, code and message as an ApiResponse for handleResponse; a failed call
        // passes null.
        handleResponse(response?.let { ApiResponse(it.data, it.code, it.message) })
        return response
    }
}

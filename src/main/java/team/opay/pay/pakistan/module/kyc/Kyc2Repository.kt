/*
 * Fetches the KYC2 status and the KYC2 upgrade config from ApiService on the IO dispatcher. Any
 * thrown exception becomes null. The outcome, payload or null, is then handed to the inherited
 * handleResponse.
 */
package team.opay.pay.pakistan.module.kyc

import javax.inject.Inject

import kotlinx.coroutines.withContext

import unnamed.ApiService
import unnamed.AppDispatchers
import unnamed.BaseRepository
import unnamed.LongTimeApiService

class Kyc2Repository @Inject constructor(
    val apiService: ApiService,
    val uploadApiService: LongTimeApiService
) : BaseRepository() {

    // A failed request yields null, which is still passed on to handleResponse.
    suspend fun getKyc2Status() =
        withContext(AppDispatchers.IO) {
            try {
                apiService.getKyc2Status()
            } catch (e: Exception) {
                null
            }
        }.also {
            // This runs after withContext has returned, so handleResponse executes on the calling
            // coroutine's dispatcher, not on IO.
            handleResponse(it)
        }

    /**
     * Same catch-and-report flow as getKyc2Status, applied to the upgrade config request.
     */
    suspend fun kyc2Start() =
        withContext(AppDispatchers.IO) {
            try {
                apiService.getKyc2UpgradeConfig()
            } catch (e: Exception) {
                null
            }
        }.also {
            handleResponse(it)
        }
}

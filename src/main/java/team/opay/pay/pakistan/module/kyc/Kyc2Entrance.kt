/*
 * Runs the kyc2Start and status requests in parallel and waits for both. It then hides the loader
 * and publishes both data as one pair, or one error when either is missing.
 */
package team.opay.pay.pakistan.module.kyc

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 入口 kyc 2 状态
 */
suspend fun Kyc2ViewModel.kyc2Entrance() {
    // coroutineScope makes a failure in either request cancel the other and rethrow here.
    coroutineScope {
        val getReasonDeferred = async {
            repository.kyc2Start()
        }

        val getStatusDeferred = async {
            repository.getKyc2Status()
        }
        val infoStartRsp = getReasonDeferred.await()

        val statusResponse = getStatusDeferred.await()

        hideLoading()


        val data1 = infoStartRsp?.data

        val data2 = statusResponse?.data
        // When both are missing, the start response's message is shown.
        if (data1 == null || data2 == null) {
            entranceError.value = if (data1 == null) {
                infoStartRsp?.message
            } else {
                statusResponse?.message
            }
            return@coroutineScope
        }

        entranceResult.value = Pair(data1, data2)

    }
}

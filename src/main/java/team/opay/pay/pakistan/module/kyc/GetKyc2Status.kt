/*
 * Fetches the level 2 status: data goes to statusResult, otherwise the message, or empty text, to
 * statusError.
 */
package team.opay.pay.pakistan.module.kyc

suspend fun Kyc2ViewModel.getKyc2StatusNet() {
    val statusResponse = repository.getKyc2Status()
    statusResponse?.data?.also { data ->
        statusResult.value = data
    } ?: let {
        statusError.value = statusResponse?.message ?: ""
    }
}

package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse

/**
 * Keeps only the data field; a successful switch is judged by status, not by this value.
 */
private object CardUseCashBackSwitchCreateCall: Function1<ApiResponse<String>, String> {
    override fun invoke(response: ApiResponse<String>): String {
        return response.data
    }
}

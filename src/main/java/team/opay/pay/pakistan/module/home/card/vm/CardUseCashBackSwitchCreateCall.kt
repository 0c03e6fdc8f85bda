/*
 * Returns the String data of a cashback switch response, unwrapping the ApiResponse.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse

internal object CardUseCashBackSwitchCall: Function1<ApiResponse<String>, String> {
    override fun invoke(response: ApiResponse<String>): String {
        return response.data
    }
}

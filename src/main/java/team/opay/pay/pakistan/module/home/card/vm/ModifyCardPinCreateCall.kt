/*
 * Returns the String data of a PIN change response, unwrapping the ApiResponse.
 */
package team.opay.pay.pakistan.module.home.card.vm

import unnamed.ApiResponse

internal object ModifyCardPinCall: Function1<ApiResponse<String>, String> {
    override fun invoke(response: ApiResponse<String>): String {
        return response.data
    }
}

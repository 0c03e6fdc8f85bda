/*
 * Unwraps the KYC1 start response, returning only its data payload to the caller.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse
import unnamed.Kyc1StartResponse

object Kyc1StartCreateCall : (ApiResponse<Kyc1StartResponse>) -> Kyc1StartResponse {
    override fun invoke(data: ApiResponse<Kyc1StartResponse>): Kyc1StartResponse {
        return data.data
    }
}

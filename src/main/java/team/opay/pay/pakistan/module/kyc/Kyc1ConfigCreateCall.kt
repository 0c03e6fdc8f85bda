/*
 * Unwraps the KYC1 config response, returning only its data payload to the caller.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse
import unnamed.Kyc1ConfigResponse

object Kyc1ConfigCreateCall : (ApiResponse<Kyc1ConfigResponse>) -> Kyc1ConfigResponse {
    override fun invoke(data: ApiResponse<Kyc1ConfigResponse>): Kyc1ConfigResponse {
        return data.data
    }
}

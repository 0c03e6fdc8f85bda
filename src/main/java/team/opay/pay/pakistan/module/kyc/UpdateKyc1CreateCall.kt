/*
 * Unwraps the KYC1 update response into its data payload, typed as nullable.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.ApiResponse

object UpdateKyc1CreateCall : (ApiResponse<UpdateKyc1Rsq>) -> UpdateKyc1Rsq? {
    override fun invoke(data: ApiResponse<UpdateKyc1Rsq>): UpdateKyc1Rsq? {
        return data.data
    }
}

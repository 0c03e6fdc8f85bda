package team.opay.pay.pakistan.module.kyc

import unnamed.HttpResponse

/**
 * Passes through the data field of the update response envelope.
 */
object UpdateKyc1CreateCall : (HttpResponse<UpdateKyc1Rsq>) -> UpdateKyc1Rsq {
    override fun invoke(data: HttpResponse<UpdateKyc1Rsq>): UpdateKyc1Rsq {
        return data.data
    }
}

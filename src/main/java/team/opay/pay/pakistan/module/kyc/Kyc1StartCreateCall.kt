package team.opay.pay.pakistan.module.kyc

import unnamed.HttpResponse
import unnamed.Kyc1StartResponse

/**
 * Returns only the data field of the start response envelope.
 */
object Kyc1StartCreateCall : (HttpResponse<Kyc1StartResponse>) -> Kyc1StartResponse {
    override fun invoke(data: HttpResponse<Kyc1StartResponse>): Kyc1StartResponse {
        return data.data
    }
}

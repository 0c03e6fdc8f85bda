/*
 * Looks up card BIN information for the given request and returns the data field of the response
 * without any conversion.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardBinReq
import unnamed.CardBinResponse

class GetCardBinAction(
    private val repository: PaymentRepository,
    private val request: CardBinReq
) : NetworkBoundAction<CardBinResponse, CardBinResponse>() {
    /**
     * createCall and convert share one type, so nothing is mapped between the network result and
     * the delivered value.
     */
    override fun createCall() =
        repository.apiService.queryCardBin(request).liveQuery { it.data }

    override fun convert(response: CardBinResponse): CardBinResponse = response

}

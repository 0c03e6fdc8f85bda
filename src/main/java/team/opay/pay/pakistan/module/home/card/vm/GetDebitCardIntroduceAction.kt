/*
 * Fetches the debit card homepage content from getCardHomepage and hands the DebitCardIntroduceRsp
 * on unchanged.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.DebitCardIntroduceRsp
import unnamed.ResponseLiveData

class GetDebitCardIntroduceAction(
    val repository: CardRepository
) : NetworkBoundAction<DebitCardIntroduceRsp, DebitCardIntroduceRsp>() {
    override fun createCall(): ResponseLiveData<DebitCardIntroduceRsp> {
        // The call takes no request, so every instance asks for the same homepage, and the lambda
        // pulls out the data field.
        return repository.apiService.getCardHomepage().liveQuery { it.data }
    }

    override fun processResponse(response: DebitCardIntroduceRsp): DebitCardIntroduceRsp {
        return response
    }
}

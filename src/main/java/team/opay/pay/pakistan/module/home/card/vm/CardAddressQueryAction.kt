/*
 * Loads the card configuration form: createCall queries the repository's API service with an empty
 * request and keeps each response's data field, and convert casts that value to CardConfigFormRsp.
 */
package team.opay.pay.pakistan.module.home.card.vm

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.CardConfigFormReq
import unnamed.CardConfigFormRsp
import unnamed.ResponseLiveData

class CardAddressQueryAction(val repository: ChooseAddressRepository) : NetworkBoundAction<CardConfigFormRsp, Any>() {

    override fun createCall(): ResponseLiveData<Any> {
        return liveQuery(repository.apiService.queryCardConfigForm(CardConfigFormReq())) { it.data }
    }

    override fun convert(value: Any): CardConfigFormRsp {
        // A data value of any other type throws ClassCastException here.
        return value as CardConfigFormRsp
    }
}

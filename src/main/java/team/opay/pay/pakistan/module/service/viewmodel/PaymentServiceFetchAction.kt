/*
 * Builds the request for the payment service list, unwraps the response's data field, and passes
 * that list on unchanged.
 */
package team.opay.pay.pakistan.module.service.viewmodel

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

import unnamed.ServiceAdapterBean

class PaymentServiceFetchAction(
    private val repository: PaymentServiceRepository
) : NetworkBoundAction<List<ServiceAdapterBean>, List<ServiceAdapterBean>>() {

    override fun createCall() = repository.apiService.getPaymentServices().liveQuery {
        it.data
    }

    /**
     * This is an identity mapping, since the call already yields the bean list.
     */
    override fun convert(response: List<ServiceAdapterBean>): List<ServiceAdapterBean> {
        return response
    }
}

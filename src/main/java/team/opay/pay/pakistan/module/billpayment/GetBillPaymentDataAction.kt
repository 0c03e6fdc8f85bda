/*
 * Loads the bill payment page as a network-bound action whose result reaches observers unchanged.
 */
package team.opay.pay.pakistan.module.billpayment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery

import unnamed.BillPaymentResultBean
import unnamed.ResponseLiveData

class GetBillPaymentDataAction constructor(
    private val repository: BillPaymentRepository
) : NetworkBoundAction<BillPaymentResultBean, BillPaymentResultBean>() {

    /**
     * Identity conversion, so the API payload type is also the exposed result type.
     */
    override fun convert(response: BillPaymentResultBean): BillPaymentResultBean {
        return response;
    }

    override fun createCall(): ResponseLiveData<BillPaymentResultBean> {
        // The lambda picks the data field out of each response.
        return repository.apiService.getBillPaymentPage().liveQuery { it.data }
    }
}

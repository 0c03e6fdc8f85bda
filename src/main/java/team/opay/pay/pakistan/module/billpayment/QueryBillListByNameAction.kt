/*
 * Looks up online billers by name and exposes the returned list of parent items as is through the
 * network-bound action flow.
 */
package team.opay.pay.pakistan.module.billpayment

import java.util.ArrayList

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.recharge.bean.RechargePostParentItem

import unnamed.RechargePostNameReq
import unnamed.ResponseLiveData

class QueryBillListByNameAction constructor(
    private val repository: BillPaymentRepository,
    private val billQuery: RechargePostNameReq
) : NetworkBoundAction<ArrayList<RechargePostParentItem>, ArrayList<RechargePostParentItem>>() {

    override fun convert(response: ArrayList<RechargePostParentItem>): ArrayList<RechargePostParentItem> {
        // The list from the server is returned as the same instance, not copied or filtered.
        return response;
    }

    override fun createCall(): ResponseLiveData<ArrayList<RechargePostParentItem>> {
        // Only the data field of the response becomes the action's list result.
        return repository.apiService.queryOnlineBillersByName(billQuery).liveQuery { it.data }
    }
}

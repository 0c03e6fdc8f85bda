/*
 * Fetches the operator number segment list with no request parameters and returns the response
 * data unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import team.opay.pay.pakistan.module.home.bean.OperatorRsp

class QueryNumSegmentListAction(
    private val repository: PaymentRepository
) : NetworkBoundAction<OperatorRsp, OperatorRsp>() {
    /**
     * The lambda keeps only the envelope's data field.
     */
    override fun createCall() =
        repository.apiService.queryNumSegments().liveQuery { it.data }

    override fun convert(response: OperatorRsp) = response

}

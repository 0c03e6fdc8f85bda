package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.CashbackBatchBean
import unnamed.HttpResponse

object CashbackBatchCreateCall {
    /**
     * Unwraps the payload only; a null data field passes through as null.
     */
    operator fun invoke(it: HttpResponse<ArrayList<CashbackBatchBean>>): ArrayList<CashbackBatchBean>? {
        return it.data
    }
}

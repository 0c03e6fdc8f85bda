/*
 * Stateless function object that pulls the SavingsIncomeRecordsRsp payload out of an HttpResponse;
 * a response without data yields null.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse
import unnamed.SavingsIncomeRecordsRsp

internal object IncomeRecordsCreateCall :
    Function1<HttpResponse<SavingsIncomeRecordsRsp>, SavingsIncomeRecordsRsp?> {
    override fun invoke(it: HttpResponse<SavingsIncomeRecordsRsp>): SavingsIncomeRecordsRsp? {
        return it.data
    }
}

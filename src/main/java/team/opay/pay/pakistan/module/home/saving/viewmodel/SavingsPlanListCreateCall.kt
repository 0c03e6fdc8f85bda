/*
 * Function object that extracts the SavingsPlanListRsp from an HttpResponse, returning null when
 * the response's data is absent.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse
import unnamed.SavingsPlanListRsp

internal object SavingsPlanListCreateCall :
    Function1<HttpResponse<SavingsPlanListRsp>, SavingsPlanListRsp?> {
    override fun invoke(it: HttpResponse<SavingsPlanListRsp>): SavingsPlanListRsp? {
        return it.data
    }
}

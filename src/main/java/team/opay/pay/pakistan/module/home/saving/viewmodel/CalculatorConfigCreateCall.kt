/*
 * Unwraps an HttpResponse carrying a ProfitRateBean2 and returns its data payload, which may be
 * null.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse
import unnamed.ProfitRateBean2

internal object CalculatorConfigCreateCall :
    Function1<HttpResponse<ProfitRateBean2>, ProfitRateBean2?> {
    override fun invoke(it: HttpResponse<ProfitRateBean2>): ProfitRateBean2? {
        return it.data
    }
}

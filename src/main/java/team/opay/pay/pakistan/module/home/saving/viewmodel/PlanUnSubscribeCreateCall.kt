/*
 * Passes the data of an HttpResponse<Any?> through as-is, with no typing or checks.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse

internal object PlanUnSubscribeCreateCall : Function1<HttpResponse<Any?>, Any?> {
    override fun invoke(it: HttpResponse<Any?>): Any? {
        return it.data
    }
}

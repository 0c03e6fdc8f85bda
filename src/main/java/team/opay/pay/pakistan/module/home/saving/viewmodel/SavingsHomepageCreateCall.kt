/*
 * Maps an HttpResponse to its SavingsPageRsp payload, yielding null whenever the response carries
 * no data.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse
import unnamed.SavingsPageRsp

internal object SavingsHomepageCreateCall : Function1<HttpResponse<SavingsPageRsp>, SavingsPageRsp?> {
    override fun invoke(it: HttpResponse<SavingsPageRsp>): SavingsPageRsp? {
        return it.data
    }
}

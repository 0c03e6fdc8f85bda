/*
 * Reduces an HttpResponse to its SubscribedInfoRsp data, so callers get the payload or null
 * directly.
 */
package team.opay.pay.pakistan.module.home.saving.viewmodel

import kotlin.jvm.functions.Function1
import unnamed.HttpResponse
import unnamed.SubscribedInfoRsp

internal object SubscribedInfoCreateCall :
    Function1<HttpResponse<SubscribedInfoRsp>, SubscribedInfoRsp?> {
    override fun invoke(it: HttpResponse<SubscribedInfoRsp>): SubscribedInfoRsp? {
        return it.data
    }
}

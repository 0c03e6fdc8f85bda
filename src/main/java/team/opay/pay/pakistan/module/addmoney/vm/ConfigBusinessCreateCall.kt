package team.opay.pay.pakistan.module.addmoney.vm

import unnamed.ConfigBusinessRsp
import unnamed.HttpResponse

object ConfigBusinessCreateCall {
    /**
     * Unwraps the business config payload; null data yields null.
     */
    operator fun invoke(it: HttpResponse<ConfigBusinessRsp>): ConfigBusinessRsp? {
        return it.data
    }
}

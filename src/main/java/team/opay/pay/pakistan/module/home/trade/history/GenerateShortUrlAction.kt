package team.opay.pay.pakistan.module.home.trade.history

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ResponseLiveData
import unnamed.GenerateShortUrlReq
import unnamed.GenerateShortUrlRsp

class GenerateShortUrlAction(val repository: GenerateShortUrlRepository, val request: GenerateShortUrlReq) : NetworkBoundAction<GenerateShortUrlRsp, Any?>() {
    override fun createCall(): ResponseLiveData<Any?> = liveQuery(repository.apiService.generateShortUrl(request), repository.generateShortUrlCreateCall)

    /**
     * The cast throws ClassCastException if the response is not a GenerateShortUrlRsp, rather than passing
     * a wrong type on to observers.
     */
    override fun convert(response: Any?): GenerateShortUrlRsp {
        return response as GenerateShortUrlRsp
    }

}

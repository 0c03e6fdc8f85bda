/*
 * Applies a cashback info result to RewardViewModel for SUCCESS and ERROR only. It fills
 * betweenDays from expireTimeStamp, stores the balance ("0" without data) and publishes the bean
 * on cashbackInfo, which also feeds combinedCashback.
 */
package team.opay.pay.pakistan.module.home.reward

import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.home.reward.bean.CashbackRspBean
import unnamed.Resource
import java.util.concurrent.TimeUnit

class CashbackInfoCallback(private val viewModel: RewardViewModel) :
    (Resource<CashbackRspBean>?) -> Unit {
    override fun invoke(resource: Resource<CashbackRspBean>?) {
        if (resource != null && (resource.status == Status.SUCCESS || resource.status == Status.ERROR)) {
            val rspBean: CashbackRspBean? = resource.data
            if (rspBean != null) {
                rspBean.expireTimeStamp?.let {
                    // betweenDays is the number of whole days from now until expireTimeStamp.
                    rspBean.betweenDays = TimeUnit.MILLISECONDS.toDays(it.toLong() - System.currentTimeMillis())
                }
            }
            // An ERROR resource is still published, and its data may be null.
            viewModel.balance = resource.data?.balance ?: "0"
            viewModel.cashbackInfo.value = resource.data
        }
    }
}

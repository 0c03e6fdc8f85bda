/*
 * A function-typed observer that copies a reward resource into the view model's rewardLiveData. It
 * writes the data on success and null on error. It ignores null resources and ones that are
 * neither success nor error.
 */
package team.opay.pay.pakistan.module.payment.viewmodel
import unnamed.Resource
import unnamed.RewardCashbackRsp

class GetRewardCashbackObserver(private val model: CashbackViewModel) : (Resource<RewardCashbackRsp?>?) -> Unit {
    override fun invoke(resource: Resource<RewardCashbackRsp?>?) {
        if (resource != null && resource.isSuccess) {
            val data = resource.data
        }
        if (resource != null && (resource.isSuccess || resource.isError)) {
            if (resource.isSuccess) {
                model.rewardLiveData.value = resource.data
            } else {
                model.rewardLiveData.value = null
            }
        }
    }
}

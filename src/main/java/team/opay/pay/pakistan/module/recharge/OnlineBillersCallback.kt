package team.opay.pay.pakistan.module.recharge

import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.Resource

/**
 * @Description:getOnlineBillers回调
 */
internal class OnlineBillersCallback(private val viewModel: RechargePostViewModel) : (Resource<RechargePostItem>?) -> Unit {
    override fun invoke(result: Resource<RechargePostItem>?) {
        if (result == null) return
        if (result.isSuccess || result.isError) {
            if (result.isSuccess) {
                if (null == result.data) {
                    viewModel.hideLoading()
                }
                viewModel.billerItem.value = result.data
            } else {
                viewModel.hideLoading()
                viewModel.billersError.value = result.errorMessage()
            }
        }
    }

}

package team.opay.pay.pakistan.module.recharge

import androidx.lifecycle.LifecycleOwner
import team.opay.pay.pakistan.module.addmoney.vm.CashbackBatchAction
import unnamed.CashbackRequest
import unnamed.ObserveUtils
import unnamed.RechargePostProductRsq
import unnamed.Resource

/**
 * @Description:queryProductList回调，获取返现信息
 */
internal class QueryProductListCallback(private val viewModel: RechargePostViewModel, private val lifecycleOwner: LifecycleOwner, private val billersId: String?) : (Resource<ArrayList<RechargePostProductRsq>>?) -> Unit {
    override fun invoke(result: Resource<ArrayList<RechargePostProductRsq>>?) {
        if (result == null) return
        if (result.isSuccess || result.isError) {
            viewModel.hideLoading()
            if (result.isSuccess) {
                viewModel.productList.value = result.data
                val billItem = viewModel.billerItem.value
                val businessType = billItem?.businessType
                val serviceProvider = billItem?.serviceProvider ?: ""
                if (!businessType.isNullOrEmpty()) {
                    ObserveUtils.observe(lifecycleOwner,
                        CashbackBatchAction(viewModel.cashBackRepository, CashbackRequest(businessType, arrayListOf(serviceProvider))).liveData
                    ) { cashbackResult ->
                        if (cashbackResult == null) return@observe
                        viewModel.cashbackInfo.value = cashbackResult.data?.getOrNull(0)?.markContent
                    }
                }
                viewModel.queryBeneficiaries(lifecycleOwner, billersId)
            } else {
                viewModel.productListError.value = result.errorMessage()
            }
        }
    }
}

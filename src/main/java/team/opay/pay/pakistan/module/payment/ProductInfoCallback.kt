/*
 * Routes a finished product-info Resource into productInfoResult or productInfoError on the view
 * model and hides its loading state.
 */
package team.opay.pay.pakistan.module.payment

import unnamed.ProductInfoRsp
import unnamed.Resource

internal class ProductInfoCallback(private val viewModel: PaymentConfirmViewModel) :
    (Resource<ProductInfoRsp>?) -> Unit {

    override fun invoke(wo: Resource<ProductInfoRsp>?) {
        wo ?: return
        // Non-final states leave loading shown.
        if (!(wo.isSuccess || wo.isError)) return

        if (wo.isSuccess) viewModel.productInfoResult.value = wo.data
        else viewModel.productInfoError.value = wo
        viewModel.hideLoading()
    }

}

/*
 * Wraps the product-by-id lookup. createCall sends the stored request through getProductInfoById
 * and maps each response to its data field. convert returns the ProductInfoRsp unchanged.
 */
package team.opay.pay.pakistan.module.payment

import team.opay.pay.pakistan.arch.NetworkBoundAction
import team.opay.pay.pakistan.arch.liveQuery
import unnamed.ProductInfoReq
import unnamed.ProductInfoRsp

class ProductInfoByIdAction(val repository: PaymentConfirmRepository, val request: ProductInfoReq) : NetworkBoundAction<ProductInfoRsp, ProductInfoRsp>() {

    override fun createCall() = liveQuery(repository.apiService.getProductInfoById(request)) { it.data }

    override fun convert(response: ProductInfoRsp): ProductInfoRsp {
        return response
    }
}

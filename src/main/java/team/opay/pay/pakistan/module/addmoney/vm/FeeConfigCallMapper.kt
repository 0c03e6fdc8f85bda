/*
 * Reduces a fee-config ApiResponse to its data field, which may be null.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean

import unnamed.ApiResponse

internal object FeeConfigCallMapper: (ApiResponse<FeeConfigBean>) -> FeeConfigBean? {
    override fun invoke(response: ApiResponse<FeeConfigBean>): FeeConfigBean? {
        return response.data
    }
}

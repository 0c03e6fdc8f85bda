/*
 * Ends the upgrade request: hides the loader, then publishes data to updateResult, or the message
 * (null without a resource) to updateError.
 */
package team.opay.pay.pakistan.module.kyc

import unnamed.Resource

class UpdateKyc2Callback(val vm: Kyc2ViewModel) :
    (Resource<Kyc2UpdateRsp>?) -> Unit {
    override fun invoke(wo: Resource<Kyc2UpdateRsp>?) {
        vm.hideLoading()
        wo?.data?.also {

            vm.updateResult.value = it
        } ?: let {
            vm.updateError.value = wo?.message
        }
    }
}

package team.opay.pay.pakistan.module.kyc

import unnamed.Resource
import unnamed.UploadFileRsp

class UploadPicCallback(val vm: Kyc2ViewModel) : (Resource<UploadFileRsp>?) -> Unit {
    override fun invoke(wo: Resource<UploadFileRsp>?) {
        vm.hideLoading()
        // A response with data but a blank or null url falls through to the error branch below.
        wo?.data?.also {
            // only a response with a non-empty url counts as a successful upload
            if (it.url?.isNotEmpty() == true) {
                vm.uploadResult.value = it
                return
            }
        }
        vm.uploadError.value = wo?.message
    }
}

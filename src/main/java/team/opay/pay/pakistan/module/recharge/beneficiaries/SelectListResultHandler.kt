/*
 * Applies the biller-category result to AddBeneficiaryViewModel. New data replaces contentList and
 * is written to the file cache. An error is shown only when no list is on screen. Loading is
 * hidden after every success or error, while other states and null are ignored.
 */
package team.opay.pay.pakistan.module.recharge.beneficiaries

import androidx.lifecycle.viewModelScope
import team.opay.pay.pakistan.util.CacheFileUtil
import unnamed.BillerCategory
import unnamed.Resource

class SelectListResultHandler(private val viewModel: AddBeneficiaryViewModel) :
    (Resource<ArrayList<BillerCategory>>?) -> Unit {

    override fun invoke(wo: Resource<ArrayList<BillerCategory>>?) {
        if (wo == null) return
        if (wo.isSuccess() || wo.isError()) {
            if (wo.isSuccess()) {
                // Same non-empty list already shown: nothing to update
                if (!viewModel.getContentList().isNullOrEmpty() && viewModel.getContentList() == wo.data) {
                    viewModel.hideLoading()
                    return
                }
                // The cache is saved from contentList after this assignment, so a success whose
                // data is null clears the list and skips saving.
                viewModel.contentList.value = wo.data
                viewModel.getContentList()?.let {
                    CacheFileUtil.saveAddSelectContentListCache(viewModel.viewModelScope, it)
                }
            } else {
                // A list from the cache or an earlier load stays visible, so the error message is
                // held back and the user keeps the usable data.
                if (viewModel.getContentList().isNullOrEmpty()) {
                    viewModel.errorMessage.value = wo.message()
                }
            }
            viewModel.hideLoading()
        }
    }
}

/*
 * Applies one page of cashback bills to RewardViewModel. On success it merges the page's months
 * into the view model's billItems on a background dispatcher and publishes the result. On error it
 * routes the message to one of two error LiveData. An empty lastCursor marks the first page, and
 * after publishing, the cursor moves on the main thread to the id of the last published item, so
 * the next request continues from it.
 */
package team.opay.pay.pakistan.module.home.reward

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.BillPage
import unnamed.Resource

class CashbackBillInfoCallback(
    private val isShowLoading: Boolean,
    private val viewModel: RewardViewModel
) : (Resource<BillPage>?) -> Unit {
    override fun invoke(it: Resource<BillPage>?) {
        // Only hides a loading indicator the caller asked to show.
        if (isShowLoading) viewModel.hideLoading()
        if (it?.isSuccess() == true) {
            viewModel.viewModelScope.launch(AppDispatchers.background) {
                val isFirst = viewModel.lastCursor == ""
                if (isFirst) {
                    // A first page replaces earlier results instead of extending them.
                    viewModel.billItems.clear()
                    if (it.data?.months.isNullOrEmpty()) {
                        // An empty first page is published on billPage as an empty BillPage, not
                        // on pagedBills.
                        viewModel.billPage.postValue(BillPage(0, arrayListOf()))
                        viewModel.isEmptyResult = true
                    } else {
                        it.data?.months?.let { months -> viewModel.appendBillsByMonth(months) }
                        // The Boolean is true for a first page and false for a later page.
                        viewModel.pagedBills.postValue(Pair(true, viewModel.billItems))
                        viewModel.isEmptyResult = false
                    }
                } else {
                    if (it.data?.months.isNullOrEmpty()) {
                        viewModel.billError.postValue(null)
                        viewModel.isEmptyResult = true
                    } else {
                        it.data?.months?.let { months -> viewModel.appendBillsByMonth(months) }
                        viewModel.pagedBills.postValue(Pair(false, viewModel.billItems))
                        viewModel.isEmptyResult = false
                    }
                }
                withContext(Dispatchers.Main) {
                    if (viewModel.lastCursor == "") viewModel.hideLoading()
                    viewModel.pagedBills.value?.second?.lastOrNull()?.id?.let { id -> viewModel.lastCursor = id }
                }
            }
        } else if (it?.isError() == true) {
            // A first-page error hides loading and goes to billInfoError; a later page reports on
            // cashbackError instead.
            if (viewModel.lastCursor == "") {
                viewModel.hideLoading()
                viewModel.billInfoError.value = it.message
            } else {
                viewModel.cashbackError.value = it.message
            }
        }
    }

}

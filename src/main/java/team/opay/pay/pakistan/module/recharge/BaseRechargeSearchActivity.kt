/*
 * Base screen for searchable biller lists backed by BillPaymentViewModel. Subclasses supply the
 * list view, empty view, business type and the data fetch. The screen observes billList and
 * billListError, and uses pageIndex 1 to tell a first load from a load-more. Clicking an item logs
 * an analytics event and opens that biller's page.
 */
package team.opay.pay.pakistan.module.recharge

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import team.opay.pay.pakistan.base.BaseActivity
import team.opay.pay.pakistan.module.billpayment.BillPaymentViewModel
import team.opay.pay.pakistan.module.billpayment.adapter.SearchBillAdapter
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.SearchItem
import androidx.viewbinding.ViewBinding
import unnamed.ViewUtils

abstract class BaseRechargeSearchActivity<VB : ViewBinding> : BaseActivity<VB>() {
    open fun getNeedLoadMore(): Boolean = true
    open fun setNeedLoadMore(needLoadMore: Boolean) {}

    val billPaymentViewModel: BillPaymentViewModel by viewModels()

    /**
     * Created on first access, which happens in onCreate through listener(), so getRecycleView
     * must already return a view by then. The load-more listener is registered only if
     * getNeedLoadMore is true at that moment.
     */
    val adapter: SearchBillAdapter by lazy {
        SearchBillAdapter(fromBillBusinessType()).apply {
            if (getNeedLoadMore()) {
                setOnLoadMoreListener({ getNetData() }, getRecycleView())
            }
        }
    }

    abstract fun getRecycleView(): RecyclerView
    open fun getRecycleFlag(): RecyclerView? = null
    abstract fun getEmptyView(): PakistanEmptyView?
    abstract fun getBusinessType(): String

    override fun getViewModel(): LoadingViewModel = billPaymentViewModel
    abstract fun fromBillBusinessType(): Boolean
    abstract fun getNetData()

    /**
     * Retry clears the error or empty view and fetches again, reusing whatever page state the view
     * model holds.
     */
    override fun clickRetryRefresh() {
        hideEmptyOrErrorView()
        getNetData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener()
        observe()
    }

    private fun listener() {
        adapter.setOnItemClickListener { a, view, i -> onItemClick(a, view, i) }
    }

    /** Opens the clicked biller's page. */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter.getItem(i) as SearchItem?
        if (item != null) {
            AnalyticsTracker2.trackEvent(
                "bill_list_info_item_click",
                "category_name" to getBusinessType(),
                "biller_name" to (item.rechargePostItem?.billersName ?: "")
            )
            // The id is cut at its first underscore and written back to the item, so "123_abc"
            // becomes "123" and later clicks keep "123". Ids with no underscore are left
            // unchanged.
            var id = item.rechargePostItem?.id ?: ""
            if (item.rechargePostItem != null && id.contains("_")) {
                id = id.substring(0, id.indexOf("_"))
                item.rechargePostItem?.id = id
            }
            // A missing pageType is passed as an empty string.
            item.rechargePostItem
                ?.startPage(view.context, item.pageType ?: "")
        }
    }

    private fun observe() {
        billPaymentViewModel.billList.observe(this) {
            // An empty page always ends load-more. On the first page it also shows the no-data
            // view and hides the list and the optional flag view.
            if (it.isNullOrEmpty()) {
                adapter.loadMoreEnd()
                if (billPaymentViewModel.pageIndex == 1) {
                    getEmptyView()?.showNoData()
                    ViewUtils.gone(getRecycleView())
                    getRecycleFlag()?.let { ViewUtils.gone(it) }
                }
            } else {
                getRecycleFlag()?.let { ViewUtils.gone(it) }
                ViewUtils.visible(getRecycleView())
                getEmptyView()?.let { ViewUtils.gone(it) }

                // The first page replaces the adapter's data; later pages are appended.
                if (billPaymentViewModel.pageIndex == 1) {
                    adapter.setNewData(it)
                } else {
                    adapter.addData(it)
                }

                // isLastPage true calls loadMoreEnd and false calls loadMoreComplete, the reverse of
                // the empty-page case; keep both branches in step when changing it.
                if (billPaymentViewModel.isLastPage) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
        billPaymentViewModel.billListError.observe(this) {
            // A first-page error shows a retryable error on the empty view; a later page only
            // marks load-more as failed.
            if (billPaymentViewModel.pageIndex == 1) {
                getEmptyView()?.showError(it, true)
            } else {
                adapter.loadMoreFail()
            }
        }
    }
}

/*
 * Shows a paged list of transfer history rows that can be narrowed by a transfer type and a
 * status, each chosen from its own popup. loadData asks the view model for the categories and for
 * a first list built from the current selections, and the results come back through LiveData
 * observers. These observers either append a page or replace the whole list, set the load-more
 * state, and switch between the list and the empty or error view. Choosing an entry in either
 * popup refetches the list using both selected codes. If an optional argument is given, the type
 * filter is preset to that code.
 */
package team.opay.pay.pakistan.module.transfer.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentTransferHistoryListBinding
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.module.transfer.adapter.TransferHistoryAdapter
import team.opay.pay.pakistan.module.transfer.popwindow.StatusFilterPopWindow
import team.opay.pay.pakistan.module.transfer.popwindow.TransferTypeFilterPopWindow
import team.opay.pay.pakistan.module.transfer.vm.TransferHistoryViewModel
import unnamed.ColorCompat
import unnamed.LoadingViewModel
import unnamed.SpaceItemDecoration
import unnamed.TransferCategoryItem
import unnamed.TransferHistoryBean
import unnamed.ViewUtils
import unnamed.click
import unnamed.getOrNull
import unnamed.setTextColorFromRes

@AndroidEntryPoint
class TransferHistoryListFragment : Hilt_TransferHistoryListFragment<PakistanFragmentTransferHistoryListBinding>() {

    private val transferHistoryViewModel: TransferHistoryViewModel by viewModels()

    /**
     * One adapter instance holds every page, so appended pages and header rows stay in one list.
     */
    private val mAdapter: TransferHistoryAdapter by lazy {
        TransferHistoryAdapter()
    }

    companion object {
        /**
         * Argument key whose value is a category code used to preselect the type filter.
         */
        const val FROM_TRANSFER_TYPE = "from_transfer_type"
    }


    private val statusPop: StatusFilterPopWindow by lazy {
        StatusFilterPopWindow(requireContext()).apply {
            // On dismiss, the arrow on the status label flips back to pointing down.
            setOnDismissListener { arrow(this@TransferHistoryListFragment.binding!!.tvTransferStatus, false) }
            onFilterSelected = this@TransferHistoryListFragment::statusItemClick
        }
    }

    private val typePop: TransferTypeFilterPopWindow by lazy {
        TransferTypeFilterPopWindow(requireContext()).apply {
            setOnDismissListener { arrow(this@TransferHistoryListFragment.binding!!.tvTransferType, false) }
            // typeItemClick is wired to the popup's onDismissed callback, so the list is refetched
            // through that callback rather than through a separate selection listener.
            onDismissed = this@TransferHistoryListFragment::typeItemClick
        }
    }




    private fun addObserve() {
        transferHistoryViewModel.apply {


            // The error view appears only when the list holds no real rows; if rows are already
            // shown, they stay visible.
            errorMessage.observe(viewLifecycleOwner) { message -> showScreenView(false, message ?: "") }

            transactionItems.observe(viewLifecycleOwner) {

                if (!transferHistoryViewModel.refreshing) {
                    mAdapter.addData(it)
                    // Only rows of type 101 count towards a full page
                    val actualCount = it.filter { a -> a.itemType == 101 }.size
                    // For example, with a pageSize of 20, a page with 20 rows of type 101 plus a
                    // header row keeps load-more open, while 13 such rows ends it.
                    val havePreData = actualCount == transferHistoryViewModel.pageSize
                    if (havePreData) {
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                } else {
                    // A refresh replaces all rows instead of appending, and load-more is switched
                    // off when the first page is short.
                    mAdapter.setNewData(it)
                    mAdapter.disableLoadMoreIfNotFullPage()
                }

                showScreenView()
            }

            categories.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    arguments?.getString(FROM_TRANSFER_TYPE)?.let { fromType ->
                        if (!fromType.isNullOrEmpty()) {
                            // The first category whose code matches is used; if none matches, the
                            // placeholder set in initVariables stays selected.
                            it.filter { result -> result.code == fromType }.getOrNull(0)?.let { findItem ->
                                typePop.let { pop ->
                                    pop.selectedItem = findItem
                                    binding!!.tvTransferType.text = pop.selectedItem?.name ?: ""
                                }
                                // The label is highlighted only when the selected category has a
                                // non-empty code.
                                binding!!.tvTransferType.setTextColorFromRes(if (!typePop.selectedItem?.code.isNullOrEmpty()) R.color.pakistan_1DCE9F else R.color.pakistan_color_222f3f)
                            }
                        }
                    }
                    // The popup's list is refreshed every time a non-empty category list arrives,
                    // whether or not a preset type was given.
                    typePop.filterAdapter.apply {
                        items = it
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }
    /**
     * Marks a filter label as open or closed: an up arrow with the highlight colour while its
     * popup is shown, and a down arrow with the default colour otherwise.
     */
    fun arrow(textView: TextView?, isShow: Boolean) {
        val arrowIcon =
            if (isShow) {
                R.drawable.pakistan_ic_arrow_drop_up
            } else {
                R.drawable.pakistan_ic_arrow_drop_down
            }
        textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, ColorCompat.getDrawable(textView.context, arrowIcon), null)
        textView.setTextColorFromRes(if (isShow) R.color.pakistan_1DCE9F else R.color.pakistan_color_222f3f)
    }



    private fun initHistoryListView() {
        binding!!.rvTransferHistoryList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpaceItemDecoration(SpaceItemDecoration.SpaceItemDecorationBuilder(100).apply {
                headerIds = intArrayOf(R.id.header_item_title)
            }))
            mAdapter.setOnItemClickListener { _, _, position -> jumpToTradeDetail(position) }
            mAdapter.setOnItemChildClickListener { _, _, position -> jumpToTradeDetail(position) }

            mAdapter.setOnLoadMoreListener(
                {
                    // Load-more requests the next batch, and the result comes back through the
                    // transactionItems observer.
                    transferHistoryViewModel.fetchTransHistoryList(viewLifecycleOwner, false)
                }, binding!!.rvTransferHistoryList
            )
            adapter = mAdapter
        }

    }

    /**
     * The default arguments give the empty view; the error view is used only when hasResultIsEmpty
     * is false.
     */
    private fun showScreenView(hasResultIsEmpty: Boolean = true, errorMessage: String = "") {
        // A list holding only the header row (type 100) counts as empty
        if (mAdapter.data.isEmpty() || (mAdapter.data.size == 1 && (mAdapter.data[0] as TransferHistoryBean).itemType == 100)) {
            ViewUtils.hide(binding!!.rvTransferHistoryList)
            if (hasResultIsEmpty) showEmptyView() else showErrorView(errorMessage, true)
        } else {
            ViewUtils.show(binding!!.rvTransferHistoryList)
            hideEmptyOrErrorView()
        }
    }

    fun statusItemClick() {
        statusPop?.let { popWindow ->
            binding!!.tvTransferStatus.text = popWindow.selectedService?.name
            binding!!.tvTransferStatus.setTextColorFromRes(if (!popWindow.selectedService?.code.isNullOrEmpty()) R.color.pakistan_1DCE9F else R.color.pakistan_color_222f3f)
            // Both filters are always sent together, with an empty string for a filter that has no
            // selection.
            transferHistoryViewModel.filterTransHistory(viewLifecycleOwner, typePop.selectedItem?.code ?: "", popWindow.selectedService?.code ?: "")
        }
    }

    fun typeItemClick() {
        typePop.let { popWindow ->
            binding!!.tvTransferType.text = popWindow.selectedItem?.name ?: ""
            binding!!.tvTransferType.setTextColorFromRes(if (!popWindow.selectedItem?.code.isNullOrEmpty()) R.color.pakistan_1DCE9F else R.color.pakistan_color_222f3f)
            // This mirrors statusItemClick: the new type code is sent together with the current
            // status code.
            transferHistoryViewModel.filterTransHistory(viewLifecycleOwner, popWindow.selectedItem?.code ?: "", statusPop?.selectedService?.code ?: "")
        }
    }


    /**
     * On the first load, a type preset in initVariables is already part of the initial request,
     * before the real categories arrive.
     */
    override fun loadData() {
        transferHistoryViewModel.fetchTransferCategory(this)
        typePop?.let {
            statusPop?.let { it1 ->
                transferHistoryViewModel.filterTransHistory(this, it.selectedItem?.code ?: "", it1.selectedService?.code ?: "")
            }
        }
    }



    private fun jumpToTradeDetail(position: Int) {
                    val transHistory:TransferHistoryBean? = mAdapter.getItem(position)
                    // A detail screen opens only for rows where isIncome() is true; taps on any
                    // other row do nothing.
                    if (transHistory?.isIncome() == true) {
                        PakistanTradeDetailActivity.start(fragmentActivity, transHistory.transferHistoryItem?.flowNo ?: "", "", false, null)
                    }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and its load-more listener are set up before the observers start, so data
        // that arrives is always applied to an attached adapter.
        initView()
        initListener()
        addObserve()
    }


    private fun initListener() {
        binding!!.tvTransferType.click {
            transferHistoryViewModel.apply {
                // When no categories are loaded yet, this tap only requests them, and the user has
                // to tap again to open the popup.
                if (categories.value.isNullOrEmpty()) {
                    fetchTransferCategory(this@TransferHistoryListFragment)
                } else {
                    arrow(binding!!.tvTransferType, true)
                    typePop.showAsDropDown(binding!!.tvTransferType)
                }

            }
        }
        binding!!.tvTransferStatus.click {
            arrow(binding!!.tvTransferStatus, true)
            statusPop.showAsDropDown(binding!!.tvTransferStatus)
        }
    }


    override fun getEmptyViewMarginTop(): Int = 100


    override fun getTitleBarText(): Int = R.string.transfer_history_title
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        val fromType = arguments?.getString(FROM_TRANSFER_TYPE) ?: ""
        // The placeholder uses the code as its name too, until the categories observer replaces it
        // with the matching real item.
        if (fromType.length > 0) typePop?.selectedItem = TransferCategoryItem(fromType, fromType)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the host activity and returns true.
        activity?.finish()

        return true
    }

    private fun initView() {
        initHistoryListView()
    }


    /**
     * Hands the view model to the base class as a LoadingViewModel.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> =
        arrayListOf(transferHistoryViewModel)
}

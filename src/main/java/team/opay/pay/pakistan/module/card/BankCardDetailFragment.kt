/*
 * Shows one linked card, with its masked number and icon, above a paged list of orders made with
 * that card, and lets the user delete the card. The card comes from the fragment arguments and is
 * handed to the activity-scoped CardViewModel. The view model's query results come back through
 * LiveData observed in observer(). These results replace or extend the adapter's list, or switch
 * to the empty, error or load-more-end states. Deletion goes through a confirmation dialog to the
 * view model. On success the screen closes and an event is posted on the "card_update" bus
 * channel.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentUserCardDetailBinding
import team.opay.pay.pakistan.module.card.adapter.UserCardDetailAdapter
import team.opay.pay.pakistan.module.card.bean.UserCardQueryResponse
import team.opay.pay.pakistan.module.card.vm.CardViewModel
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker2
import unnamed.LoadMoreView
import unnamed.LoadingViewModel
import unnamed.UserCardOrderResponse
import unnamed.ViewUtils
import unnamed.isFastClick
import unnamed.setClickListener

@AndroidEntryPoint
class BankCardDetailFragment : Hilt_BankCardDetailFragment<PakistanFragmentUserCardDetailBinding>() {

    /**
     * Scoped to the host activity, so the card set in initVariables and the paging state are
     * shared with other fragments of that activity and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<CardViewModel>()

    private fun delete() {
        val dialog = TwoButtonDialog.newInstance(
            DialogData(
                getString(R.string.XisBHPRg9p), "",
                getString(R.string.w4Fj24cr0o), getString(R.string.Q9gX4bWibT)
            )
        )
        // The delete request is sent only from the confirm callback, so dismissing the dialog
        // leaves the card untouched.
        dialog.onConfirmClick = {
            viewModel.deleteUserCard(viewLifecycleOwner)
        }
        ViewUtils.showDialog(fragmentActivity, dialog)
    }

    private fun observer() {
        // The pair's first value marks a first-page result. That result replaces the list and
        // turns off load-more when the page does not fill the screen. Any other page is appended,
        // with a null list treated as empty. In every case the pending load-more footer is
        // finished.
        viewModel.transactionsLiveData.observe(
            viewLifecycleOwner,
            Observer { (first, second) ->
                if (first) {
                    mAdapter.setNewData(second)
                    mAdapter.disableLoadMoreIfNotFullPage()
                } else {
                    mAdapter.addData(second ?: listOf())
                }
                mAdapter.loadMoreComplete()
            })
        viewModel.firstPageEmpty.observe(viewLifecycleOwner, Observer {
            showEmptyView(getString(R.string.aPolz7AgYV), false)
        })
        // An empty later page ends paging for good. A failed later page shows the adapter's retry
        // footer instead of the full-screen error view used for first-page failures.
        viewModel.otherPageEmpty.observe(viewLifecycleOwner, Observer {
            mAdapter.loadMoreEnd(true)
        })
        viewModel.otherPageError.observe(viewLifecycleOwner, Observer {
            mAdapter.loadMoreFail()
        })

        viewModel.firstPageError.observe(viewLifecycleOwner, Observer {
            showErrorView(it ?: "", true)
        })
        viewModel.deleteError.observe(viewLifecycleOwner, Observer {
            if (it != null && context != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
        // The screen closes first, then "card_update" is posted; the empty string carries no data,
        // only the event matters.
        viewModel.deleteSuccess.observe(viewLifecycleOwner, Observer {
            activity?.onBackPressed()
            LiveDataBus.getChannel<String>("card_update").postValue("")
        })
    }

    override fun loadData() {
        // Resetting to page 1 makes a reload start over, so its result comes back as a first page
        // and replaces the list.
        viewModel.pageIndex = 1
        getData()
    }

    /**
     * Shared by the first load and load-more; the empty/error view is hidden before each request
     * so an old message does not cover the new results.
     */
    private fun getData() {
        binding.emptyV.visibility = View.GONE
        viewModel.queryUserCardOrder(this)
    }

    private fun initBankCard(userCardQueryResponse: UserCardQueryResponse?) {
        binding.egyptCardItemCardNo.text = userCardQueryResponse?.cardNoMask ?: ""
        ViewUtils.loadImage(
            binding.egyptCardItemIcon,
            userCardQueryResponse?.iconUrl,
            R.drawable.pakistan_default_logo
        )
    }

    private fun initView() {
        binding.ivDelete.setClickListener {
            AnalyticsTracker2.instance.trackEvent("bind_card_bind_history_delete_button_click")
            delete()
        }

        binding.titleBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        mAdapter.setLoadMoreView(LoadMoreView())
        mAdapter.setOnLoadMoreListener(
            { handleLoadMore() },
            binding.egyptCardDetailRecyclerview
        )
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.handleItemClick(adapter, view , position)
        }
        binding.egyptCardDetailRecyclerview.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun handleLoadMore() {
        loadMoreData()
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose item is not a UserCardOrderResponse, or has no orderNo, are ignored.
        // isFastClick keeps a quick double tap from opening the detail screen twice.
        val orderNo = (mAdapter.getItem(position) as? UserCardOrderResponse)?.orderNo ?: return
        if (!isFastClick()) {
            PakistanTradeDetailActivity.start(context, "", orderNo, false, null)
        }
    }

    private fun loadMoreData() {
        getData()
    }

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV
    override fun getLoadingView(): PulseLoaderView = binding.loadingView
    override fun getViewModels(): java.util.ArrayList<LoadingViewModel> = arrayListOf(viewModel)

    override fun initVariables(savedInstanceState: Bundle?) {
        // Gives the view model this card, so its order query and deletion act on it.
        viewModel.userCard = userCardInfo
    }

    override fun needContainer() = false

    private val mAdapter: UserCardDetailAdapter by lazy { UserCardDetailAdapter() }

    private val userCardInfo: UserCardQueryResponse by lazy {
        // A missing argument falls back to an empty response, so the header shows a blank number
        // and the default logo.
        arguments?.getParcelable(KEY_USER_CARD_INFO) ?: UserCardQueryResponse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is wired before observers are registered. The observers use
        // viewLifecycleOwner, so a recreated view does not stack duplicate observers.
        initView()
        initBankCard(userCardInfo)
        observer()
        AnalyticsTracker2.instance.trackEvent("bind_card_bind_history_page_show")
    }

    companion object {
        const val KEY_USER_CARD_INFO: String = "key_user_card_info"
    }
}

/*
 * Shows one linked bank account with a paged list of its transactions, and lets the user delete
 * the account. The account arrives in the fragment arguments; initVariables stores it on an
 * activity-scoped AccountViewModel, and the queries and delete then pass only a lifecycle owner.
 * Results come back through the view model's LiveData channels. Those channels feed the adapter,
 * the empty/error view or the load-more footer. A refresh (loadData) resets pageIndex to 1 before
 * querying, while scrolling to the end queries again without touching it. A successful delete
 * closes the page and posts on the "card_update" bus channel.
 */
package team.opay.pay.pakistan.module.card

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentBankAccountDetailBinding
import team.opay.pay.pakistan.module.card.adapter.UserCardDetailAdapter
import team.opay.pay.pakistan.module.card.bean.UserAccountBean
import team.opay.pay.pakistan.module.card.vm.AccountViewModel
import team.opay.pay.pakistan.module.home.trade.history.PakistanTradeDetailActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker
import unnamed.DefaultLoadMoreView
import unnamed.DrawableResources
import unnamed.LoadingViewModel
import unnamed.StringResources
import unnamed.UserCardOrderResponse
import unnamed.isFastClick
import unnamed.loadImage
import unnamed.setClickListener
import unnamed.showDialog

@AndroidEntryPoint
class BankAccountDetailFragment : Hilt_BankAccountDetailFragment<PakistanFragmentBankAccountDetailBinding>() {

    override fun needContainer(): Boolean = false

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment in it that asks for AccountViewModel.
     */
    private val viewModel by activityViewModels<AccountViewModel>()

    private val mAdapter by lazy { UserCardDetailAdapter() }

    /**
     * Falls back to an empty UserAccountBean when no argument was given, so callers of this
     * property never see null.
     */
    private val userCardInfo by lazy {
        arguments?.getParcelable<UserAccountBean>(KEY_USER_CARD_INFO) ?: UserAccountBean()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initBankCard(userCardInfo)
        observer()
        AnalyticsTracker.trackEvent("bind_account_bind_history_page_show")
    }

    private fun observer() {
        viewModel.let {
            // Each emission pairs a refresh flag with a page. A refresh replaces the list, and a
            // later page is appended. Both paths end with loadMoreComplete so the footer can fire
            // again.
            it.transactionsLiveData.observe(viewLifecycleOwner) { (isRefresh, list) ->
                if (isRefresh) {
                    mAdapter.setNewData(list)
                    // When the first page does not fill the screen, load-more is turned off so the
                    // footer does not request a second page at once.
                    mAdapter.disableLoadMoreIfNotFullPage()
                } else {
                    mAdapter.addData(list.orEmpty())
                }
                mAdapter.loadMoreComplete()
            }

            it.firstPageEmpty.observe(viewLifecycleOwner) {
                showEmptyView(getString(StringResources.o9xwQbk2cV), false)
            }

            it.otherPageEmpty.observe(viewLifecycleOwner) {
                // Passing true ends paging without showing the "no more data" footer.
                mAdapter.loadMoreEnd(true)
            }

            it.firstPageError.observe(viewLifecycleOwner) { error ->
                showErrorView(error.orEmpty(), true)
            }

            it.otherPageError.observe(viewLifecycleOwner) {
                mAdapter.loadMoreFail()
            }

            // The context check skips the toast once the fragment is detached.
            it.deleteError.observe(viewLifecycleOwner) { msg ->
                if (msg != null && context != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }

            it.deleteSuccess.observe(viewLifecycleOwner) {
                // The page is left first, then "card_update" is posted with an empty string,
                // presumably so other views can refresh.
                activity?.onBackPressed()
                LiveDataBus.getChannel<String>("card_update").postValue("")

            }
        }
    }

    override fun loadData() {
        // A refresh always restarts from page 1. The view model's transactionsLiveData emission
        // then marks the result as a refresh.
        viewModel.pageIndex = 1
        getData();
    }

    private fun getData() {
        // The empty/error view is hidden before each request, so a later success does not leave an
        // old message showing.
        binding.emptyV.visibility = View.GONE
        viewModel.queryAccountTransactionList(this)
    }

    private fun initBankCard(data: UserAccountBean?) {
        binding.egyptCardItemCardNo.setText(data?.accountNoMask ?: "")
        binding.egyptCardItemIcon.loadImage(data?.iconUrl, DrawableResources.pakistan_default_logo)
    }

    private fun initView() {
        binding.ivDelete.setClickListener {
            AnalyticsTracker.trackEvent("bind_account_bind_history_delete_button_click")
            delete()
        }

        binding.titleBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        mAdapter.run {
            setLoadMoreView(DefaultLoadMoreView())
            setOnLoadMoreListener({ loadMoreData() }, binding.egyptCardDetailRecyclerview)
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                (mAdapter.getItem(position) as? UserCardOrderResponse)?.orderNo?.let {
                    // The fast-click check runs only for rows whose item is a
                    // UserCardOrderResponse with a non-null orderNo.
                    if (isFastClick()) return@OnItemClickListener
                    PakistanTradeDetailActivity.start(context, "", it, false, null)
                }
            }
        }


        binding.egyptCardDetailRecyclerview.run {
            this.adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun loadMoreData() {
        // Unlike loadData, this leaves pageIndex as the view model has it, so the same query
        // fetches the next page.
        getData()
    }

    private fun delete() {
        showDialog(fragmentActivity, TwoButtonDialog.newInstance(
                DialogData(getString(StringResources.fRMp5JAfj6),
                        "",
                        getString(StringResources.vZxeQ5a1lq),
                        getString(StringResources.ccuEVUw5q4))).apply {
            onConfirmClick = {
                // the page observes the result: the dialog (this scope) closes as soon as it is confirmed
                viewModel.deleteUserAccount(this@BankAccountDetailFragment.viewLifecycleOwner)
            }
        })
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // The account is stored on the shared view model here because the query and delete calls
        // take no account argument.
        viewModel.userAccount = userCardInfo
    }


    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV
    override fun getLoadingView(): PulseLoaderView = binding.loadingView
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(viewModel)


    companion object {
        private const val KEY_USER_CARD_INFO = "key_user_card_info"
    }

}

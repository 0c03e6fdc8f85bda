/*
 * Shows the recent transfer contacts for one transfer type, lets the user search them, start a
 * transfer from a row, and favourite or delete an entry through dialogs. onCreate builds the list
 * and search box, then registers observers; loadData asks the view model for the recent list, and
 * each emitted list is filtered again by the current search text before the screen state is
 * chosen. Favourite and delete results come back as view model LiveData. Favourite changes post
 * RecentRefreshEvent and a FavoritesRefreshEvent tagged with this class name, and the activity
 * ignores events carrying its own tag.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityAaRecentListBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.dialog.ConfirmDeleteRecentDialog
import team.opay.pay.pakistan.module.transfer.dialog.OperatorRecentDialog
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import unnamed.AnalyticsTracker2
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.MineFavoritesAdapter
import unnamed.RecentRefreshEvent
import unnamed.ToastUtils
import unnamed.gone
import unnamed.observeLiveData
import unnamed.visible
import unnamed.visibleIf

@AndroidEntryPoint
class RecentContactListActivity : Hilt_RecentContactListActivity() {
    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()
    /**
     * Taken from the launch intent and falls back to "OPAY" when the extra is missing; it is sent
     * with every list request and with bank-type transfers.
     */
    private val mTransferType by lazy {
        intent?.getStringExtra(FROM_TRANSFER_TYPE)
            ?: "OPAY"
    }

    override fun getTitleBarText() = R.string.str_recent

    override fun getViewModel(): LoadingViewModel = mineFavoritesViewModel
    override fun loadData() {
        mineFavoritesViewModel.getTransferRecentList(this, mTransferType, true)
    }

    override fun getEmptyViewPaddingTop() = 104


    /**
     * Lazy, so the adapter is created when initMineFavoritesListView attaches it. Bank entries
     * pass account, bank code and bank name with the activity's transfer type. Other entries pass
     * mobile and photo with the entry's own type. The second argument opens the favourite/delete
     * dialog for an entry.
     */
    private val mAdapter by lazy {
        MineFavoritesAdapter(itemClickListener = {
            if (it.isBankFavoritesType) {
                AATransferDetailActivity.start(
                    this, TransferUser(
                        it.contactsMobile,
                        it.bankIcon,
                        it.contactsName,
                        it.bankAccount,
                        it.bankCode,
                        "MiscellaneousPayments",
                        isFavorite = it.isFavorite,
                        bankName = it.bankName
                    ), mTransferType
                )
            } else {
                AATransferDetailActivity.start(
                    this, TransferUser(
                        it.contactsMobile,
                        it.contactsPhoto,
                        it.contactsName,
                        isFavorite = it.isFavorite
                    ), it.type
                )
            }
        }, this::showOperatorDialog)
    }

    private fun addObserve() {
        mineFavoritesViewModel.errorMessage.observe(this) {
            ToastUtils.show(this, it ?: "")
        }

        mineFavoritesViewModel.recentError.observe(this) {
            showScreenView(false, it ?: "")
        }

        // 列表数据
        mineFavoritesViewModel.recentList.observe(this) {
            // The emitted value is not used directly; the list is read back through
            // filterTextData, so a query typed before a reload still applies to the new data.
            filterTextData(binding.searchLayout.editSearch.text.toString().trim())
            showScreenView()
        }
        // 列表删除数据
        mineFavoritesViewModel.deleteRecentResult.observe(this) {
            // Removes the deleted entry locally instead of reloading, then shows the empty state
            // once the last shown item is gone; the search bar is hidden only when no query is
            // typed, so a filtered-out list can still be cleared back to the other entries.
            mAdapter.removeItem(it.first)
            binding.searchLayout.clSearch.visibleIf(
                !mAdapter.isListEmpty() || !binding.searchLayout.editSearch.text.isNullOrEmpty()
            )
            hideEmptyOrErrorView(mAdapter.isListEmpty())
            LiveDataBus.getLiveData(RecentRefreshEvent::class.java)
                .postValue(RecentRefreshEvent(0))
        }
        // 收藏状态更新
        mineFavoritesViewModel.updateRecentResult.observe(this) {
            // An isFavorite of 1 means the entry is now a favourite; any other value gives the
            // cancel message.
            val hint = if (it.first.isFavorite == 1) {
                R.string.str_add_to_favourites_success
            } else {
                R.string.str_cancel_favourites_success
            }
            ToastUtils.show(this, getString(hint))
            OLogger.error("zh", "updateRecentEvent  LiveDataBus.post ")
            LiveDataBus.getLiveData(RecentRefreshEvent::class.java)
                .postValue(RecentRefreshEvent(0))
            LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)
                .postValue(FavoritesRefreshEvent(RecentContactListActivity::class.simpleName))
            // Reloads the list so the changed favourite flag shows. Because of this reload, the
            // observer below skips the event posted just above.
            mineFavoritesViewModel.getTransferRecentList(this, mTransferType, true)
        }

        // 其他页面的收藏更新时刷新列表
        observeLiveData(this, LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)) {
            // Events tagged with this class name come from this screen, which has already
            // reloaded; handling them would send a second request.
            if (it.tag != RecentContactListActivity::class.simpleName) {
                mineFavoritesViewModel.getTransferRecentList(this, mTransferType, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        addObserve()
        AnalyticsTracker2.trackEvent("transfer_favourites_page_page_show")
    }

    private fun showConfirmDeleteDialog(data: MineFavoritesData) {
        val dialog = ConfirmDeleteRecentDialog()
        // The delete request is sent only after the user confirms; its result arrives through
        // deleteRecentResult.
        dialog.onRemove = {
            mineFavoritesViewModel.deleteRecentTransfer(data, this)
        }
        dialog.show(
            supportFragmentManager,
            DIALOG_DELETE_TAG
        )
    }


    private fun showOperatorDialog(data: MineFavoritesData) {
        val dialog = OperatorRecentDialog()
        val bundle = Bundle()
        // The dialog receives the entry's current favourite flag under "key_is_favorite".
        bundle.putInt("key_is_favorite", data.isFavorite)
        dialog.arguments = bundle
        dialog.onFavourite = {
            mineFavoritesViewModel.updateRecentFavorite(data, this)
        }

        dialog.onDelete = {
            showConfirmDeleteDialog(data)
        }

        dialog.show(
            supportFragmentManager,
            DIALOG_TAG
        )
    }


    /**
     * With an empty query the full list is shown. The as? cast yields null when the list is not an
     * ArrayList, and showData treats null as empty.
     */
    private fun filterTextData(speech: String) {
        if (speech.isEmpty()) {
            showData(mineFavoritesViewModel.getRecentList() as? ArrayList<MineFavoritesData>)
        } else {
            // filterTo copies only the entries that match into a new list. The query goes to the
            // adapter with it.
            val list = mineFavoritesViewModel.getRecentList().filterTo(ArrayList()) {
                it.fuzzyMatchResult(speech)
            }
            showData(list, speech)
        }
    }


    private fun initListener() {
        binding.searchLayout.iconClear.setOnClickListener {
            binding.searchLayout.editSearch.setText("")
        }
        binding.searchLayout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows for any non-empty text, including only spaces. The filter
                // uses the trimmed text, so "  " shows the full list with the icon visible.
                val editable = binding.searchLayout.editSearch.text?.toString() ?: ""
                binding.searchLayout.iconClear.visibility =
                    if (editable.isNotEmpty()) View.VISIBLE else View.GONE
                val speech = editable.trim()
                filterTextData(speech)
            }
        })
    }


    private fun initMineFavoritesListView() {
        binding.rvRecentList.apply {
            var linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
    }


    private fun initView() {
        binding.searchLayout.editSearch.setHint(R.string.str_enter_account_number_or_name)
        initMineFavoritesListView()
    }


    /**
     * speech stays null for an unfiltered list. Both a null and an empty list show the empty view
     * instead of the rows.
     */
    private fun showData(data: ArrayList<MineFavoritesData>?, speech: String? = null) {
        mAdapter.updateData(speech, data)
        if (data == null || data.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyOrErrorView()
        }
    }


    /**
     * Failure hides the search bar and the list and shows the message as a toast and as the error
     * view. Success picks the empty view or the list from what the adapter currently holds, so it
     * must run after filterTextData has updated the adapter.
     */
    private fun showScreenView(isSuccess: Boolean = true, content: String = "") {
        if (!isSuccess) {
            ToastUtils.show(this, content)
            binding.searchLayout.clSearch.gone()
            binding.rvRecentList.gone()
            showErrorView(content, true)
        } else {
            if (mAdapter.isListEmpty()) {
                // The search bar is not changed here, so it stays as it was when the list, or the
                // filtered result, becomes empty.
                binding.rvRecentList.gone()
                showEmptyView()
            } else {
                // 展示recycleview
                binding.searchLayout.clSearch.visible()
                binding.rvRecentList.visible()
                // Each successful load returns the view to the first entry.
                binding.rvRecentList.scrollToPosition(0)
                hideEmptyOrErrorView()
            }
        }
    }

    companion object {
        /**
         * The transfer type passed here is read back by mTransferType. If it is absent, "OPAY" is
         * used.
         */
        fun start(ctx: FragmentActivity, transferType: String) {
            val intent = Intent(ctx, RecentContactListActivity::class.java)
            intent.putExtra(FROM_TRANSFER_TYPE, transferType)
            ctx.startActivity(intent)
        }

        const val FROM_TRANSFER_TYPE = "from_transfer_type"
        const val DIALOG_TAG = "OperatorFavoritesDialog"
        const val DIALOG_DELETE_TAG = "ConfirmDeleteDialog"
    }
}

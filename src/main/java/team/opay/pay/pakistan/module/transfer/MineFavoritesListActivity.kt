/*
 * Shows the user's saved transfer favorites in a searchable list, with a horizontal category
 * filter, backed by MineFavoritesViewModel. onCreate wires the views, listeners and observers.
 * loadData first asks the view model for cached favorites for the launch type, then fetches the
 * list and the categories. Every list update, search keystroke or filter tap goes through
 * filterTextData, which narrows the view model's filtered favorites with fuzzyMatchResult and
 * hands them to the adapter. A row's operator action opens an edit/delete dialog. A confirmed
 * delete removes the row and posts refresh events, and this screen's own FavoritesRefreshEvent
 * observer then refetches the list.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityMineFavoritesListBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.transfer.adapter.FilterItemAdapter
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.dialog.ConfirmDeleteDialog
import team.opay.pay.pakistan.module.transfer.dialog.OperatorFavoritesDialog
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.AnalyticsTracker2
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.MineFavoritesAdapter
import unnamed.RecentRefreshEvent
import unnamed.ToastUtils
import unnamed.gone
import unnamed.observeLiveData
import unnamed.onClick
import unnamed.showIf
import unnamed.visible

@AndroidEntryPoint
class MineFavoritesListActivity : Hilt_MineFavoritesListActivity<PakistanActivityMineFavoritesListBinding>() {

    /**
     * Launcher that opens this screen with the transfer type stored under FROM_TRANSFER_TYPE,
     * which mTransferType reads back.
     */
    companion object MineFavoritesListLauncher {
        const val FROM_TRANSFER_TYPE = "from_transfer_type"
        const val DIALOG_TAG = "OperatorFavoritesDialog"
        const val DIALOG_DELETE_TAG = "ConfirmDeleteDialog"

        fun start(ctx: FragmentActivity, transferType: String) {
            val intent = Intent(ctx, MineFavoritesListActivity::class.java)
            intent.putExtra(FROM_TRANSFER_TYPE, transferType)
            ctx.startActivity(intent)
        }
    }

    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()
    /**
     * Falls back to "OPAY" only when the extra is missing; an empty string passed by the caller is
     * kept as empty.
     */
    private val mTransferType: String by lazy {
        intent?.getStringExtra(FROM_TRANSFER_TYPE) ?: "OPAY"
    }
    private val mAdapter by lazy {
        // Row click builds a TransferUser for the detail screen. Bank favorites carry the bank
        // icon, account, code, name, the fixed tag "MiscellaneousPayments" and the item's own
        // isFavorite. Other favorites carry the contact photo and are always marked isFavorite =
        // 1. The second callback opens the operator dialog.
        MineFavoritesAdapter({
            val contactsMobile = it.contactsMobile
            if (it.isBankFavoritesType) {
                AATransferDetailActivity.start(
                    this,
                    TransferUser(
                        contactsMobile, it.bankIcon, it.contactsName,
                        it.bankAccount, it.bankCode,
                        "MiscellaneousPayments",
                        isFavorite = it.isFavorite, bankName = it.bankName
                    ),
                    it.type
                )
            } else {
                AATransferDetailActivity.start(
                    this,
                    TransferUser(
                        contactsMobile, it.contactsPhoto, it.contactsName,
                        isFavorite = 1
                    ),
                    it.type
                )
            }
        }, ::showOperatorDialog)
    }
    /**
     * Tapping a category stores its code as currentType and then reapplies the current trimmed
     * search text, so the search term survives a category change.
     */
    private val mFilterAdapter by lazy {
        FilterItemAdapter({
            mineFavoritesViewModel.currentType = it.code
            filterTextData(binding.searchLayout.editSearch.text.toString().trim())
        })
    }

    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV
    override fun getTitleBarText(): Int = R.string.wTOxTAE2p1
    override fun getViewModel(): LoadingViewModel = mineFavoritesViewModel
    private fun addObserve() = with(mineFavoritesViewModel) {
        errorMessage.observe(this@MineFavoritesListActivity) {
            ToastUtils.show(this@MineFavoritesListActivity, it)
        }
        // List and category errors both go to the error branch of showScreenView, with a null
        // message turned into an empty string.
        listError.observe(this@MineFavoritesListActivity) { msg ->
            showScreenView(false, msg ?: "")
        }
        favoritesList.observe(this@MineFavoritesListActivity) {
            // Refilters before showScreenView so the adapter already holds the new data when its
            // emptiness is checked.
            filterTextData(binding.searchLayout.editSearch.text.toString().trim())
            showScreenView()
        }
        categoryError.observe(this@MineFavoritesListActivity) { msg ->
            showScreenView(false, msg ?: "")
        }
        categories.observe(this@MineFavoritesListActivity) {
            // An empty category list is ignored, so the chips already shown stay in place.
            if (it.isNotEmpty()) {
                mFilterAdapter.updateData(it)
            }
        }

        deleteResult.observe(this@MineFavoritesListActivity) {
            // A null result is ignored; only the removed position is used.
            val (position, _) = it ?: return@observe

            mAdapter.removeItem(position)
            binding.emptyV.showIf(mAdapter.isListEmpty())
            // This post also reaches this activity's own FavoritesRefreshEvent observer below, so
            // a full refetch follows the local row removal.
            LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)
                .postValue(FavoritesRefreshEvent(null))
            LiveDataBus.getLiveData(RecentRefreshEvent::class.java)
                .postValue(RecentRefreshEvent(null))
        }

        observeLiveData(LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)) {
            mineFavoritesViewModel.fetchMineFavoritesList(this@MineFavoritesListActivity, "", true)
        }
    }

    private fun showConfirmDeleteDialog(data: MineFavoritesData) {
        ConfirmDeleteDialog().apply {
            // The delete request is sent only once the user confirms in the dialog.
            onRemove = {
                mineFavoritesViewModel.deleteMineFavorites(data, this@MineFavoritesListActivity)
            }
        }.show(supportFragmentManager, DIALOG_DELETE_TAG)
    }

    /**
     * Edit opens the add screen prefilled with this favorite; delete opens a second confirmation
     * dialog.
     */
    private fun showOperatorDialog(data: MineFavoritesData) {
        OperatorFavoritesDialog().apply {
            onEdit = {
                AddMineFavoritesActivity.start(
                    this@MineFavoritesListActivity,
                    data
                )
            }
            onDelete = {
                showConfirmDeleteDialog(data)
            }
        }.show(supportFragmentManager, DIALOG_TAG)
    }

    /**
     * notEmpty false means an error state. The search bar is then hidden only when no favorites
     * are loaded. For example, a list error with three loaded favorites keeps search visible, and
     * because the adapter is non-empty, the rows are shown instead of the error view.
     */
    private fun showScreenView(notEmpty: Boolean = true, notEmptyText: String = "") {
        if (!notEmpty) {
            val data = mineFavoritesViewModel.favoritesList.value
            if (data.isNullOrEmpty()) {
                binding.searchLayout.clSearch.gone()
            } else {
                binding.searchLayout.clSearch.visible()
            }
        } else {
            binding.searchLayout.clSearch.visible()
        }

        // An empty adapter shows the empty view in the normal case and the error view with
        // notEmptyText in the error case.
        if (mAdapter.isListEmpty()) {
            binding.rvMineFavoritesList.gone()
            if (notEmpty) {
                showEmptyView()
            } else {
                showErrorView(notEmptyText, true)
            }
        } else {
            binding.rvMineFavoritesList.visible()
            binding.rvMineFavoritesList.scrollToPosition(0)
            binding.emptyV.gone()
        }
    }

    override fun loadData() {
        // Cache is requested before the network fetch so stored favorites can appear while the
        // fetch runs.
        firstShowCacheIfNeed()

        // currentType is set to the launch type before fetching, so the first list and the add
        // button start from that category.
        mineFavoritesViewModel.currentType = mTransferType
        mineFavoritesViewModel.fetchMineFavoritesList(this, "", true)
        mineFavoritesViewModel.fetchMineFavoritesCategory(this)
    }

    private fun filterTextData(filter: String) {
        // Empty text passes the view model's list unchanged. Otherwise a new ArrayList keeps only
        // items whose fuzzyMatchResult is true, and the filter is also passed to the adapter.
        if (filter.isEmpty()) {
            showData(mineFavoritesViewModel.getFilteredFavorites() as? ArrayList<MineFavoritesData>)
        } else {
            val filteredList = mineFavoritesViewModel.getFilteredFavorites()
                .filterTo(ArrayList()) { it.fuzzyMatchResult(filter) }
            showData(filteredList, filter)
        }
    }

    private fun firstShowCacheIfNeed() {
        OLogger.info(TAG, "MineFavorites MineFavoritesListActivity --> firstShowCacheIfNeed")
        mineFavoritesViewModel.getMineFavoritesCacheIfNeed(mTransferType)
    }

    private fun initCategoryFilterView() {
        binding.rvMineFavoritesFilter.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mFilterAdapter
            isFocusableInTouchMode = false
        }
    }

    private fun initListener() {
        binding.searchLayout.editSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon follows the raw text while filtering uses trimmed text.
                    // Typing "  " therefore shows the icon but still lists everything.
                    binding.searchLayout.iconClear.showIf(s.toString().isNotEmpty())
                    val filter = s.toString().trim()
                    filterTextData(filter)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        binding.searchLayout.iconClear.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the icon and restores the
            // unfiltered list.
            binding.searchLayout.editSearch.setText("")
        }
        binding.tvAddFavourites.onClick {
            // With no category selected, the user goes to the favorites entrance flagged as coming
            // from add-favorite. Otherwise the add screen opens with the current type preset.
            if (mineFavoritesViewModel.currentType.isEmpty()) {
                val intent = Intent(this, FavoritesEntranceActivity::class.java)
                intent.putExtra("key_from_add_favorite_type", true)
                startActivity(intent)
            } else {
                AddMineFavoritesActivity.start(
                    this@MineFavoritesListActivity,
                    MineFavoritesData(type = if (mineFavoritesViewModel.currentType.isEmpty()) {
                        mTransferType.ifEmpty { "OPAY" }
                    } else {
                        mineFavoritesViewModel.currentType
                    })
                )
            }
            // Tracked on every tap, whichever screen opens.
            AnalyticsTracker2.track("transfer_favourites_add_button_click")
        }
    }

    private fun initMineFavoritesListView() {
        binding.rvMineFavoritesList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isFocusableInTouchMode = false
            adapter = mAdapter
        }
    }

    private fun initView() {
        binding.searchLayout.editSearch.setHint(R.string.Gg0uRFKxpF)
        initCategoryFilterView()
        initMineFavoritesListView()
    }

    private fun showData(list: ArrayList<MineFavoritesData>?, filter: String? = null) {
        // The adapter is updated even with a null or empty list, so stale rows are cleared before
        // the empty view is shown.
        mAdapter.updateData(filter, list)
        if (list.isNullOrEmpty()) {
            showEmptyView()
        } else {
            binding.rvMineFavoritesList.visible()
            binding.rvMineFavoritesList.scrollToPosition(0)
            binding.emptyV.gone()
        }
    }

    private fun showEmptyView() {
        // Uses the base-class overload for the title, then sets the description text and the
        // no-data image on the shared empty view.
        showEmptyView(getString(R.string.w2EKtRwl2a))
        getEmptyOrErrorViewLayout().setEmptyDescText(getString(R.string.W55TkMIT2U))
        getEmptyOrErrorViewLayout().setEmptyImageIcon(R.drawable.pakistan_ic_no_data)
        showEmptyView(getString(R.string.w2EKtRwl2a))
        getEmptyOrErrorViewLayout().setEmptyDescText(getString(R.string.W55TkMIT2U))
        getEmptyOrErrorViewLayout().setEmptyImageIcon(R.drawable.pakistan_ic_no_data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and adapters are attached before the observers, so early LiveData emissions find
        // the recycler views already wired.
        initView()
        initListener()
        addObserve()
        AnalyticsTracker2.track("transfer_favourites_page_page_show")
    }
}

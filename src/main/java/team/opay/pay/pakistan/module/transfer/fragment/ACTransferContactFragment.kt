/*
 * Shows either recent transfer contacts or saved favourites for one bank type, as a short list of
 * at most three rows followed by a "view all" row. A boolean argument picks the tab, and the bank
 * type comes from the host activity's intent. On view creation the fragment sets up the list, asks
 * the view model for cached data and then a fresh fetch, and subscribes to the matching LiveData
 * and bus refresh event. Every result goes through showScreenView, which shows the list, an empty
 * state or an error state whose retry reruns initData. Taps open the full list or the transfer
 * detail screen and log an analytics event tagged with the bank type.
 */
package team.opay.pay.pakistan.module.transfer.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanFragmentTransContactBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity
import team.opay.pay.pakistan.module.transfer.AddMineFavoritesActivity
import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity
import team.opay.pay.pakistan.module.transfer.RecentContactListActivity
import team.opay.pay.pakistan.module.transfer.adapter.ACTransferContactAdapter
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker
import unnamed.ContactListItem
import unnamed.DrawableIds
import unnamed.FavoritesCache
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.RecentRefreshEvent
import unnamed.ResourceIds
import unnamed.gone
import unnamed.observeEvent
import unnamed.visible

@AndroidEntryPoint
class ACTransferContactFragment : Hilt_ACTransferContactFragment() {

    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()

    /**
     * The adapter gets the "view all" and item-tap handlers as bound references to this fragment's
     * methods.
     */
    private val mAdapter: ACTransferContactAdapter by lazy {
        ACTransferContactAdapter(::onClickViewAll, ::onClickItemView)
    }

    /**
     * Reads the query parameter from the activity's data URI and upper-cases it with Locale.ROOT,
     * so the result does not depend on the device locale; "wallet" becomes "WALLET". A missing URI
     * or parameter gives "BANK".
     */
    private val bankType: String by lazy {
        fragmentActivity.intent?.data?.getQueryParameter(BANK_TYPE)?.uppercase(Locale.ROOT) ?: "BANK"
    }

    /**
     * If arguments or the key are missing, the fragment acts as the recents tab.
     */
    private val isRecentType: Boolean by lazy {
        arguments?.getBoolean(IS_RECENT_TAB, true) ?: true
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf<LoadingViewModel>(mineFavoritesViewModel)
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    /**
     * initView runs first so the adapter is attached before any data arrives. Observers are added
     * after the requests start, but LiveData delivers its current value on observe, so results
     * that arrive early are not lost.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView()
        initData()
        addObserve()
    }

    private fun initData() {
        OLogger.error("zh", "initData   ======")
        // The cache lookup runs before the network request, so stored contacts can appear while
        // the request is still pending.
        firstShowCacheIfNeed()
        if (isRecentType) {
            getTransferRecentList()
        } else {
            refreshMineFavoritesData()
        }
    }

    private fun addObserve() {
        if (isRecentType) {
            mineFavoritesViewModel.recentList.observe(viewLifecycleOwner) {
                OLogger.error("zh", "getRecentListSuccessEvent   ======")
                showScreenView(true, "", it)
            }
            mineFavoritesViewModel.recentError.observe(viewLifecycleOwner) { errorMsg ->
                showScreenView(false, errorMsg ?: "", null)
            }
            // A RecentRefreshEvent posted on the bus re-fetches recents with the loader shown.
            viewLifecycleOwner.observeEvent(LiveDataBus.getLiveData(RecentRefreshEvent::class.java)) {
                getTransferRecentList()
            }
        } else {
            mineFavoritesViewModel.favoritesList.observe(viewLifecycleOwner) {
                showScreenView(true, "", it)
                // Replaces the contents of the shared favourites backup with the fresh list,
                // keeping the same list instance; a null result leaves it empty.
                val list = FavoritesCache.favoritesBackup
                list.clear()
                list.addAll(it ?: arrayListOf())
            }
            mineFavoritesViewModel.listError.observe(viewLifecycleOwner) { errorMsg ->
                showScreenView(false, errorMsg ?: "", null)
            }
            viewLifecycleOwner.observeEvent(LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)) {
                refreshMineFavoritesData()
            }
        }

    }


    private fun initView() {
        binding.rvContact.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * A success with a null or empty list shows the empty state. The recents tab shows it without
     * an action, while the favourites tab adds a button that opens AddMineFavoritesActivity with
     * the current bank type.
     */
    private fun showScreenView(isSuccess: Boolean = true, errorMsg: String = "", favoritesList: ArrayList<MineFavoritesData>?) {
        if (isSuccess) {
            if (favoritesList.isNullOrEmpty()) {
                binding.rvContact.gone()
                if (isRecentType) {
                    binding.emptyView.showEmptyNoRefresh(DrawableIds.pakistan_ic_no_data, ResourceIds.str_there_is_no_recents)
                } else {
                    binding.emptyView.showEmpty(DrawableIds.pakistan_ic_no_data_star, ResourceIds.str_there_is_no_favorite, ResourceIds.str_add_favourites) {
                        AnalyticsTracker.trackEvent("AC_transfer_Favourites_Add_button_click", "tag" to bankType)
                        AddMineFavoritesActivity.start(
                            activity, MineFavoritesData(type = bankType)
                        )
                    }
                }
            } else {
                // At most three contacts, followed by the "view all" row
                val showList = arrayListOf<ContactListItem>()
                // The !! holds because the empty check above was false. With 5 entries, rows 0 to
                // 2 become type-2 items and a type-1 row follows, 4 rows in all; with 2 entries
                // there are 3 rows.
                if (favoritesList!!.size > 3) {
                    for (favorites in favoritesList.subList(0, 3)) {
                        showList.add(ContactListItem(2, favorites))
                    }
                } else {
                    for (favorites in favoritesList) {
                        showList.add(ContactListItem(2, favorites))
                    }
                }
                // The "view all" row is appended even when there are three or fewer contacts.
                showList.add(ContactListItem(1, null))
                mAdapter.setNewData(showList)
                binding.rvContact.visible()
                binding.emptyView.gone()
            }
        } else {
            binding.rvContact.gone()
            // Retry reruns initData, which shows the cache and fetches again without registering
            // observers a second time.
            binding.emptyView.showError(errorMsg, refresh = {
                initData()
            })
        }
    }


    /**
     * Passes this fragment and the bank type to the view model; the loader is shown unless the
     * caller asks otherwise.
     */
    private fun getTransferRecentList(showLoading: Boolean = true) {
        mineFavoritesViewModel.getTransferRecentList(this, bankType, showLoading)
    }

    private fun refreshMineFavoritesData(showLoading: Boolean = true) {
        mineFavoritesViewModel.fetchMineFavoritesList(this, bankType, showLoading)

    }

    private fun firstShowCacheIfNeed() {
        OLogger.info(TAG, "MineFavorites RequestMoneyFragment --> firstShowCacheIfNeed")
        if (isRecentType) {
            mineFavoritesViewModel.getTransferRecentCacheIfNeed(bankType)
        } else {
            mineFavoritesViewModel.getMineFavoritesCacheIfNeed(bankType)
        }
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * The tab decides the analytics event name and whether the full recents list or the full
     * favourites list opens.
     */
    private fun onClickViewAll() {
        if (isRecentType) {
            AnalyticsTracker.trackEvent("AC_transfer_Recents_ViewAll_button_click", "tag" to bankType)
            RecentContactListActivity.start(fragmentActivity, bankType)
        } else {
            AnalyticsTracker.trackEvent("AC_transfer_Favourites_ViewAll_button_click", "tag" to bankType)
            MineFavoritesListActivity.start(fragmentActivity, bankType)
        }

    }

    private fun onClickItemView(transUser: MineFavoritesData) {
        if (isRecentType) {
            AnalyticsTracker.trackEvent("AC_transfer_Recents_cell_button_click", "tag" to bankType)
        } else {
            AnalyticsTracker.trackEvent("AC_transfer_Favourites_cell_button_click", "tag" to bankType)
        }
        // Copies the tapped entry's fields into a TransferUser with a fixed
        // "MiscellaneousPayments" literal and opens the detail screen with the bank type.
        AATransferDetailActivity.start(fragmentActivity, TransferUser(transUser.contactsMobile, transUser.bankIcon, transUser.contactsName,
            transUser.bankAccount, transUser.bankCode, "MiscellaneousPayments", transUser.isFavorite, transUser.bankName), bankType)
    }

    companion object {
        const val IS_RECENT_TAB = "isRecentTab"
        const val BANK_TYPE = "bankType"

        /** The recents tab (true) or the favourites tab (false) of the bank / other-wallet home. */
        fun newInstance(isRecentTab: Boolean) = ACTransferContactFragment().apply {
            // Stores the tab flag that isRecentType reads lazily on first use.
            arguments = Bundle().apply { putBoolean(IS_RECENT_TAB, isRecentTab) }
        }
    }
}

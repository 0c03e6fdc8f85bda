/*
 * Shows one tab of OPAY transfer contacts, either recent transfers or saved favorites, picked by a
 * boolean argument. When the view is created it binds the RecyclerView, subscribes to the
 * activity-scoped view models and bus refresh events, then shows cached data and requests fresh
 * data. Each result is rebuilt into a flat list of typed rows: up to three contact rows plus a
 * view-all row, or one empty or error row. That list always ends with a contacts row whose text
 * follows the shared contact count. Row clicks come back through four callbacks that log an
 * analytics event and open the matching screen.
 */
package team.opay.pay.pakistan.module.transfer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanFragmentTransContactBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity
import team.opay.pay.pakistan.module.transfer.AddMineFavoritesActivity
import team.opay.pay.pakistan.module.transfer.ContactListActivity
import team.opay.pay.pakistan.module.transfer.MineFavoritesListActivity
import team.opay.pay.pakistan.module.transfer.RecentContactListActivity
import team.opay.pay.pakistan.module.transfer.adapter.AATransferContactAdapter
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import unnamed.AnalyticsTracker2
import unnamed.ContactListItem
import unnamed.FavoritesCache
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.RecentRefreshEvent
import unnamed.ResourceIds4
import unnamed.eventObserve
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class AATransferContactFragment : Hilt_AATransferContactFragment<PakistanFragmentTransContactBinding>() {

    companion object {
        /**
         * Argument key; if it is missing or there are no arguments, the fragment acts as the
         * recent tab.
         */
        const val IS_RECENT_TAB = "isRecentTab"
    }

    /**
     * Both view models are scoped to the activity, so list data is shared with whatever else the
     * host activity shows.
     */
    private val mineFavoritesViewModel: MineFavoritesViewModel by activityViewModels()
    private val transferViewModel: AATransferViewModel by activityViewModels()
    /**
     * Built once, on first use, with the handlers for item, state view, view all and contacts, in
     * that order.
     */
    private val mAdapter: AATransferContactAdapter by lazy {
        AATransferContactAdapter(
            ::onClickItemView,
            ::onClickStateView,
            ::onClickViewAll,
            ::onClickContact
        )
    }
    /**
     * The same bank type is passed to every cache read, fetch and launched list screen.
     */
    private val bankType = "OPAY"
    private val isRecentType: Boolean by lazy {
        arguments?.getBoolean(IS_RECENT_TAB, true) ?: true
    }

    /**
     * Only the favorites view model is returned here; the transfer view model is left out.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(mineFavoritesViewModel)
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * Order matters: the adapter is attached and observers registered before initData, so both the
     * cached result and the fetched result reach showScreenView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserve()
        initData()
    }

    private fun addObserve() {
        // Each instance registers only one list/error pair of observers, matching its tab.
        when (isRecentType) {
            true -> {
                mineFavoritesViewModel.recentList.observe(viewLifecycleOwner, Observer {
                    showScreenView(true, "", it)
                })
                mineFavoritesViewModel.recentError.observe(viewLifecycleOwner, Observer {
                    showScreenView(false, it ?: "", null)
                })
                // A RecentRefreshEvent posted on the bus reloads the recent list with the default
                // isLoadMore of true.
                viewLifecycleOwner.eventObserve(LiveDataBus.getLiveData(RecentRefreshEvent::class.java)) {
                    getTransferRecentList()
                }
            }
            false -> {
                mineFavoritesViewModel.favoritesList.observe(viewLifecycleOwner, Observer {
                    showScreenView(true, "", it)
                    // The shared cache is cleared and refilled on every emission, so it mirrors
                    // the latest list; a null or empty list leaves it empty.
                    FavoritesCache.favorites.clear()
                    if (!it.isNullOrEmpty()) {
                        FavoritesCache.favorites.addAll(it)
                    }
                })
                mineFavoritesViewModel.listError.observe(viewLifecycleOwner, Observer {
                    showScreenView(false, it ?: "", null)
                })
                viewLifecycleOwner.eventObserve(LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)) {
                    refreshMineFavoritesData()
                }

            }
        }
        // Only patches the text of the existing type 3 row; if no list has been built yet nothing
        // changes, and showScreenView reads the count itself later.
        transferViewModel.contactList.observe(viewLifecycleOwner, Observer {
            updateContactItem(getContactDesc(it.contacts?.size ?: 0))
        })
    }

    /**
     * Also run again from the retry action, so a retry reloads the cache and refetches.
     */
    private fun initData() {
        firstShowCacheIfNeed()
        when (isRecentType) {
            true -> {
                getTransferRecentList(true)
            }
            false -> {
                refreshMineFavoritesData(true)
            }
        }
    }

    private fun initView() {
        binding.rvContact.layoutManager =
            LinearLayoutManager(binding.rvContact.context, LinearLayoutManager.VERTICAL, false)
        binding.rvContact.adapter = mAdapter
    }

    /**
     * Row types used: 1 view all, 2 contact, 3 contacts entry, 4 empty or error state. For
     * example, 5 favorites give three type 2 rows, one type 1 row and one type 3 row; an error
     * gives one type 4 row with isErrorState true plus the type 3 row.
     */
    private fun showScreenView(
        isSuccess: Boolean = true,
        err: String = "",
        data: ArrayList<MineFavoritesData>?
    ) {
        val itemList = arrayListOf<ContactListItem>()
        when {
            isSuccess -> {
                when {
                    data.isNullOrEmpty() -> {
                        itemList.add(ContactListItem(type = 4, isErrorState = false, isRecentType = isRecentType))
                    }
                    else -> {
                        // subList is a view backed by data, which caps the display at three
                        // entries without copying.
                        val topList = if (data.size > 3) {
                            data.subList(0, 3)
                        } else {
                            data
                        }
                        topList.forEach {
                            itemList.add(ContactListItem(type = 2, contact = it))
                        }
                        // The view-all row is added only when there is at least one contact.
                        itemList.add(ContactListItem(type = 1, contact = null))
                    }
                }
            }
            else -> {
                itemList.add(
                    ContactListItem(
                        type = 4,
                        isErrorState = true,
                        errorMsg = err,
                        isRecentType = isRecentType
                    )
                )
            }
        }
        // Reads the current value directly, and falls back to zero before any contact list has
        // arrived.
        val contactCount = transferViewModel.contactList.value?.contacts?.size ?: 0
        itemList.add(
            ContactListItem(
                type = 3,
                contact = null,
                contactDesc = getContactDesc(contactCount)
            )
        )
        mAdapter.setNewData(itemList)
        binding.rvContact.show()
        binding.emptyView.hide()
    }

    /**
     * Scans the rows in order and returns the index and item of the first match, or null if
     * nothing matches.
     */
    private fun findAdapterData(condition: (ContactListItem) -> Boolean): Pair<Int, ContactListItem>? {
        for (i in 0 until mAdapter.data.size) {
            mAdapter.getItem(i)?.apply {
                if (condition.invoke(this)) {
                    return Pair(i, this)
                }
            }
        }
        return null
    }

    private fun firstShowCacheIfNeed() {
        //优先读取缓存展示(Recent/Favorites)
        when (isRecentType) {
            true -> {
                mineFavoritesViewModel.getTransferRecentCacheIfNeed(bankType)
            }
            false -> {
                mineFavoritesViewModel.getMineFavoritesCacheIfNeed(bankType)
            }
        }
    }

    /**
     * A count of zero shows the banner subtitle; otherwise the count is formatted into the text,
     * so 12 becomes "12".
     */
    private fun getContactDesc(contactCount: Int): String {
        return if (contactCount == 0) {
            getString(ResourceIds4.str_aa_home_banner_sub_title)
        } else {
            getString(ResourceIds4.str_your_contacts_use_opay, contactCount.toString())
        }
    }

    /**
     * The default of true matches what initData passes.
     */
    private fun getTransferRecentList(isLoadMore: Boolean = true) {
        mineFavoritesViewModel.getTransferRecentList(this, bankType, isLoadMore)
    }

    private fun refreshMineFavoritesData(isLoadMore: Boolean = true) {
        mineFavoritesViewModel.fetchMineFavoritesList(
            this,
            bankType,
            isLoadMore
        )
    }

    private fun updateContactItem(contactDesc: String) {
        findAdapterData {
            it.type == 3
        }?.apply {
            val index = first
            val contactListItem = second
            if (index > -1) {
                contactListItem.contactDesc = contactDesc
                // Refreshes only that one row, so the rest of the list is not redrawn.
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun onClickContact() {
        AnalyticsTracker2.trackEvent("AA_transfer_Contacts_button_click")
        // Does nothing when the fragment is not attached to an activity.
        activity?.apply {
            val intent = Intent(this, ContactListActivity::class.java)

            intent.putExtra("isRequestMoney", false)
            this.startActivity(intent)
        }
    }

    /**
     * The analytics event name depends on the tab. The favorite's mobile, photo, name and favorite
     * flag are then mapped into a TransferUser for the detail screen.
     */
    private fun onClickItemView(transferUser: MineFavoritesData) {
        if (isRecentType) {
            AnalyticsTracker2.trackEvent("AA_transfer_Recents_Cell_button_click")
        } else {
            AnalyticsTracker2.trackEvent("AA_transfer_Favourites_Cell_button_click")
        }

        //转账详情
        AATransferDetailActivity.start(
            fragmentActivity, TransferUser(
                mobile = transferUser.contactsMobile,
                photo = transferUser.contactsPhoto,
                nickName = transferUser.contactsName,
                isFavorite = transferUser.isFavorite
            )
        )
    }

    /**
     * The state row serves both as the retry button on the error state and as the add button on
     * the empty state.
     */
    private fun onClickStateView(isRetry: Boolean) {
        if (isRetry) {
            //重试
            initData()
        } else {
            //添加
            AnalyticsTracker2.trackEvent("AA_transfer_Favourites_Add_button_click")
            // The new entry carries only the bank type; the add screen fills in the rest.
            val minaFavoritesData =
                MineFavoritesData(type = bankType)
            //添加
            AddMineFavoritesActivity.start(activity, minaFavoritesData)
        }
    }

    /**
     * Opens the full list for the current tab, passing the same bank type.
     */
    private fun onClickViewAll() {
        when (isRecentType) {
            true -> {
                AnalyticsTracker2.trackEvent("AA_transfer_Recents_ViewAll_button_click")
                //跳转到常转列表页
                RecentContactListActivity.start(fragmentActivity, bankType)
            }
            false -> {
                AnalyticsTracker2.trackEvent("AA_transfer_Favourites_ViewAll_button_click")
                //跳转到常转列表页
                MineFavoritesListActivity.start(fragmentActivity, bankType)
            }
        }

    }

}

/*
 * Shows a request-money contact list in one of two modes, recent contacts or saved favorites,
 * chosen by a fragment argument. When the view is created, the fragment sets up the list and
 * subscribes to the matching view-model lists, error streams and bus refresh events. It then
 * requests cached data followed by a forced refresh. Every result or error is rebuilt into a flat
 * list of typed rows, and the last row is always a contacts row whose text follows the
 * phone-contact count held by the transfer view model. Row taps open detail, add, view-all or
 * contact screens, and each screen is passed bankType.
 */
package team.opay.pay.pakistan.module.addmoney.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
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
import unnamed.AnalyticsTracker
import unnamed.ContactListItem
import unnamed.FavoritesCache
import unnamed.FavoritesRefreshEvent
import unnamed.LoadingViewModel
import unnamed.RecentRefreshEvent
import unnamed.ResourceIds4
import unnamed.hide
import unnamed.observeEvent
import unnamed.show

@AndroidEntryPoint
class RequestMoneyFragment :
    Hilt_RequestMoneyFragment() {

    /**
     * Both view models are activity-scoped, so their lists and errors are shared with the host
     * activity rather than owned by this fragment.
     */
    private val mineFavoritesViewModel: MineFavoritesViewModel by activityViewModels()

    private val transferViewModel: AATransferViewModel by activityViewModels()


    /**
     * Built on first access in initView, with the four row callbacks wired by function reference.
     */
    private val mAdapter by lazy {
        AATransferContactAdapter(
            ::onClickItemView,
            ::onClickStateView,
            ::onClickViewAll,
            ::onClickContact
        )
    }

    /**
     * bankType 表示的是银行类型
     */
    private val bankType = "REQUEST_MONEY"

    /**
     * 是否是最近转账contacts
     */
    private val isRecentType by lazy {
        // A missing arguments bundle and a missing key both fall back to recent mode, so only an
        // explicit false selects favorites; being lazy, the mode stays fixed for the fragment's
        // lifetime.
        arguments?.getBoolean(IS_RECENT_TAB, true) ?: true
    }


    private fun addObserve() {
        // Only the observers for the current mode are registered, so the other mode's lists and
        // refresh events are ignored.
        if (isRecentType) {
            mineFavoritesViewModel.recentList.observe(viewLifecycleOwner) {
                showScreenView(true, "", it)
            }
            mineFavoritesViewModel.recentError.observe(viewLifecycleOwner) {
                showScreenView(false, it ?: "", null)
            }
            viewLifecycleOwner.observeEvent(LiveDataBus.getLiveData(RecentRefreshEvent::class.java)) {
                getTransferRecentList()
            }
        } else {
            mineFavoritesViewModel.favoritesList.observe(viewLifecycleOwner) {
                showScreenView(true, "", it)
                // The shared favorites cache is cleared on every emission, even a null or empty
                // one, so it never keeps entries from an earlier list.
                FavoritesCache.favorites.apply {
                    clear()
                    if (!it.isNullOrEmpty()) {
                        addAll(it)
                    }
                }
            }
            mineFavoritesViewModel.listError.observe(viewLifecycleOwner) {
                showScreenView(false, it ?: "", null)
            }
            viewLifecycleOwner.observeEvent(LiveDataBus.getLiveData(FavoritesRefreshEvent::class.java)) {
                refreshMineFavoritesData()
            }
        }
        // A contact-count change patches only the contacts row text in place instead of rebuilding
        // the whole list.
        transferViewModel.contactList.observe(viewLifecycleOwner) {
            updateContactItem(getContactDesc(it.contacts?.size ?: 0))
        }
    }

    /**
     * 数据展示
     */
    private fun showScreenView(
        state: Boolean = true,
        errorMessage: String = "",
        data: ArrayList<MineFavoritesData>?
    ) {
        // For example, five entries give three type 2 rows, one type 1 row and the type 3 row; an
        // empty list gives a non-error type 4 row plus type 3; an error gives an error type 4 row
        // carrying the message plus type 3.
        val newData = mutableListOf<ContactListItem>()
        if (state) {
            if (data.isNullOrEmpty()) {
                newData.add(ContactListItem(4, isErrorState = false, isRecentType = isRecentType))
            } else {
                // Both branches append the same type 1 row; they differ only in truncating to the
                // first three entries.
                if (data.size > 3) {
                    data.subList(0, 3).forEach { info ->
                        newData.add(ContactListItem(2, info))
                    }
                    newData.add(ContactListItem(1))
                } else {
                    data.forEach { info ->
                        newData.add(ContactListItem(2, info))
                    }
                    newData.add(ContactListItem(1))
                }
            }
        } else {
            newData.add(ContactListItem(4, isErrorState = true, errorMsg = errorMessage, isRecentType = isRecentType))
        }
        // The contact list may not be loaded yet, in which case the count falls back to 0 and the
        // default text is used.
        val contactSize = transferViewModel.contactList.value?.contacts?.size ?: 0
        val contactDesc = getContactDesc(contactSize)
        newData.add(ContactListItem(3, contactDesc = contactDesc))
        mAdapter.setNewData(newData)
        // The list is shown and the empty view hidden in every case, because empty and error
        // states are drawn as rows.
        binding.rvContact.show()
        binding.emptyView.hide()
    }

    /**
     * 查找指定数据
     */
    private fun findAdapterData(filter: (bean: ContactListItem) -> Boolean): Pair<Int, ContactListItem>? {
        // Linear scan that returns the first matching row with its index, or null when nothing
        // matches.
        for (index in 0 until mAdapter.data.size) {
            val bean = mAdapter.getItem(index)
            if (bean != null && filter(bean)) {
                return Pair(index, bean)
            }
        }
        return null
    }

    /**
     * 第一次进入展示缓存数据
     */
    private fun firstShowCacheIfNeed() {
        OLogger.info(TAG, "MineFavorites RequestMoneyFragment --> firstShowCacheIfNeed")
        // Only the cache request for the current mode is issued here; initData calls this before
        // the network fetch so cached rows can appear first.
        if (isRecentType) mineFavoritesViewModel.getTransferRecentCacheIfNeed(bankType)
        else mineFavoritesViewModel.getMineFavoritesCacheIfNeed(bankType)
    }

    /**
     * 获取联系人描述，0,显示默认文本
     */
    private fun getContactDesc(contactSize: Int): String {
        // Zero uses the default text; any other count is formatted into the second string, so 12
        // contacts passes "12".
        return if (contactSize == 0) getString(ResourceIds4.str_request_money_contacts) else getString(
            ResourceIds4.str_your_contacts_use_opay,
            contactSize.toString()
        )
    }

    /**
     * 获取最近转账数据
     * @param forceRefresh 是否强制刷新数据
     */
    private fun getTransferRecentList(forceRefresh: Boolean = true) {
        // The default forces a refresh, so bus events and initData always bypass cached results.
        mineFavoritesViewModel.getTransferRecentList(this, bankType, forceRefresh)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached and observers registered before initData issues any request.
        initView()
        addObserve()
        initData()
    }

    /**
     * 初始化最近或者mineFavorites转账里面的数据
     */
    private fun initData() {
        firstShowCacheIfNeed()
        if (isRecentType) getTransferRecentList() else refreshMineFavoritesData()
    }

    private fun initView() {
        binding.rvContact.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    override fun needContainer(): Boolean = false

    companion object {
        const val IS_RECENT_TAB = "isRecentTab"
    }

    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(mineFavoritesViewModel)

    /**
     * 访问手机联系人
     */
    private fun onClickContact() {
        AnalyticsTracker.trackEvent("request_money_Contacts_button_click")
        activity?.let {
            val intent = Intent(it, ContactListActivity::class.java)
            // The extra marks the contact picker as opened from request money.
            intent.putExtra("isRequestMoney", true)
            it.startActivity(intent)
        }
    }

    /**
     * 点击item跳转到对应转账界面
     */
    private fun onClickItemView(bean: MineFavoritesData) {
        // The analytics event name depends on the mode; the detail screen then receives a
        // TransferUser copied from the tapped entry's fields.
        if (isRecentType) {
            AnalyticsTracker.trackEvent("request_money_Recents_Cell_button_click")
        } else {
            AnalyticsTracker.trackEvent("request_money_Favourites_Cell_button_click")
        }
        AATransferDetailActivity.start(
            fragmentActivity, TransferUser(
                mobile = bean.contactsMobile, photo = bean.contactsPhoto,
                nickName = bean.contactsName, isFavorite = bean.isFavorite
            ),bankType
        )
    }

    private fun onClickStateView(state: Boolean) {
        // A true state reloads through initData (cache, then forced refresh); false opens the
        // add-favorite screen with data whose only set field is the type bankType.
        if (state) {
            initData()
        } else {
            AnalyticsTracker.trackEvent("request_money_Favourites_Add_button_click")
            val mineFavoritesData = MineFavoritesData(type = bankType)
            AddMineFavoritesActivity.start(activity, mineFavoritesData)
        }
    }

    private fun onClickViewAll() {
        // Each mode opens its own full-list screen, both keyed by bankType.
        if (isRecentType) {
            AnalyticsTracker.trackEvent("request_money_Recents_ViewAll_button_click")
            val activity = fragmentActivity
            RecentContactListActivity.start(activity, bankType)
        } else {
            AnalyticsTracker.trackEvent("request_money_Favourites_ViewAll_button_click")
            val activity = fragmentActivity
            MineFavoritesListActivity.start(activity, bankType)
        }
    }

    /**
     * 刷新mine favorites数据
     */
    private fun refreshMineFavoritesData(forceRefresh: Boolean = true) {
        mineFavoritesViewModel.fetchMineFavoritesList(this, bankType, forceRefresh)
    }

    /**
     * 修改ContactItem显示
     */
    private fun updateContactItem(contactDesc: String) {
        // Only the first type 3 row is updated; if the adapter has no rows yet, nothing changes,
        // and showScreenView reads the count itself when it builds the list.
        findAdapterData { it.type == 3 }?.let { (pos, data) ->
            if (pos > -1) {
                data.contactDesc = contactDesc
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

}

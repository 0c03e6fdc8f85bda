/*
 * Hosts the request-money screen: a two-tab pager of RequestMoneyFragment pages (recent and
 * favourites), plus a search box over a merged list of favourites and recents built by the
 * transfer view model. Whenever the favourites, recents or contact LiveData emits, allDataList is
 * rebuilt. Typing filters that list into mSearchAdapter. Tapping a result opens
 * AATransferDetailActivity in "REQUEST_MONEY" mode directly. A typed 11-digit number starting with
 * "03" instead goes through transferViewModel.transferUser, and its observer opens the same
 * screen.
 */
package team.opay.pay.pakistan.module.addmoney

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityRequestMoneyBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.addmoney.fragment.RequestMoneyFragment
import team.opay.pay.pakistan.module.transfer.AATransferDetailActivity
import team.opay.pay.pakistan.module.transfer.bean.MineFavoritesData
import team.opay.pay.pakistan.module.transfer.bean.SearchTransFavoritesBean
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import unnamed.AnalyticsTracker2
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.ContactListState
import unnamed.FavoritesContactAdapter
import unnamed.LoadingViewModel
import unnamed.RefreshEvent
import unnamed.SettingsStore
import unnamed.StringRes
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.ViewUtils
import unnamed.toInternationalPhone

@AndroidEntryPoint
class RequestMoneyActivity : Hilt_RequestMoneyActivity() {

    private val transferViewModel: AATransferViewModel by viewModels()
    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()
    /**
     * Searchable source list. It is replaced wholesale by assembleSearchData and only read by
     * searchData, so visible results do not change until the search text changes again.
     */
    private val allDataList = ArrayList<SearchTransFavoritesBean>()

    /**
     * Lazy, so it is built on first use in initView. The click builds a TransferUser from the
     * tapped row and, unlike the typed-number path, also carries isFavorite.
     */
    private val mSearchAdapter: FavoritesContactAdapter by lazy {
        FavoritesContactAdapter {
            AATransferDetailActivity.start(
                this,
                TransferUser(
                    it.mineFavoritesData.contactsMobile,
                    it.mineFavoritesData.contactsPhoto,
                    it.mineFavoritesData.showName(),
                    isFavorite = it.mineFavoritesData.isFavorite
                ),
                "REQUEST_MONEY"
            )
            AnalyticsTracker2.trackEvent("tansfer_search_cell_button_click")
        }
    }

    /**
     * The base activity receives transferViewModel as the main loading view model and
     * mineFavoritesViewModel as an extra one.
     */
    override fun getViewModel(): LoadingViewModel = transferViewModel
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(mineFavoritesViewModel)
    }

    override fun getTitleBarText() = StringRes.str_request_money
    override fun getEmptyViewPaddingTop() = 50

    /**
     * Loading is started only after the observers and input listeners are in place, so the lists
     * it produces reach assembleSearchData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observe()
        listener()
        firstGetData()
        AnalyticsTracker2.trackEvent("request_money_page_page_show")
    }

    /**
     * Both pages are the same fragment and differ only in isRecentTab: true at position 0 and
     * false at position 1. This order must match tabArr in initView, because the tab titles are
     * assigned by position.
     */
    private fun createViewPagerAdapter(): RecyclerView.Adapter<*> {
        val fragments = ArrayList<Fragment>()
        fragments.add(RequestMoneyFragment().apply {
            arguments = Bundle().apply {
                this.putBoolean("isRecentTab", true)
            }
        })
        fragments.add(RequestMoneyFragment().apply {
            arguments = Bundle().apply {
                this.putBoolean("isRecentTab", false)
            }
        })
        val adapter: RecyclerView.Adapter<*> = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        return adapter
    }

    private fun observe() {
        transferViewModel.errorMessage.observe(this, Observer<String> {
            ToastUtils.show(this, it)
        })
        // A null emission is ignored. A non-null one opens the detail screen with only mobile,
        // photo and nickName, so isFavorite keeps its default.
        transferViewModel.transferUser.observe(this, Observer<TransferUser?> {
            if (it != null) {
                AATransferDetailActivity.start(
                    this,
                    TransferUser(it.mobile, it.photo, it.nickName),
                    "REQUEST_MONEY"
                )
            }
        })
        // All three sources share one handler. It ignores the emitted value and re-reads the
        // view-model getters instead.
        mineFavoritesViewModel.favoritesList.observe(this, Observer<ArrayList<MineFavoritesData>> {
            assembleSearchData()
        })
        mineFavoritesViewModel.recentList.observe(this, Observer<ArrayList<MineFavoritesData>> {
            assembleSearchData()
        })
        transferViewModel.contactList.observe(this, Observer<ContactListState> {
            assembleSearchData()
        })
        // Every RefreshEvent posted on the bus calls cacheContact with false, whereas the first
        // load without permission passes true.
        ViewUtils.observe(this, LiveDataBus.getLiveData(RefreshEvent::class.java), {
            transferViewModel.cacheContact(false)
        })
    }

    /**
     * Blank text restores the tab content and hides both the result list and the phone card.
     * Otherwise each matching bean gets searchKey set in place; these are the same objects held in
     * allDataList.
     */
    private fun searchData(text: String) {
        if (text.isBlank()) {
            ViewUtils.hide(binding.layoutSearch)
            ViewUtils.show(binding.contentGroup)
            ViewUtils.hide(binding.clSearchPhone)
            return
        }
        val filterList = ArrayList<SearchTransFavoritesBean>()
        for (t in allDataList) {
            if (t.fuzzyMatchResult(text)) {
                t.searchKey = text
                filterList.add(t)
            }
        }
        with(mSearchAdapter) {
            mDataList.clear()
            if (filterList.isNotEmpty()) {
                mDataList.addAll(filterList)
            }
            notifyDataSetChanged()
        }
        ViewUtils.hide(binding.contentGroup)
        if (mSearchAdapter.itemCount == 0) {
            ViewUtils.hide(binding.searchTitle)
            // The argument is false only when the text is exactly "0", which shows the green
            // contact tip. Any other text with no matches, for example "abc", shows the red empty
            // tip.
            setSearchTip(
                text.length != 1 || text != "0"
            )
            ViewUtils.show(binding.tvSearchHint)
            // Example: "0300" is treated as a phone number, so the card is shown with tvTransfer
            // hidden. "03001234567" (11 digits) also shows tvTransfer. "031234567890" (12 digits)
            // fails the check, so the hint stays in layoutSearch.
            val isPhone = text.isNotEmpty() && text.startsWith("03") && text.length <= 11
            if (isPhone) {
                binding.tvTransfer.visibility = if (text.length == 11) View.VISIBLE else View.GONE
                // The click handler on viewTransfer reads the number back from this view, so it
                // only acts on text that passed through this branch.
                binding.tvTransferToPhone.text = text
                ViewUtils.hide(binding.layoutSearch)
            } else {
                ViewUtils.show(binding.layoutSearch)
            }
            ViewUtils.showIf(binding.clSearchPhone, isPhone)
        } else {
            ViewUtils.show(binding.searchTitle)
            ViewUtils.hide(binding.tvSearchHint)
            ViewUtils.hide(binding.clSearchPhone)
            ViewUtils.show(binding.layoutSearch)
        }
    }


    /**
     * Favourites and recents from the other view model are combined by buildTransferList. The
     * emitted contact state itself is not read here.
     */
    private fun assembleSearchData() {
        allDataList.clear()
        allDataList.addAll(
            transferViewModel.buildTransferList(mineFavoritesViewModel.getFilteredFavorites(), mineFavoritesViewModel.getRecentList())
        )
    }


    /**
     * With contact permission, device numbers are loaded. Without it, cacheContact(true) is called
     * instead.
     */
    private fun firstGetData() {
        if (AATransferViewModel.hasContactPermission(this)) {
            transferViewModel.getAllTransferMobiles(this)
        } else {
            transferViewModel.cacheContact(true)
        }
    }

    private fun initView() {
        binding.rvSearchList.adapter = mSearchAdapter

        val tabArr = mutableListOf<String>()
        tabArr.add(getString(StringRes.str_recent))
        tabArr.add(getString(StringRes.str_favourites))

        binding.bankViewPager.registerOnPageChangeCallback(TabPageChangeCallback())
        binding.bankViewPager.adapter = createViewPagerAdapter()
        // There are only two pages, so a limit of 2 keeps both fragments alive while switching
        // tabs.
        binding.bankViewPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.bankTabLayout, binding.bankViewPager) { tab, position ->
            tab.setText(tabArr[position])
        }.attach()
    }

    private fun listener() {
        // Clearing the text fires afterTextChanged with an empty string, which takes the blank
        // branch of searchData.
        binding.ivClean.setOnClickListener {
            binding.editSearch.setText("")
        }

        binding.editSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsTracker2.trackEvent("request_money_Recents_search_button_click")
            }
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown based on the untrimmed text. Whitespace-only input therefore
            // shows the icon, but once trimmed it is searched as blank.
            override fun afterTextChanged(s: Editable?) {
                var text = binding.editSearch.text?.toString() ?: ""
                binding.ivClean.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = text.trim().toString()
                searchData(text)
            }
        })

        ViewClickUtils.onClick(binding.viewTransfer) {
            val phone = binding.tvTransferToPhone.text?.toString() ?: ""
            // Only the full 11-digit case proceeds. Own-number detection converts the typed number
            // to international form and checks whether the stored phone contains it.
            if (phone.length == 11) {
                // Requesting money from the user's own number is not allowed
                if (SettingsStore.getPhone().contains(phone.toInternationalPhone())) {
                    ToastUtils.show(this, resources.getString(StringRes.str_cannot_request_money_self))
                    return@onClick
                }
                transferUser(phone)
            }
        }
    }

    /**
     * false gives the contact-search tip in green, and true gives the empty-result message in red.
     */
    private fun setSearchTip(isError: Boolean) {
        if (!isError) {
            binding.tvSearchHint.text = getText(StringRes.str_search_contact_tips)
            binding.tvSearchHint.setTextColor(ColorCompat.getColor(this, ColorRes.pakistan_color_1dcf9f))
        } else {
            binding.tvSearchHint.text = this.getText(StringRes.str_search_request_empty_tips)
            binding.tvSearchHint.setTextColor(ColorCompat.getColor(this, ColorRes.pakistan_color_DC0C48))
        }
    }

    /**
     * The outcome is not returned here; it arrives through the transferUser observer registered in
     * observe.
     */
    private fun transferUser(phone: String) {
        transferViewModel.transferUser(this, phone)
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity. Only positions 0 and 1
     * are tracked.
     */
    class TabPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    AnalyticsTracker2.trackEvent("request_money_Recents_button_click")
                }

                1 -> {
                    AnalyticsTracker2.trackEvent("request_money_Favourites_button_click")
                }
            }
        }
    }
}

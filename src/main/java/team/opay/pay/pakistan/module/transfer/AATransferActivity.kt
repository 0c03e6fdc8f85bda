/*
 * Lets the user choose who to send a transfer to, either from two tabbed contact fragments or by
 * typing into a search box that filters a local list. onCreate wires the views, then the
 * observers, then the listeners, and only then starts the first load, so observers are in place
 * before any data arrives. Each change to the favorites, recent or contact LiveData rebuilds
 * allDataList, and searchData reads only that snapshot. Tapping a search result opens the detail
 * screen directly. A typed 11-digit number instead goes through viewModel.transferUser, whose
 * LiveData result opens the same screen.
 */
package team.opay.pay.pakistan.module.transfer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanAaTransferActivityBinding
import team.opay.pay.pakistan.module.transfer.bean.SearchTransFavoritesBean
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.fragment.AATransferContactFragment
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import team.opay.pay.pakistan.module.transfer.vm.MineFavoritesViewModel
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.livedata.LiveDataBus
import unnamed.AnalyticsTracker2
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.FavoritesContactAdapter
import unnamed.LoadingViewModel
import unnamed.RefreshEvent
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.gone
import unnamed.observeLiveData
import unnamed.onClick
import unnamed.showDialogFragment
import unnamed.toInternationalPhone
import unnamed.visible
import unnamed.visibleOrGone

@AndroidEntryPoint
class AATransferActivity : Hilt_AATransferActivity<PakistanAaTransferActivityBinding>() {
    private val viewModel: AATransferViewModel by viewModels()
    private val mineFavoritesViewModel: MineFavoritesViewModel by viewModels()
    /**
     * Snapshot that searchData filters. assembleSearchData replaces it wholesale, so a searchKey
     * stamped on an item stays on it until the next rebuild.
     */
    private val allDataList: ArrayList<SearchTransFavoritesBean> = ArrayList()

    /**
     * Lazy, so the adapter is built when initView attaches it. A tap passes the contact's mobile,
     * photo, display name and favorite flag to the detail screen.
     */
    private val mSearchAdapter by lazy {
        FavoritesContactAdapter { contactItem ->
            AATransferDetailActivity.start(
                this,
                TransferUser(
                    contactItem.mineFavoritesData.contactsMobile,
                    contactItem.mineFavoritesData.contactsPhoto,
                    contactItem.mineFavoritesData.showName(),
                    isFavorite = contactItem.mineFavoritesData.isFavorite
                )
            )
            AnalyticsTracker2.trackEvent("tansfer_search_cell_button_click")
        }
    }

    /**
     * The fragment with isRecentTab true comes first and the one with false second. This order
     * must match the titles in initView and the positions TabPageTracker reports. Both fragments
     * are created here and kept in the list, so createFragment returns these same instances.
     */
    private fun createViewPagerAdapter(): RecyclerView.Adapter<*> {
        val fragments: ArrayList<Fragment> = ArrayList()
        AATransferContactFragment().also {
            val bundle = Bundle()
            bundle.putBoolean("isRecentTab", true)
            it.arguments = bundle
            fragments.add(it)
        }
        AATransferContactFragment().also {
            val bundle = Bundle()
            bundle.putBoolean("isRecentTab", false)
            it.arguments = bundle
            fragments.add(it)
        }
        return object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }


    private fun observe() {
        // Null values are ignored, so posting null clears nothing and shows no dialog.
        viewModel.errorMessage.observe(this) {
            if (it != null) {
                showErrorDialog(it)
            }
        }
        // Unlike the search-adapter path, isFavorite is not passed here, so TransferUser falls
        // back to its default for that flag.
        viewModel.transferUser.observe(this) {
            if (it != null) {
                AATransferDetailActivity.start(
                    this,
                    TransferUser(it.mobile, it.photo, it.nickName)
                )
            }
        }
        // All three sources rebuild the snapshot, but results already on screen are not
        // re-filtered until the search text changes again.
        mineFavoritesViewModel.favoritesList.observe(this) {
            assembleSearchData()
        }
        mineFavoritesViewModel.recentList.observe(this) {
            assembleSearchData()
        }
        viewModel.contactList.observe(this) {
            assembleSearchData()
        }

        // On a RefreshEvent, contacts are reloaded with cacheContact(false), whereas the
        // no-permission first load passes true.
        observeLiveData(LiveDataBus.getLiveData(RefreshEvent::class.java)) {
            viewModel.cacheContact(false)
        }
    }

    private fun searchData(searchKey: String) {
        // The caller trims the text before calling, so input made only of spaces also restores the
        // tab content and hides every search view.
        if(searchKey.isBlank()){
            binding.layoutSearch.gone()
            binding.contentGroup.visible()
            binding.clSearchPhone.gone()
            return
        }
        val dataList = ArrayList<SearchTransFavoritesBean>()
        // Matches keep their order in allDataList, and each one is given the current key.
        allDataList.forEach {
            val result = it.fuzzyMatchResult(searchKey)
            if (result) {
                it.searchKey = searchKey
                dataList.add(it)
            }
        }
        mSearchAdapter.mDataList.clear()
        if (dataList.isNotEmpty()) {
            mSearchAdapter.mDataList.addAll(dataList)
        }
        mSearchAdapter.notifyDataSetChanged()
        binding.contentGroup.gone()
        // No matches. A lone "0" gets the plain tip colour; any other key gets the empty-result
        // tip in the alert colour.
        if (mSearchAdapter.itemCount == 0) {
            binding.searchTitle.gone()
            if (searchKey.length == 1 && searchKey == "0") {
                setSearchTip(false)
            } else {
                setSearchTip(true)
            }
            binding.tvSearchHint.visible()
            // Input that may be a mobile number: "03" prefix and at most 11 digits
            val validPhone = searchKey.isNotEmpty() && searchKey.startsWith("03") && searchKey.length <= 11
            // For example, "0312" shows the phone row without the Transfer button, "03123456789"
            // (11 characters) shows the button, and "031234567890" (12 characters) falls through
            // to layoutSearch.
            if (validPhone) {
                binding.tvTransfer.visibility = if (searchKey.length == 11) View.VISIBLE else View.GONE
                binding.tvTransferToPhone.text = searchKey
                binding.layoutSearch.gone()
            } else {
                binding.layoutSearch.visible()
            }
            binding.clSearchPhone.visibleOrGone(validPhone)

        } else {
            // Matches found, so the list title is shown and the phone row and hint are hidden.
            binding.searchTitle.visible()
            binding.tvSearchHint.gone()
            binding.clSearchPhone.gone()
            binding.layoutSearch.visible()
        }
    }

    private fun showErrorDialog(msg: String) {
        showDialogFragment(
            OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    msg,
                    getString(ResourceIds4.i_get_it_str),
                    DrawableIds2.dialog_error_icon
                )
            ).apply {
                // Dismissing the dialog does nothing further.
                onDismiss = {}
            }
        )
    }


    private fun assembleSearchData() {
        allDataList.clear()
        // buildTransferList receives only the filtered favorites and the recents, even though a
        // contactList change also triggers this rebuild.
        allDataList.addAll(viewModel.buildTransferList(mineFavoritesViewModel.getFilteredFavorites(), mineFavoritesViewModel.getRecentList()))
    }

    private fun firstGetData() {
        // With contact permission, all transfer mobiles are fetched; without it, cached contacts
        // are loaded with cacheContact(true).
        if (AATransferViewModel.hasContactPermission(this)) {
            viewModel.getAllTransferMobiles(this@AATransferActivity)
        } else {
            viewModel.cacheContact(true)
        }
    }

    private fun initView() {
        binding.rvSearchList.adapter = mSearchAdapter
        val titles = arrayListOf<String>()
        titles.add(getString(ResourceIds4.str_recent))
        titles.add(getString(ResourceIds4.str_favourites))
        // The tracker is registered before the adapter is set, so the first page selection can
        // reach it.
        binding.bankViewPager.registerOnPageChangeCallback(TabPageTracker())
        binding.bankViewPager.adapter = createViewPagerAdapter()
        // A limit of 2 keeps both tab pages alive while the other tab is showing.
        binding.bankViewPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.bankTabLayout, binding.bankViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun listener() {
        // Clearing the field fires afterTextChanged with blank text, which resets the screen to
        // the tabs.
        binding.ivClean.setOnClickListener { binding.editSearch.setText("") }
        binding.ivScan.setOnClickListener {
            AnalyticsTracker2.trackEvent("AA_AA_scan_button_click")
            startActivity(Intent(this, TransOpayByQrcodeActivity::class.java))
        }
        binding.editSearch.setOnFocusChangeListener { v, hasFocus -> onEditFocusChanged(v, hasFocus) }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clean icon follows the untrimmed text, so input of only spaces shows the
                // icon even though the search treats it as blank.
                val text: CharSequence = binding.editSearch.text?.toString() ?: ""
                binding.ivClean.visibility =
                    if (text.isNotEmpty()) View.VISIBLE else View.GONE
                searchData(text.trim().toString())
            }
        })
        binding.viewTransfer.onClick {
            // Only searchData sets tvTransferToPhone, so this holds the last phone-like key that
            // produced no matches.
            val searchKey = binding.tvTransferToPhone.text?.toString() ?: ""
            // Numbers shorter than 11 digits are ignored silently here.
            if (searchKey.length == 11) {
                // The entered number belongs to the current user
                if (SettingsStore.getPhone()
                        .contains(searchKey.toInternationalPhone())
                ) {
                    ToastUtils.showToast(this, resources.getString(ResourceIds4.str_cannot_transfer_to_self))
                    return@onClick
                }
                transferUser(searchKey)
            }
        }
    }

    private fun onEditFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsTracker2.trackEvent("AA_transfer_Recents_search_button_click")
        }
    }

    private fun setSearchTip(isNoResult: Boolean) {
        if (isNoResult) {
            binding.tvSearchHint.text = getText(ResourceIds4.str_search_contact_empty_tips)
            binding.tvSearchHint.setTextColor(ColorCompat.getColor(this, ColorRes.pakistan_color_DC0C48))
        } else {
            binding.tvSearchHint.text = getText(ResourceIds4.str_search_contact_tips)
            binding.tvSearchHint.setTextColor(ColorCompat.getColor(this, ColorRes.pakistan_color_1dcf9f))
        }
    }

    private fun transferUser(phone: String) {
        viewModel.transferUser(this, phone)
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    override fun getTitleBarText(): Int {
        return ResourceIds4.str_transfer_to_opay_account
    }

    override fun getTitleBarRightText(): Int {
        return ResourceIds4.str_history
    }

    override fun getTitleBarRightColor(): Int {
        return ColorRes.pakistan_1DCE9F
    }

    override fun clickRightAction() {
        super.clickRightAction()
        // Opens the history screen with the "OPayTransfer" argument after the base handling runs.
        TransferHistoryActivity.start(this, "OPayTransfer")
        AnalyticsTracker2.trackEvent("AA_transfer_history_button_click")
    }

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        // The favorites view model is handed to the base class alongside the one returned by
        // getViewModel.
        return arrayListOf(mineFavoritesViewModel)
    }


    override fun getEmptyViewPaddingTop() = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialization must stay in this order: views first, because observers and listeners use
        // the binding and adapter, and the data fetch last.
        super.onCreate(savedInstanceState)
        initView()
        observe()
        listener()
        firstGetData()
        AnalyticsTracker2.trackEvent("AA_transfer_page_page_show")
    }

}

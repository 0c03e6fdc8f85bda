/*
 * Shows the device's contacts so the user can pick someone to transfer money to or request money
 * from, with a search list and an alphabet side bar. loadData checks contact permission and then
 * asks AATransferViewModel to load. Its contactListItems LiveData fills the main adapter, rebuilds
 * the side bar and sets the empty state. Search text filters those same items into a second
 * adapter and swaps which list is visible. Tapping a contact opens the transfer detail screen or
 * shares an invite link. isPermissionFail links the permission callback to onResume, so a denied
 * load is retried once access is granted.
 */
package team.opay.pay.pakistan.module.transfer

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.oshare.api.OShareData
import team.opay.pay.oshare.api.OSharePlatform
import team.opay.pay.pakistan.databinding.PakistanActivityContactListBinding
import team.opay.pay.pakistan.livedata.LiveDataBus
import team.opay.pay.pakistan.module.dao.contact.ContactEntity
import team.opay.pay.pakistan.module.home.PakistanSplashActivity
import team.opay.pay.pakistan.module.home.trade.history.GenerateShortUrlViewModel
import team.opay.pay.pakistan.module.transfer.adapter.ContactListAdapter
import team.opay.pay.pakistan.module.transfer.bean.TransferUser
import team.opay.pay.pakistan.module.transfer.vm.AATransferViewModel
import unnamed.AnalyticsTracker2
import unnamed.ContactListAdapterBean
import unnamed.FavoritesCache
import unnamed.LoadingViewModel
import unnamed.PermissionRequester
import unnamed.RefreshEvent
import unnamed.ResourceIds4
import unnamed.ToastUtils
import unnamed.dpToPxInt
import unnamed.getScreenHeight
import unnamed.getStatusBarHeight
import unnamed.gone
import unnamed.share
import unnamed.toArrayList
import unnamed.visible

@AndroidEntryPoint
class ContactListActivity : Hilt_ContactListActivity<PakistanActivityContactListBinding>() {

    /**
     * Set only when the contact permission is denied, and cleared once loading starts. onResume
     * reads it so that access granted while the screen was away triggers a load on return.
     */
    private var isPermissionFail = false

    private val aaTransferViewModel: AATransferViewModel by viewModels()
    private val shortUrlViewModel: GenerateShortUrlViewModel by viewModels()

    /**
     * Read once from the launching intent and false when the extra is absent. It picks the
     * analytics event names and the detail screen mode, and it is passed to both adapters.
     */
    private val isRequestMoney by lazy {
        intent?.getBooleanExtra(IS_REQUEST_MONEY, false) ?: false
    }

    /**
     * The main list and the search results use separate adapters that differ only in their first
     * constructor flag. Both send taps to onClickItemView.
     */
    private val mAdapter by lazy {
        ContactListAdapter(false, isRequestMoney) { onClickItemView(it) }
    }
    private val mSearchAdapter by lazy {
        ContactListAdapter(true, isRequestMoney) { onClickItemView(it) }
    }

    override fun getViewModel(): LoadingViewModel = aaTransferViewModel

    override fun getMoreViewModels(): ArrayList<LoadingViewModel> = arrayListOf(shortUrlViewModel)

    override fun getEmptyViewPaddingTop(): Int = 50

    override fun getTitleBarText(): Int = ResourceIds4.str_contacts

    /**
     * Contacts load only with permission granted. Otherwise the permission callback either starts
     * the load or marks the failure for onResume.
     */
    override fun loadData() {
        if (AATransferViewModel.hasContactPermission(this@ContactListActivity)) {
            aaTransferViewModel.getAllTransferMobiles(this@ContactListActivity)
        } else {
            requestPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore from saved state, the splash screen is launched and the method returns
        // before views, listeners and observers are set up.
        if (savedInstanceState != null) {
            PakistanSplashActivity.launch(this)
            return
        }
        initView()
        listener()
        observe()
        if (isRequestMoney) {
            AnalyticsTracker2.requestTrackEvent("request_money_Contacts_page_show")
        } else {
            AnalyticsTracker2.requestTrackEvent("AA_transfer_Contacts_page_show")
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries only after an earlier denial. The flag is cleared before loading, so later
        // resumes do not reload again.
        if (isPermissionFail) {
            val hasPermission = AATransferViewModel.hasContactPermission(this@ContactListActivity)
            if (hasPermission) {
                isPermissionFail = false
                aaTransferViewModel.getAllTransferMobiles(this@ContactListActivity)
            }
        }
    }

    private fun initView() {
        binding.searchLayout.editSearch.setHint(ResourceIds4.str_enter_name_or_phone_number)
        binding.rvBank.adapter = mAdapter
        binding.rvSearchBank.adapter = mSearchAdapter

        // Row 0 is cast to ContactListAdapterBean and treated as the OPay contacts strip. View-all
        // swaps its list for the full opayContacts, the close callback restores
        // opayContactsPreview, and only row 0 is redrawn.
        mAdapter.viewAllCallBack = {
            (mAdapter.data.get(0) as ContactListAdapterBean).opayContactList.clear()
            (mAdapter.data.get(0) as ContactListAdapterBean).opayContactList.addAll(aaTransferViewModel.opayContacts)
            mAdapter.notifyItemChanged(0)
        }

        mAdapter.closeHotCallBack = {
            (mAdapter.data.get(0) as ContactListAdapterBean).opayContactList.clear()
            (mAdapter.data.get(0) as ContactListAdapterBean).opayContactList.addAll(aaTransferViewModel.opayContactsPreview)
            mAdapter.notifyItemChanged(0)
        }
    }

    private fun observe() {
        // initSideBar and showEmptyStyle both read mAdapter.data, so setNewData has to run before
        // them.
        aaTransferViewModel.contactListItems.observe(this) {
            mAdapter.setNewData(it)
            initSideBar()
            showEmptyStyle()
        }
        // Any change to the raw contact list is broadcast as a RefreshEvent on LiveDataBus for
        // other listeners.
        aaTransferViewModel.contactList.observe(this) {
            LiveDataBus.getLiveData(RefreshEvent::class.java).postValue(RefreshEvent())
        }
        shortUrlViewModel.errorMessage.observe(this) {
            ToastUtils.show(this@ContactListActivity, it)
        }
        // A null URL is shared as an empty string rather than skipped.
        shortUrlViewModel.shortUrlLiveData.observe(this) {
            shareContent(it ?: "")
        }
    }

    /**
     * A null item is ignored. A contact with opay == 1 opens AATransferDetailActivity in "OPAY" or
     * "REQUEST_MONEY" mode, and its favorite flag is looked up by phone number. Every other
     * contact gets an invite link instead.
     */
    fun onClickItemView(item: ContactEntity?) {
        if (item != null) {
            if (item.opay == 1) {
                if (!isRequestMoney) {
                    AnalyticsTracker2.requestTrackEvent("AA_transfer_Contacts_btn_button_click", "tag" to "transfer")
                    AATransferDetailActivity.start(this, TransferUser(item.phone, item.header, item.showName(), isFavorite = FavoritesCache.isFavoriteContact(item.phone)), "OPAY")
                    AnalyticsTracker2.trackEvent("AA_transfer_contacts_cell_button_click")
                } else {
                    AnalyticsTracker2.requestTrackEvent("request_money_Contacts_btn_button_click")
                    AATransferDetailActivity.start(this, TransferUser(item.phone, item.header, item.showName(), isFavorite = FavoritesCache.isFavoriteContact(item.phone)), "REQUEST_MONEY")
                }
            } else {
                AnalyticsTracker2.requestTrackEvent("AA_transfer_Contacts_btn_button_click", "tag" to "invite")
                // A non-blank cached shortUrl is shared at once. Otherwise a new one is requested,
                // and the shortUrlLiveData observer shares it when it arrives.
                if (shortUrlViewModel.shortUrl.isNotBlank()) {
                    shareContent(shortUrlViewModel.shortUrl)
                } else {
                    shortUrlViewModel.generateShortUrl(this@ContactListActivity, "https://invite.example/transfer")
                }
            }
        }
    }

    private fun requestPermission() {
        val permission = arrayOf(Manifest.permission.READ_CONTACTS)
        PermissionRequester.requestPermissions(this, object : PermissionRequester.PermissionCallback {
            // mAdapter is still empty at this point, so showEmptyStyle shows the
            // permission-missing message.
            override fun onDenied() {
                isPermissionFail = true
                showEmptyStyle()
            }

            override fun onGranted() {
                isPermissionFail = false
                aaTransferViewModel.getAllTransferMobiles(this@ContactListActivity)
            }
        }, permission)
    }

    private fun listener() {
        binding.searchLayout.iconClear.setOnClickListener {
            binding.searchLayout.editSearch.setText("")
        }
        binding.searchLayout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The clear icon follows the untrimmed text while the search uses the trimmed
                // text. Typing only spaces shows the clear icon but keeps the full list.
                val text = binding.searchLayout.editSearch.text?.toString() ?: ""
                binding.searchLayout.iconClear.isVisible = text.isNotEmpty()
                searchData(text.trim())
            }
        })
    }

    /**
     * Does a case-insensitive substring match on display name or phone over the current
     * contactListItems. For example, "ali" matches "Ali Khan" and "Khalid". Rows whose contact is
     * null never match. Matching beans are the same objects as in the main list, so setting
     * searchKey changes them too.
     */
    private fun searchData(content: String) {
        if (content.isNotBlank()) {
            val arrayList = ArrayList<ContactListAdapterBean>()
            aaTransferViewModel.contactListItems.value?.forEach {
                if ((it.contact?.showName()?.contains(content, ignoreCase = true) == true)
                        ||
                        (it.contact?.phone?.contains(content, ignoreCase = true) == true)
                ) {
                    it.searchKey = content
                    arrayList.add(it)
                }
            }
            mSearchAdapter.setNewData(arrayList)
            binding.rvBank.gone()
            binding.sidebar.gone()
            binding.rvSearchBank.visible()
            // With no results, the empty view stays up and the early return skips
            // hideEmptyOrErrorView.
            if (arrayList.isEmpty()) {
                showEmptyView()
                return
            }
        } else {
            // Clearing the query restores the main list and side bar. mSearchAdapter keeps its
            // last results while hidden.
            binding.rvSearchBank.gone()
            binding.rvBank.visible()
            binding.sidebar.visible()
        }
        hideEmptyOrErrorView()
    }

    /**
     * With no rows, the search box, list and side bar are hidden. If permission is held, a plain
     * empty message is shown; without it, a title and message are shown with no image.
     */
    private fun showEmptyStyle() {
        if (mAdapter.data.isEmpty()) {
            binding.searchLayout.clSearch.isVisible = false
            binding.rvBank.isVisible = false
            binding.sidebar.isVisible = false
            if (AATransferViewModel.hasContactPermission(this)) {
                showEmptyView(getString(ResourceIds4.emptyViewMessage), true)
            } else {
                getEmptyOrErrorViewLayout()?.showContent(
                        title = getString(ResourceIds4.emptyTitle),
                        message = getString(ResourceIds4.emptyMessage),
                        showImage = false
                )
            }
        } else {
            hideEmptyOrErrorView()
            binding.searchLayout.clSearch.isVisible = true
            binding.rvBank.isVisible = true
            binding.sidebar.isVisible = true
        }
    }

    private fun shareContent(link: String) {
        share(this@ContactListActivity, OShareData(platform = OSharePlatform.System, content = getString(ResourceIds4.str_transfer_share_text, link)))
    }

    /**
     * The side bar is hidden when there are no rows. Otherwise it is bound to the letter overlay,
     * the view model's letters and the touch-to-scroll handler.
     */
    private fun initSideBar() {
        if (mAdapter.data.isEmpty()) {
            binding.sidebar.gone()
        } else {
            binding.sidebar.visible()

            binding.sidebar.apply {
                mTextDialog = binding.letter
                letterSelectable = true
                // Touching a letter highlights its index in letters and scrolls the main list to
                // that letter's first row.
                onTouchingLetterChangedListener = { s ->
                    binding.sidebar.setChoose(aaTransferViewModel.letters.indexOf(s))
                    scrollToPosition(s)
                }

                setLetters(aaTransferViewModel.letters)

                // Cap the letter bar height to the screen space left below the status bar
                val chooseSize = aaTransferViewModel.letters.size
                // Each letter takes 16dp and each gap takes 4dp. With 26 letters that is 26*16 +
                // 25*4 = 516dp, converted to px. The height becomes the smaller of this and the
                // screen height minus the status bar minus 144dp.
                val contentSize = (chooseSize * dpToPxInt(16) + (chooseSize - 1) * dpToPxInt(4))
                val maxSize = getScreenHeight(this@ContactListActivity) - getStatusBarHeight(this@ContactListActivity) - dpToPxInt(144)

                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = if (contentSize > maxSize) maxSize else contentSize
                }
            }

            binding.rvBank.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val firstPosition = layoutManager.findFirstVisibleItemPosition()
                            // Highlights the itemTitle of the first visible row, using an empty
                            // string when the title is null. findFirstVisibleItemPosition returns
                            // -1 on an empty list, and the resulting index error is caught below.
                            val data = mAdapter.data[firstPosition] as ContactListAdapterBean?
                            if (data != null) {
                                binding.sidebar.setChoose(data.itemTitle ?: "")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private fun scrollToPosition(firstCharacter: String) {
        try {
            // letterIndex maps a letter to its adapter position. An unknown letter gives -1 and
            // nothing scrolls.
            val jumpPosition = getLetterPosition(firstCharacter)
            if (jumpPosition != -1) {
                val layoutManager = binding.rvBank.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    // An offset of 0 puts the letter's first row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(jumpPosition, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLetterPosition(firstCharacter: String): Int {
        return aaTransferViewModel.letterIndex[firstCharacter] ?: -1
    }

    companion object {
        /**
         * Intent extra key for choosing request-money mode, read by isRequestMoney.
         */
        const val IS_REQUEST_MONEY = "isRequestMoney"
    }
}

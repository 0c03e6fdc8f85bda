/*
 * Lets the user pick a bank or wallet for a transfer and hands the chosen SupportBankBean back to
 * the caller as an activity result. On create it registers observers and then posts the in-memory
 * FavoritesCache list for the current type into bankSectionLiveData. A non-empty list is shown
 * directly; an empty one starts a load through the view model, and the grouped result that comes
 * back is both shown and copied into FavoritesCache for the next visit. The view model's
 * letterPositions and letterTitles drive a letter side bar that jumps through the list, and a
 * search box filters the current list by name into a second adapter.
 */
package team.opay.pay.pakistan.module.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.databinding.PakistanActivitySelectBankBinding
import team.opay.pay.pakistan.module.payment.SupportBankBean
import team.opay.pay.pakistan.module.transfer.adapter.TransferSelectBankAdapter
import team.opay.pay.pakistan.module.transfer.vm.TransferToBankViewModel
import unnamed.AnalyticsTracker
import unnamed.BankListItem
import unnamed.ColorRes
import unnamed.FavoritesCache
import unnamed.LoadingViewModel
import unnamed.StringRes
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.dpToPxInt
import unnamed.getScreenHeight
import unnamed.getStatusBarHeight

@AndroidEntryPoint
class TransferSelectBankActivity :
    Hilt_TransferSelectBankActivity<PakistanActivitySelectBankBinding>() {
    /**
     * Set by the bankSectionLiveData observer; searchData uses it to decide whether to filter the
     * cached list or the freshly loaded groupedBankList.
     */
    private var isLoadFromCache = false

    private val transferViewModel: TransferToBankViewModel by viewModels()

    /**
     * Shows the full grouped list that the side bar and scroll listener index into; mSearchAdapter
     * below shows only filtered matches, with the same click callbacks.
     */
    private val mAdapter: TransferSelectBankAdapter by lazy {
        TransferSelectBankAdapter(::onClickHotItemView, ::onClickItemView)
    }
    private val mSearchAdapter: TransferSelectBankAdapter by lazy {
        TransferSelectBankAdapter(
            ::onClickHotItemView,
            ::onClickItemView
        )
    }

    /**
     * Falls back to "OPAY" when the extra is absent; that value matches neither "BANK" nor
     * "WALLET", so getCache posts an empty list and the load is requested with an empty scene
     * string.
     */
    private val mTransferType: String by lazy {
        intent?.getStringExtra(FROM_TRANSFER_TYPE) ?: "OPAY"
    }

    /**
     * Restores the letter index together with the list so that, once the list reaches the adapter,
     * initSideBar and getLetterPosition see letters that match its rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getCache() {
        val tag = transferViewModel.logTag
        val transferType = mTransferType
        var cacheList = ArrayList<BankListItem>()
        if (transferType == "BANK") {
            cacheList = FavoritesCache.favoriteIds
        } else if (transferType == "WALLET") {
            cacheList = FavoritesCache.contacts
        }
        if (cacheList.isNotEmpty()) {
            if (transferType == "BANK") {
                transferViewModel.apply {
                    letterPositions.clear()
                    letterPositions.putAll(FavoritesCache.favoriteIdIndex)
                    letterTitles.clear()
                    letterTitles.addAll(FavoritesCache.contactNames)
                }

            } else if (transferType == "WALLET") {
                transferViewModel.apply {
                    letterPositions.clear()
                    letterPositions.putAll(FavoritesCache.contactIndex)
                    letterTitles.clear()
                    letterTitles.addAll(FavoritesCache.contactNameList)
                }
            }
            OLogger.info(tag, "getLocalBankList 读取内存数据 cacheListSize = ${cacheList.size}")
        }
        // Posted even when empty, because the bankSectionLiveData observer treats an empty or null
        // list as the signal to fetch data.
        transferViewModel.bankSectionLiveData.value = cacheList
    }

    /**
     * Returns -1 for a letter with no recorded row, which scrollToPosition treats as "do nothing".
     */
    private fun getLetterPosition(letter: String): Int {
        return transferViewModel.letterPositions[letter] ?: -1
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSideBar() {
        // With no rows there is nothing to jump to, so the bar is hidden and no listeners are
        // attached.
        if (mAdapter.data.isEmpty()) {
            ViewUtils.gone(binding.sidebar)
            return
        }
        ViewUtils.visible(binding.sidebar)
        binding.sidebar.apply {
            mTextDialog = binding.letter
            letterSelectable = true
            // Touching a letter highlights it in the bar and scrolls the list so that letter's
            // first row is at the top.
            onTouchingLetterChangedListener = {
                binding.sidebar.setChoose(transferViewModel.letterTitles.indexOf(it))
                scrollToPosition(it)
            }
            setLetters(transferViewModel.letterTitles)
        }
        val letterCount = transferViewModel.letterTitles.size
        val params = binding.sidebar.layoutParams
        // Each letter takes 16dp plus a 4dp gap between letters; for example, 26 letters give
        // 26*16 + 25*4 = 516dp, which is then capped below.
        var height = 16.dpToPxInt() * letterCount + (letterCount - 1) * 4.dpToPxInt()
        // Keep the letter bar within the visible screen area
        val maxHeight = getScreenHeight(this) - getStatusBarHeight(this) - 144.dpToPxInt()
        if (height > maxHeight) {
            height = maxHeight
        }
        params.height = height
        binding.sidebar.layoutParams = params


        // Keeps the highlighted letter in step with the itemTitle of the first visible row; the
        // try block catches lookups such as findFirstVisibleItemPosition returning -1 on an empty
        // list.
        binding.rvBank.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    when (val layoutManager = recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            val firstVisibleItemPosition =
                                layoutManager.findFirstVisibleItemPosition()
                            mAdapter.data[firstVisibleItemPosition]?.let {
                                binding.sidebar.setChoose(it.itemTitle.orEmpty())
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observe() {
        transferViewModel.run {
            // On error the list is hidden, a toast and an error view appear, and retry goes
            // through clickRetryRefresh to getData.
            errorMessage.observe(this@TransferSelectBankActivity) {
                ToastUtils.show(this@TransferSelectBankActivity, it)
                ViewUtils.gone(binding.contentGroup)
                showErrorView(it ?: "", true)
            }
            // Fresh data is shown and then copied into FavoritesCache under the same fields that
            // getCache reads for this type, so reopening the screen can skip the load.
            groupedBankList.observe(this@TransferSelectBankActivity) {
                updateAdapter(it)
                val isBank = mTransferType == "BANK"
                if (isBank) {
                    FavoritesCache.apply {
                        val favoriteIdIndex = letterPositions
                        val letterList = letterTitles
                        val favoriteIds = it
                        // The cache is cleared before it is refilled; a null or empty result
                        // leaves it empty, so the next getCache posts an empty list and triggers a
                        // fetch again.
                        this.favoriteIds.clear()
                        if (!favoriteIds.isNullOrEmpty()) {
                            this.favoriteIds.addAll(favoriteIds)
                        }
                        this.favoriteIdIndex.clear()
                        this.favoriteIdIndex.putAll(favoriteIdIndex)
                        this.contactNames.clear()
                        this.contactNames.addAll(letterList)
                    }
                } else if (mTransferType == "WALLET") {
                    FavoritesCache.apply {
                        val contactIndex = letterPositions
                        val nameList = letterTitles
                        val contactList = it
                        contacts.clear()
                        if (!contactList.isNullOrEmpty()) {
                            contacts.addAll(contactList)
                        }
                        this.contactIndex.clear()
                        this.contactIndex.putAll(contactIndex)
                        this.contactNameList.clear()
                        this.contactNameList.addAll(nameList)
                    }
                }
            }
            // Any emission of the hot list requests the full transfer bank list for the current
            // type.
            hotBankListLiveData.observe(this@TransferSelectBankActivity) {
                getTransferBankListBank(this@TransferSelectBankActivity, mTransferType)
            }
            // Decides between showing the cached list and loading: cached data sets
            // isLoadFromCache so that searches filter this LiveData's value.
            bankSectionLiveData.observe(this@TransferSelectBankActivity) {
                if (!it.isNullOrEmpty()) {
                    isLoadFromCache = true
                    updateAdapter(it)
                } else {
                    isLoadFromCache = false
                    // Uses the same type-to-scene mapping as getData; for example, "WALLET"
                    // becomes "TransferBankWallet".
                    val bizScenes = when (mTransferType) {
                        "BANK" -> {
                            "TransferBankAccount"
                        }
                        "WALLET" -> {
                            "TransferBankWallet"
                        }
                        else -> {
                            ""
                        }
                    }
                    getAssetsBankListCacheData(bizScenes)
                    getData()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchData(key: String) {
        if (key.isNotBlank()) {
            // Reads from whichever LiveData filled mAdapter, so search results come from the list
            // on screen.
            val oldList =
                if (!isLoadFromCache) transferViewModel.groupedBankList.value else transferViewModel.bankSectionLiveData.value
            val newList = ArrayList<BankListItem>()
            oldList?.forEach {
                it.supportBankBean?.name?.let { name ->
                    if (name.contains(key, true)) {
                        newList.add(it)
                    }
                }
            }
            mSearchAdapter.setNewData(newList)
            ViewUtils.gone(binding.rvBank)
            ViewUtils.gone(binding.sidebar)
            ViewUtils.visible(binding.rvSearchBank)
            // Returns before hideEmptyOrErrorView so the empty-result tip stays visible.
            if (newList.isEmpty()) {
                showEmptyView(getString(StringRes.str_empty_bank_tip))
                return
            }
        } else {
            ViewUtils.gone(binding.rvSearchBank)
            ViewUtils.visible(binding.rvBank)
            ViewUtils.visible(binding.sidebar)
        }
        hideEmptyOrErrorView()
    }

    private fun initView() {
        // The title depends on the type, while the search hint is the bank-name hint for every
        // type.
        if (isBankType()) {
            getTitleBarView()?.setTitle(StringRes.str_select_bank)
        } else {
            getTitleBarView()?.setTitle(StringRes.str_select_wallet)
        }
        binding.searchLayout.editSearch.setHint(StringRes.str_enter_bank_name)
        binding.rvBank.adapter = mAdapter
        binding.rvSearchBank.adapter = mSearchAdapter
    }

    private fun isBankType(): Boolean {
        return mTransferType == "BANK"
    }

    private fun listener() {
        // Setting empty text fires afterTextChanged, which hides this icon and calls searchData
        // with an empty key to restore the full list.
        binding.searchLayout.iconClear.setOnClickListener {
            binding.searchLayout.editSearch.setText("")
        }
        binding.searchLayout.editSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    AnalyticsTracker.logEvent(
                        "AC_transfer_bank_list_search_button_click",
                        Pair("tag", mTransferType)
                    )
                }
            }
        binding.searchLayout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Icon visibility uses the raw text but the search uses the trimmed text, so input
            // made only of spaces shows the clear icon yet still displays the full list.
            override fun afterTextChanged(s: Editable?) {
                val message = binding.searchLayout.editSearch.text?.toString() ?: ""
                binding.searchLayout.iconClear.isVisible = message.isNotEmpty()
                searchData(message.trim())
            }
        })
    }

    /**
     * Differs from onClickItemView only in the analytics event it logs before returning the item.
     */
    private fun onClickHotItemView(item: SupportBankBean) {
        AnalyticsTracker.logEvent(
            "AC_transfer_bank_list_top_bankcell_button_click",
            Pair("tag", mTransferType)
        )
        onClickItem(item)
    }

    /**
     * Puts the item under KEY_EXTRA with RESULT_OK, then hides the keyboard and clears focus
     * before finish closes the screen.
     */
    private fun onClickItem(item: SupportBankBean) {
        val intent = Intent()
        intent.putExtra(KEY_EXTRA, item)
        setResult(Activity.RESULT_OK, intent)
        ViewUtils.hideKeyboard(binding.searchLayout.editSearch)
        binding.searchLayout.editSearch.clearFocus()
        finish()
    }

    private fun onClickItemView(item: SupportBankBean) {
        AnalyticsTracker.logEvent(
            "AC_transfer_bank_list_top_cell_button_click",
            Pair("tag", mTransferType)
        )
        onClickItem(item)
    }

    /**
     * Offset 0 places the letter's first row flush with the top of rvBank; only a
     * LinearLayoutManager is handled.
     */
    private fun scrollToPosition(letter: String) {
        try {
            val index = getLetterPosition(letter)
            if (index != -1) {
                val layoutManager = binding.rvBank.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(list: List<BankListItem>?) {
        mAdapter.setNewData(list)
        initSideBar()
        if (list.isNullOrEmpty()) {
            ViewUtils.gone(binding.contentGroup)
            showEmptyView()
        } else {
            ViewUtils.visible(binding.contentGroup)
            hideEmptyOrErrorView()
        }
    }

    /**
     * Retry always goes to the remote load and does not read FavoritesCache.
     */
    override fun clickRetryRefresh() {
        getData()
    }

    /**
     * Maps the type to the scene string sent with the request; any type other than "BANK" or
     * "WALLET" sends "".
     */
    fun getData() {
        val bizScenes = when (mTransferType) {
            "BANK" -> {
                "TransferBankAccount"
            }
            "WALLET" -> {
                "TransferBankWallet"
            }
            else -> {
                ""
            }
        }
        transferViewModel.getPreferredBankList(this, bizScenes)
    }

    override fun getEmptyViewPaddingTop(): Int {
        return 50
    }

    override fun getEmptyViewMarginTop(): Int {
        return 50
    }

    override fun getViewModel(): LoadingViewModel {
        return transferViewModel
    }

    override fun getTitleBarBackgroundColor(): Int {
        return ColorRes.white
    }

    override fun getTitleBarColor(): Int {
        return ColorRes.black
    }

    override fun getTitleBarText(): Int {
        return StringRes.select_bank
    }

    override fun getTitleBarRightColor(): Int {
        return ColorRes.black_65
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The observers and adapters are set up before getCache posts the starting list, so the
        // first value finds views that can display it.
        super.onCreate(savedInstanceState)
        observe()
        listener()
        initView()
        getCache()
        AnalyticsTracker.logEvent(
            "AC_transfer_bank_list_page_page_show",
            Pair("tag", mTransferType)
        )
    }

    companion object {
        const val KEY_EXTRA = "key_extra"
        const val FROM_TRANSFER_TYPE = "from_transfer_type"
        const val REQ_CODE = 0x42
        /**
         * Does nothing for a null activity; the caller receives the choice in its result handler
         * under REQ_CODE, with the bean stored in KEY_EXTRA.
         */
        fun start(activity: Activity?, transferType: String) {
            activity?.let {
                val intent = Intent(it, TransferSelectBankActivity::class.java)
                intent.putExtra(FROM_TRANSFER_TYPE, transferType)
                it.startActivityForResult(intent, REQ_CODE)
            }
        }
    }
}

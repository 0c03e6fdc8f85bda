/*
 * Runs a biller search screen with two lists: a flag list of history, hot-search and maybe-search
 * sections shown while no query is active, and a result list filled through the shared bill
 * payment view model. onCreate asks the view model for history and search words, wires both
 * adapters, then attaches observers that put history at the top of the flag list and append the
 * word sections below it. Every search path resets pageIndex to 1, calls getNetData with the
 * trimmed box text and stores the query text through searchViewModel. Clearing the box brings back
 * the flag list and reloads history.
 */
package team.opay.pay.pakistan.module.billpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.databinding.PakistanActivitySearchBillerBinding
import team.opay.pay.pakistan.module.billpayment.adapter.SearchFlagAdapter
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.AnalyticsTracker2
import unnamed.BillSearchFlagBean
import unnamed.EditorActionHandler
import unnamed.TextFormatUtils
import unnamed.ViewClickUtils
import unnamed.ViewUtils

/**
 * Search biller entry
 */
@AndroidEntryPoint
class SearchBillerActivity : Hilt_SearchBillerActivity<PakistanActivitySearchBillerBinding>() {
    /**
     * Read from the launching intent in initView; stays empty if the extra is missing.
     */
    private var businessType: String = ""

    override fun getBusinessType(): String = businessType

    private val searchViewModel: BillDataAsyncViewModel by viewModels()

    /**
     * Lazy, so it is built on first use in initView. Tapping a flag entry puts its text in the
     * box, runs a first-page search for it, saves it as a history key and drops the field's focus.
     */
    private val adapterFlag: SearchFlagAdapter by lazy {
        SearchFlagAdapter(supportFragmentManager, billPaymentViewModel.historyDao) {
            val text = it
            binding.etInputSearch.setText(text)
            TextFormatUtils.moveCursorToEnd(binding.etInputSearch)
            billPaymentViewModel.pageIndex = 1
            getNetData()
            saveKeyStr(text)
            ViewUtils.clearFocus(binding.etInputSearch)
        }
    }


    /**
     * Returns the screen to its idle state: the results list and empty view are hidden, old
     * results are cleared, the flag list is shown, and history is requested again so the
     * searchHistory observer refreshes the top section.
     */
    private fun editTextEmptyToShow() {
        ViewUtils.hide(getRecycleView())
        getEmptyView()?.let {
            ViewUtils.hide(it)
        }
        adapter.setNewData(arrayListOf())
        ViewUtils.show(getRecycleFlag())

        billPaymentViewModel.getBillSearchHistoryData()
    }

    private fun saveKeyStr(string: String) {
        searchViewModel.saveSearchKeyStr(string)
    }

    private fun initObserve() {
        // History always sits at position 0 as a type 1 item. A null or empty list changes
        // nothing, so a history section that is already shown stays.
        billPaymentViewModel.searchHistory.observe(this) {
            if (it?.isNotEmpty() == true) {
                // getItem(0) may give null on an empty adapter, which leads to the insert branch.
                val elementAt = adapterFlag.getItem(0)
                if (elementAt?.currentType == 1) {
                    // The existing list is refilled in place and only row 0 is redrawn; a null
                    // historyList skips the refill but row 0 is still redrawn.
                    elementAt.historyList?.run {
                        clear()
                        addAll(it)
                    }

                    adapterFlag.notifyItemChanged(0)
                } else {
                    adapterFlag.addData(
                        0,
                        BillSearchFlagBean(
                            historyList = it, currentType = 1
                        )
                    )
                }
            }
        }

        // Word sections are appended after whatever the adapter already holds. For example, three
        // hot words and an empty maybe list add one type 2 item and no type 3 item.
        billPaymentViewModel.searchWordResult.observe(this) {
            it?.run {
                val list = arrayListOf<BillSearchFlagBean>()
                if (hotSearchList?.isNotEmpty() == true)
                    list.add(
                        BillSearchFlagBean(
                            hotSearchList = hotSearchList,
                            currentType = 2
                        )
                    )
                if (mayBeSearchList?.isNotEmpty() == true)
                    list.add(
                        BillSearchFlagBean(
                            mayBeSearchList = mayBeSearchList,
                            currentType = 3
                        )
                    )
                adapterFlag.addData(list)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both loads start before the observers are attached; observing afterwards still delivers
        // the latest value the live data holds.
        billPaymentViewModel.getBillSearchHistoryData()
        billPaymentViewModel.getBillSearchWordData(this)
        initView()
        initObserve()
        listener()
        AnalyticsTracker2.trackEvent("billpayment_Search_page_show")
    }

    private fun initView() {
        businessType = intent?.getStringExtra(TYPE_BUSINESS).orEmpty()
        binding.rvSearchFlag.adapter = adapterFlag
        binding.rvSearchResult.adapter = adapter
        binding.etInputSearch.requestFocus()
    }

    private fun listener() {
        ViewClickUtils.setOnClick(binding.ivBack) {
            finish()
        }
        binding.etInputSearch.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding.etInputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // True when the trimmed text has characters, so the clean button shows only then.
                val isEmpty = binding.etInputSearch.text?.toString()?.trim().orEmpty().isNotEmpty()
                binding.ivClean.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }

        })
        ViewClickUtils.setOnClick(binding.ivClean) {
            // Setting empty text also fires afterTextChanged, which hides the clean button.
            binding.etInputSearch.setText("")
            binding.etInputSearch.requestFocus()
            editTextEmptyToShow()
        }
        binding.tvBtnSearch.setOnClickListener {
            hideKeyboard()
            // The page is reset before getNetData because getNetData passes pageIndex == 1 to the
            // query as the first-page flag.
            billPaymentViewModel.pageIndex = 1
            getNetData()
            saveKeyStr(binding.etInputSearch.text.toString().trim())
        }
    }


    /** The keyboard's search key searches the trimmed text, or shows history and suggestions again when it is empty. */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            val searchWord = binding.etInputSearch.text.toString().trim()
            // Empty input runs no search and shows history and suggestions again instead.
            if (searchWord.isEmpty()) {
                editTextEmptyToShow()
            } else {
                billPaymentViewModel.pageIndex = 1
                getNetData()
                saveKeyStr(searchWord)
            }
        }
        return false
    }

    override fun getNetData() {
        val searchWord = binding.etInputSearch.text?.toString()?.trim().orEmpty()
        // Blank input sends no query; callers still run their other steps.
        if (searchWord.isNotEmpty()) {
            billPaymentViewModel.queryBillListByName(this, searchWord, billPaymentViewModel.pageIndex == 1, true)
        }
    }


    override fun fromBillBusinessType(): Boolean = false

    override fun needTitleBarView(): Boolean {
        return false
    }

    override fun getEmptyViewMarginTop(): Int = 40
    override fun getEmptyViewPaddingTop(): Int = 50
    /**
     * The empty or error layout comes from the base class; editTextEmptyToShow hides it when
     * present.
     */
    override fun getEmptyView(): PakistanEmptyView? = getEmptyOrErrorViewLayout()

    /**
     * These two getters give the base class the flag list and the result list.
     */
    override fun getRecycleFlag(): RecyclerView = binding.rvSearchFlag
    override fun getRecycleView(): RecyclerView = binding.rvSearchResult


    companion object {
        const val TYPE_BUSINESS = "businessType"

        /** Opens the biller search, limited to [businessType] when it is not empty. */
        fun start(context: Context, businessType: String) {
            // initView reads the extra back under the same key.
            context.startActivity(Intent(context, SearchBillerActivity::class.java).putExtra(TYPE_BUSINESS, businessType))
        }

        /** The search button: searches the trimmed text from page 1 and saves it as a history key. */
        fun onSearchClick(activity: SearchBillerActivity, v: View?) = with(activity) {
            hideKeyboard()
            // Same steps as the tvBtnSearch listener, run on the given activity.
            billPaymentViewModel.pageIndex = 1
            getNetData()
            saveKeyStr(binding.etInputSearch.text.toString().trim())
        }
    }
}

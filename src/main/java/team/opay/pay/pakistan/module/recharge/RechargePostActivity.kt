package team.opay.pay.pakistan.module.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityRechargePostBinding
import team.opay.pay.pakistan.module.home.BillDataAsyncViewModel
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.MarqueeView
import team.opay.pay.pakistan.widget.PakistanEmptyView
import unnamed.AnalyticsTracker
import unnamed.BeneficiariesByBusinessRsp
import unnamed.BillPaymentItem
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmReq
import unnamed.SearchItem
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.onClick

@AndroidEntryPoint
class RechargePostActivity : Hilt_RechargePostActivity<PakistanActivityRechargePostBinding>() {

    companion object {
        private const val FROM_BUSINESS_TYPE = "businessType"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsTracker.trackEvent("bill_list_info_back_btn_click")
    }

    override fun fromBillBusinessType(): Boolean {
        return true
    }

    override fun getBusinessType(): String {
        return businessTypeStr
    }

    override fun getEmptyView(): PakistanEmptyView? {
        return getEmptyOrErrorViewLayout()
    }

    override fun getEmptyViewMarginTop(): Int = 40
    override fun getEmptyViewPaddingTop(): Int = 60
    /**
     * These view models are returned in addition to getViewModel(), so the base class can also
     * drive loading for them.
     */
    override fun getMoreViewModels(): java.util.ArrayList<LoadingViewModel> {
        return arrayListOf(
            confirmViewModel,
            searchViewModel
        )
    }

    override fun getNeedLoadMore(): Boolean = needLoadMore
    override fun getNetData() {
        hideEmptyOrErrorView()
        searchViewModel.searchBillListByName("", businessTypeStr)
    }
    override fun getRecycleView(): RecyclerView {
        return binding.rvServices
    }

    override fun getViewModel(): LoadingViewModel {
        return billPaymentViewModel
    }
    override fun setNeedLoadMore(needLoadMore: Boolean) {
        this.needLoadMore = needLoadMore
    }

    private var needLoadMore = false

    private val marqueeViewModel by viewModels<MarqueeViewModel>()
    private val confirmViewModel by viewModels<PaymentConfirmViewModel>()

    private val searchViewModel by viewModels<BillDataAsyncViewModel>()
    private val billDataViewModel by lazyViewModel<BillDataAsyncViewModel>()

    /**
     * When there is no intent data or no "businessType" parameter, this falls back to an empty
     * string, and every query is sent with that empty type.
     */
    private val businessTypeStr by lazy {
        intent?.data?.getQueryParameter(FROM_BUSINESS_TYPE) ?: ""
    }
    private val title by lazy {
        intent?.data?.getQueryParameter("titleStr") ?: ""
    }

    private fun initObserve() {
        marqueeViewModel.marqueeData.observe(this) { list ->
            if (list.isNullOrEmpty() || binding.vStub.parent == null) {
                return@observe
            }
            // vStub is inflated on the first non-empty marquee list; a later one, as when a rebuilt
            // screen gets the kept list and then its own query's, leaves the shown marquee as it is.
            binding.vStub.inflate().apply {
                this as MarqueeView
                setData(list, supportFragmentManager)
            }
        }

        // After beneficiaries are added or edited elsewhere, they are queried again. The
        // beneficiaries observer then rewrites the group at the top.
        LiveDataBus.getChannel<String>("update_beneficiaries_success_event")
            .observe(this) {
                billPaymentViewModel.queryBeneficiariesListByBusinessType(this@RechargePostActivity,
                    businessTypeStr
                )
            }

        searchViewModel.categoryName.observe(this) {
            // A title passed in the intent takes priority. The category name from the search is
            // used only when no title was given.
            if (title.isEmpty() && !it.isNullOrEmpty()) {
                getTitleBarView()?.setTitle(it)
            }
        }
        searchViewModel.billList.observe(this) { list ->
            if (list == null || list.isEmpty()) {
                getEmptyView()?.showNoData()
                ViewUtils.gone(getRecycleView())
            } else {
                ViewUtils.visible(getRecycleView())
                getEmptyView()?.let {
                    ViewUtils.gone(it)
                }
                // The beneficiary group is put on top only while the search box is empty. Filtered
                // results are shown as they come, in a copy too, as the adapter inserts a group
                // that comes later into the list it holds.
                if (binding.etSearch.text.toString().trim().isEmpty()) {
                    val beneficiaries = billPaymentViewModel.beneficiaries.value
                    val newSearchList = createBillBeneficiaryList(beneficiaries, list)
                    adapter.setNewData(newSearchList)
                } else {
                    adapter.setNewData(ArrayList(list))
                }
            }
        }

        billPaymentViewModel.beneficiaries.observe(this) {
            if (it != null) {
                updateBillBeneficiaryList(it)
            }
        }

        confirmViewModel.pageQueryResult.observe(this) {
            PaymentConfirmActivity.start(this@RechargePostActivity, it.first, it.second)
        }
        confirmViewModel.pageQueryError.observe(this) {
            ToastUtils.show(this@RechargePostActivity, it?.message)
        }

        // Any status message from the server bill fetch re-runs the current search, so the list
        // reflects the fetched data and keeps the typed filter.
        billDataViewModel.statusMessage.observe(this) {
            searchViewModel.searchBillListByName(binding.etSearch.text.toString().trim(), businessTypeStr)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The initial load searches with an empty name, which lists all bills for this business
        // type.
        getNetData()
        initListener()
        getTitleBarView()?.setTitle(title)
        binding.rvServices.adapter = adapter

        AnalyticsTracker.trackEvent("bill_list_info_page_show", *arrayOf("category_name" to businessTypeStr))

        // Spaces are removed from the title to build the marquee scene key. For example, "Mobile
        // Top Up" becomes "MobileTopUp".
        marqueeViewModel.obtainMarqueeDataByScene(this, title.replace(" ", ""))

        billPaymentViewModel.queryBeneficiariesListByBusinessType(this, businessTypeStr)
        initObserve()

        adapter.clickListener = { _, item, _ ->
            if (item.type == "add_bill_type") {
                AddBeneficiariesActivity.start(this)
            } else {
                val req =
                    PaymentConfirmReq(item.accountNo, item.productId, supportBeneficiaries = item.supportBeneficiaries)
                confirmViewModel.confirmPageQueryNet(req)
            }
        }

        billDataViewModel.asyncServerBillInfoData()
    }

    private fun createBillBeneficiaryList(beneficiariesByBusinessRsp: BeneficiariesByBusinessRsp?, searchList: ArrayList<SearchItem>): ArrayList<SearchItem> {
        // A copy of the list the LiveData delivered, so neither the group put here nor one the
        // adapter adds later lands in the kept value, which a rebuilt screen gets again.
        val newList = ArrayList(searchList)
        if (beneficiariesByBusinessRsp != null) {
            // viewType 3 marks the beneficiary group. updateBillBeneficiaryList checks for it at
            // position 0.
            val beneficiaryItem = SearchItem(children = beneficiariesByBusinessRsp.beneficiaryList, itemType = 3)
            newList.add(0, beneficiaryItem)
        }
        return newList
    }

    private fun initListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit triggers a new search with the trimmed text. Clearing the box runs the
                // empty-name search, which puts the beneficiary group back on top.
                val str = binding.etSearch.text.toString().trim()
                ViewUtils.setVisible(binding.ivClean, str.isNotEmpty())
                searchViewModel.searchBillListByName(str, businessTypeStr)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        binding.ivClean.onClick {
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            ViewUtils.showKeyboard(binding.etSearch)
        }
    }

    private fun updateBillBeneficiaryList(beneficiariesByBusinessRsp: BeneficiariesByBusinessRsp?) {
        if (beneficiariesByBusinessRsp != null) {
            // check whether the first item is already the beneficiary group
            val hasBeneficiary = adapter.getItem(0)?.viewType == 3
            if (hasBeneficiary) {
                val beneficiaryItem = adapter.getItem(0) as SearchItem?
                // A new list, as the old one may be the response's own list (a response delivered
                // again, as on a rebuilt screen), which clearing would empty too.
                beneficiaryItem?.children = ArrayList()

                // Both branches add the "add_bill_type" action at index 0 of the response's own
                // list, and only when that list is non-empty; here not when a response delivered
                // again has it already. The merge below then appends it to the group's new list,
                // so the action always sits first in the group.
                var children = beneficiariesByBusinessRsp.beneficiaryList
                if (children != null && children.isNotEmpty() && children[0].type != "add_bill_type") {
                    // add an action item for adding bill
                    val action = BillPaymentItem(name = this.getString(R.string.add_a_biller), type = "add_bill_type")
                    children.add(0, action)
                }

                if (children != null) {
                    // merge list
                    val copyChildren = adapter.getItem(0)?.children ?: ArrayList()
                    copyChildren.addAll(children)

                    children = copyChildren
                    val item = adapter.getItem(0)

                    // bind new merged list to item
                    item!!.children = children
                }
                // The group row is rebuilt in place, so only position 0 needs rebinding. A null
                // beneficiaryList leaves the group with no children.
                adapter.notifyItemChanged(0)
            } else {
                // no beneficiary group in the list yet, so insert one at the top
                val children = beneficiariesByBusinessRsp.beneficiaryList
                if (children != null && children.isNotEmpty()) {
                    // add an action item for adding bill
                    val action = BillPaymentItem(name = this.getString(R.string.add_a_biller), type = "add_bill_type")
                    children.add(0, action)
                }
                val beneficiaryItem = SearchItem(children = children, itemType = 3)
                // The group is inserted even when the response has no beneficiaries, so its row
                // can hold a null or empty children list.
                adapter.addData(0, beneficiaryItem)
                binding.rvServices.scrollToPosition(0)
            }
        }
    }
}

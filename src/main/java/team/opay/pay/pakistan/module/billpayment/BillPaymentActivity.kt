/*
 * Shows the bill payment home screen as a three-column grid of services, with a marquee banner
 * above it. On creation it wires the grid and click handling, registers observers, then asks
 * BillPaymentViewModel for the list and for its cache. Each list emission refills the adapter and
 * rebuilds the grid's spacing decoration. Tapping an entry either opens the add-beneficiary screen
 * or starts a confirm-page query on PaymentConfirmViewModel, whose result opens
 * PaymentConfirmActivity and whose error shows a toast. A beneficiary-update event on LiveDataBus
 * reloads the list.
 */
package team.opay.pay.pakistan.module.billpayment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakisatnActivityBillPaymentBinding
import team.opay.pay.pakistan.module.billpayment.adapter.BillPaymentAdapter
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.payment.PaymentConfirmActivity
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.recharge.beneficiaries.AddBeneficiariesActivity
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.AnalyticsTracker2
import unnamed.AppUtils
import unnamed.GridSpaceItemDecoration
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmReq
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.onSingleClick

@AndroidEntryPoint
class BillPaymentActivity : Hilt_BillPaymentActivity<PakisatnActivityBillPaymentBinding>() {
    
    override fun getTitleBarText(): Int {
        return ResourceIds4.bill_payment_title
    }

    private val marqueeViewModel by viewModels<MarqueeViewModel>()
    private val viewModel by viewModels<BillPaymentViewModel>()
    private val confirmViewModel by viewModels<PaymentConfirmViewModel>()
    private val adapter by lazy { BillPaymentAdapter() }
    /**
     * Rebuilt on every list emission, because the category entry's position can change between
     * emissions.
     */
    var itemDecoration: GridSpaceItemDecoration? = null

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    /**
     * Adds confirmViewModel alongside the main view model, so both are handed to the base class.
     */
    override fun getMoreViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(confirmViewModel)
    }

    private fun firstShowCacheIfNeed(){
        viewModel.getCacheIfNeed()
    }

    private fun initView() {
        val layoutManager = GridLayoutManager(this, 3)
        // Category-list entries take one of the three spans, so they sit three to a row; every
        // other entry fills a whole row. For [banner, cat, cat, cat, cat], the banner fills row
        // one, three cats fill row two and the last cat starts row three.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val currentType = adapter.data[position].moduleInfo?.code
                return if (currentType == "billPayment-categoryList") 1 else 3
            }
        }
        binding.rvServices.layoutManager = layoutManager
        binding.rvServices.adapter = adapter
        // Entries typed "add_bill_type" go to the add screen; any other entry sends its account,
        // product and beneficiary support to the confirm query.
        adapter.clickListener = { _, data, _ ->
            // 判断是否跳转添加界面
            if (data.type == "add_bill_type") {
                AddBeneficiariesActivity.start(this)
            } else {
                confirmViewModel.confirmPageQueryNet(
                    PaymentConfirmReq(
                        accountNo = data.accountNo,
                        productId = data.productId,
                        supportBeneficiaries = data.supportBeneficiaries
                    )
                )
            }
        }
    }

    private fun observe() {
        LiveDataBus.getChannel<String>("update_beneficiaries_success_event")
            .observe(this) {
                // Passes false where the first load and the retry pass true.
                viewModel.getBillPaymentData(this, false)
            }
        confirmViewModel.pageQueryResult.observe(this) {
            PaymentConfirmActivity.start(this, it.first, it.second)
        }
        confirmViewModel.pageQueryError.observe(this) {
            ToastUtils.showToast(this, it?.message)
        }
        viewModel.billsLiveData.observe(this) {
            // The index stays 0 for a null list, becomes -1 for a list without a category entry,
            // or becomes the first category position. Entries without moduleInfo are skipped. For
            // [no moduleInfo, other code, category], the index is 2.
            var index = 0
            if (it != null) {
                // -1 when no category entry is present
                index = -1
                val data = it
                for (i in data.indices) {
                    val billValue = data[i].moduleInfo ?: continue
                    if (billValue.code == "billPayment-categoryList") {
                        index = i
                        break
                    }
                }
            }
            adapter.setNewData(it)
            itemDecoration = GridSpaceItemDecoration(
                AppUtils.dpToPxInt(6), AppUtils.dpToPxInt(6), 3, index, true
            )
            itemDecoration?.let {
                // Drops the decoration at index 0 before adding the new one, so spacing does not
                // stack up across emissions. This relies on the decoration added here being the
                // only one on the list.
                if (binding.rvServices.itemDecorationCount != 0){
                    binding.rvServices.removeItemDecorationAt(0)
                }
                binding.rvServices.addItemDecoration(it)
            }
            // A null or empty list clears currentBills and shows the empty view instead of a blank
            // grid.
            if (it.isNullOrEmpty()){
                viewModel.currentBills.clear()
                showEmptyView()
            }
        }
        viewModel.billPaymentError.observe(this) {
            // Clears the grid and currentBills so no stale entries remain behind the error view; a
            // null message is shown as an empty string.
            adapter.setNewData(null)
            viewModel.currentBills.clear()
            showErrorView(it ?: "", true)
        }
        marqueeViewModel.marqueeData.observe(this) { data ->
            if (!data.isNullOrEmpty() && binding.vStub.parent != null) {
                // A ViewStub can be inflated only once; a later non-empty marquee emission, as when
                // a rebuilt screen gets the kept list and then its own query's, leaves the shown
                // marquee as it is.
                val marqueeView = binding.vStub.inflate() as MarqueeView
                marqueeView.apply {
                    setData(data!!, supportFragmentManager)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered before getData and the cache request run, so the grid and
        // decoration already exist when results arrive.
        super.onCreate(savedInstanceState)
        initView()
        listener()
        observe()
        getData()
        firstShowCacheIfNeed()
        val userId = SettingsStore.instance.getUserId()
        AnalyticsTracker2.instance.trackEvent("bill_payment_home_page_show", Pair("userid", userId))
        marqueeViewModel.obtainMarqueeData(this, 11)
    }

    private fun getData() {
        viewModel.getBillPaymentData(this, true)
    }

    private fun listener() {
        binding.tvSearch.onSingleClick {
            SearchBillerActivity.start(this, "")
        }
    }

    override fun clickRetryRefresh() {
        // Hides the empty or error view, then reloads with the same flag as the first load.
        hideEmptyOrErrorView()
        getData()
    }

    override fun getEmptyViewPaddingTop(): Int {
        return 40
    }

    override fun getEmptyViewMarginTop(): Int {
        return 60
    }

}

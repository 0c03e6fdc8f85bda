/*
 * Shows the add-money entry screen: a header view with the user's local phone number, an optional
 * IBAN and copy buttons, above a list of business config rows. onCreate first builds the views,
 * then subscribes to the view models' LiveData, and only then asks for cached config, marquee data
 * and the IBAN. Config rows from configList fill a two-row top list inside the header, while error
 * and empty states clear or replace the content. Taps on rows in either list open a destination
 * chosen by the row's operate and cellName, and log the same analytics event.
 */
package team.opay.pay.pakistan.module.addmoney

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityAddMoneyEntranceBinding
import team.opay.pay.pakistan.databinding.PakistanAddMoneyEntranceTopBinding
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigViewModel
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.marquee.MarqueeViewModel
import team.opay.pay.pakistan.module.transfer.adapter.TransferConfigAdapter
import team.opay.pay.pakistan.module.transfer.adapter.TransferTopConfigAdapter
import team.opay.pay.pakistan.widget.MarqueeView
import unnamed.AnalyticsTracker2
import unnamed.BusinessConfigRow
import unnamed.ClipboardUtils
import unnamed.ConfigBusinessReq
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.StringResources
import unnamed.ToastUtils
import unnamed.clickWithTrigger
import unnamed.isFastClick
import unnamed.toLocalPhone

@AndroidEntryPoint
class AddMoneyEntranceActivity : Hilt_AddMoneyEntranceActivity<PakistanActivityAddMoneyEntranceBinding>() {

    private val viewModel by viewModels<BusinessConfigViewModel>()
    private val marqueeViewModel by viewModels<MarqueeViewModel>()

    /**
     * The callback given to the adapter shows the header's operatorView again, which the
     * configList observer hides on every non-empty list.
     */
    private val mAdapter by lazy {
        TransferConfigAdapter(viewModel) {
            topViewBinding.operatorView.visibility = View.VISIBLE
        }
    }
    private val topAdapter by lazy {
        TransferTopConfigAdapter()
    }
    /**
     * Inflated once with no parent and reused as mAdapter's header, so observers and click
     * handlers all write to the same header views.
     */
    internal val topViewBinding by lazy {
        PakistanAddMoneyEntranceTopBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initObserve and the requests below, so the header is attached
        // and both lists have adapters before any data arrives.
        initView()
        initObserve()
        viewModel.getCacheIfNeed(viewModel.addCashType)
        marqueeViewModel.obtainMarqueeData(this, REQUEST_TYPE_ADD_CASH)
        showIbanIfNeeds()
    }

    private fun showIbanIfNeeds() {
        val iban = SettingsStore.ibanNo
        // With no stored IBAN, the fetch runs through the view model, and the result is shown only
        // by the ibanNo observer, which ignores null or empty values.
        if (iban.isEmpty()) {
            BusinessConfigViewModel.getIbanIfNeed(viewModel, this)
        } else {
            topViewBinding.clIban.visibility = View.VISIBLE
            topViewBinding.tvIban.text = iban
        }

    }

    override fun loadData() {
        // Passes addCashType, the same type used for the cache lookup in onCreate, so cached and
        // requested config describe the same business.
        viewModel.getConfigBusiness(ConfigBusinessReq(viewModel.addCashType),this)
    }

    private fun initObserve() {
        marqueeViewModel.marqueeData.observe(this) {
            // The stub can be inflated only once; a later non-empty marquee emission, as when a
            // rebuilt screen gets the kept list and then its own query's, leaves the shown marquee
            // as it is.
            if (it?.isNotEmpty() == true && binding.vStub.parent != null) {
                (binding.vStub.inflate() as MarqueeView).setData(it, supportFragmentManager)
            }
        }

        viewModel.errorMessage.observe(this) {
            // Clears the bottom list before showing the message; a null message gives an empty
            // string to the error view.
            mAdapter.setNewData(null)
            ToastUtils.show(this, it)
            showErrorView(it ?: "", true)
        }

        viewModel.configList.observe(this) {
            if (it.isNullOrEmpty()) {
                showEmptyView()
            } else {
                hideEmptyOrErrorView()
                // For example, five rows put rows 0 and 1 in the top list and replace the bottom
                // list with one config-header row; rows 2 to 4 are not set anywhere here. Two rows
                // go straight to the top list and leave the bottom list untouched.
                if (it.size > 2) {
                    topAdapter.setNewData(it.subList(0, 2))
                    topViewBinding.operatorView.visibility = View.GONE
                    mAdapter.setNewData(mutableListOf(BusinessConfigRow(isConfigHeader = true)))
                } else {
                    topAdapter.setNewData(it)
                    topViewBinding.operatorView.visibility = View.GONE
                }
            }
        }

        viewModel.ibanNo.observe(this) {
            if (!it.isNullOrEmpty()) {
                topViewBinding.clIban.visibility = View.VISIBLE
                topViewBinding.tvIban.text = it
            }
        }
    }

    private fun initView() {
        (topViewBinding.root.parent as? ViewGroup)?.removeView(topViewBinding.root)
        mAdapter.addHeaderView(topViewBinding.root)
        //top
        topViewBinding.rvList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = topAdapter
        }
        topAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                val item = topAdapter.getItem(position) as BusinessConfigRow?
                if (item != null) {
                    HomeNavigator.navigate(this@AddMoneyEntranceActivity, item.operate, item.cellName)
                    AnalyticsTracker2.trackEvent(
                        "add_cash_addcash_cell_button_click",
                        "cell_name" to item.cellName,
                        "operate" to item.operate
                    )
                }
            }
        }
        topViewBinding.tvAccount.text = SettingsStore.phone.toLocalPhone()
        // Copies whatever text tvAccount currently shows, which is the phone number set just
        // above.
        topViewBinding.tvCopy.clickWithTrigger {
            ToastUtils.show(this, getString(StringResources.copy_successfully))
            ClipboardUtils.copy(this, topViewBinding.tvAccount.text.toString())
        }
        topViewBinding.tvIbanCopy.clickWithTrigger {
            ToastUtils.show(this, getString(StringResources.copy_successfully))
            // Copies the text tvIban currently holds, whether it came from SettingsStore or from
            // the ibanNo observer.
            ClipboardUtils.copy(this, topViewBinding.tvIban.text.toString())
        }
        //bottom
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastClick()) {
                val item = mAdapter.getItem(position) as BusinessConfigRow?
                if (item != null) {
                    HomeNavigator.navigate(this, item.operate, item.cellName)
                    AnalyticsTracker2.trackEvent(
                        "add_cash_addcash_cell_button_click",
                        "cell_name" to item.cellName,
                        "operate" to item.operate
                    )
                }
            }
        }
        // Logged once per onCreate, since initView runs only from there.
        AnalyticsTracker2.trackEvent("add_cash_addcash_page_show")
    }

    override fun getTitleBarText() = StringResources.add_money_title

    override fun getViewModel(): LoadingViewModel = viewModel

    companion object {
        /**
         * Passed to obtainMarqueeData as this screen's request type.
         */
        private const val REQUEST_TYPE_ADD_CASH = 2
    }
}

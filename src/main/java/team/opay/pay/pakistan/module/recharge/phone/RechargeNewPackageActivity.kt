package team.opay.pay.pakistan.module.recharge.phone

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.databinding.PakistanFragmentPackageRechageBinding
import team.opay.pay.pakistan.module.kyc.KycLevelInsufficient
import team.opay.pay.pakistan.module.payment.PaymentConfirmViewModel
import team.opay.pay.pakistan.module.payment.PaymentMethodActivity
import team.opay.pay.pakistan.module.payment.PaymentViewModel
import team.opay.pay.pakistan.module.recharge.adapter.RechargePackageAdapter
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import team.opay.pay.pakistan.util.phone.ContactsHandler
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PakistanEmptyView
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.appbar.PakistanActionBar
import unnamed.LoadingViewModel
import unnamed.PaymentConfirmReq
import unnamed.ResourceIds
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ViewIds3
import unnamed.loadImage
import unnamed.setClickListener
import unnamed.setOnClick
import unnamed.showDialog

/**
 * Mobile bundles (packages) of one operator: the groups and products come from the package table
 * (RechargePackageViewModel, synced from the server), a group tab narrows the list, and a product
 * is bought for the entered number. Opened by the link opay://recharge_new_package with the query
 * parameters "phone" and "biller"; without a biller the operator is picked with the operator button.
 */
@AndroidEntryPoint
class RechargeNewPackageActivity : Hilt_RechargeNewPackageActivity<PakistanFragmentPackageRechageBinding>() {

    @Inject
    lateinit var contactsHandler: ContactsHandler

    val mTag = "RechargeNewPackage"

    private val viewModel by viewModels<RechargePackageViewModel>()

    override fun getViewModel(): LoadingViewModel = viewModel

    private val confirmViewModel by viewModels<PaymentConfirmViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()

    override fun needContainer(): Boolean = false
    override fun getEmptyOrErrorViewLayout(): PakistanEmptyView = binding.emptyV
    override fun getLoadingView(): PulseLoaderView = binding.loadingView
    override fun getTitleBarView(): PakistanActionBar = binding.titleBar

    private val typeDialog by lazy(PackageTypeSelectDialogFactory)

    // the operators of the last sync, kept by the view model for the next start
    private var billersList: ArrayList<BillerItem> = Gson().fromJson(SettingsStore.prefs.getString("key_package_billerList", null),
        object : TypeToken<ArrayList<BillerItem>>() {}.type) ?: arrayListOf()

    var packageAdapter: RechargePackageAdapter? = null

    private var billersId: String? = null

    private var searchGroup: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billersId = intent.data?.getQueryParameter("biller")
        intent.data?.getQueryParameter("phone")?.let { binding.etNumber.setText(it) }
        packageAdapter = RechargePackageAdapter().also {
            binding.rvPackage.layoutManager = LinearLayoutManager(this)
            binding.rvPackage.adapter = it
        }
        packageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? RechargeProductItem
            if (view.id == ViewIds3.tv_subscribe && item != null) subscribe(item)
        }
        binding.emptyV.setRefreshCallBack(RefreshDataAction(this))
        binding.llRecordsTitle.root.setOnClick {
            typeDialog.setAdapterData(viewModel.getGroupsForBiller(billersId.orEmpty()))
            typeDialog.callback = GroupTabSelectListener(this)
            showDialog(typeDialog)
        }
        binding.ivService.setOnClick { showSelectService() }
        binding.ivArrow.setOnClick { showSelectService() }
        binding.serviceView.dismissCallback = { binding.serviceView.visibility = View.GONE }
        binding.serviceView.callback = {
            billersId = it.id
            binding.ivService.loadImage(it.icon)
            getPackData("", 0)
        }
        viewModel.billersLiveData.observe(this) { billersList = it.second ?: billersList }
        viewModel.transactionLinkLiveData.observe(this) {
            binding.tvHistory.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvHistory.setClickListener { _ -> ObserveNavigateAction(this, it).invoke() }
        }
        // a number dialog the fragment manager made again (a turned screen) orders the bundle it keeps
        (supportFragmentManager.findFragmentByTag(InputPhoneNumberDialog::class.java.simpleName) as? InputPhoneNumberDialog)?.let { dialog ->
            dialog.callback = { phone ->
                confirmViewModel.confirmOrderIntegration(PaymentConfirmReq(phone.replace(" ", ""), dialog.packageId, dialog.serviceProvider,
                    dialog.orderAmount, null, "0"), this)
            }
        }
        confirmViewModel.confirmOrderResult.observe(this) { PaymentMethodActivity.start(this, it, false) }
        confirmViewModel.confirmOrderError.observe(this) { wo ->
            // as the top-up: a KYC limit opens the KYC upgrade, other errors show their message
            if (wo.errorCode == "API.10065") KycLevelInsufficient.start(this, null)
            else if (!wo.errorMsg.isNullOrEmpty()) showDialog(OneButtonDialog.create(
                OneButtonDialogData("", wo.errorMsg ?: "", getString(ResourceIds.qBqHXVmpgj))
            ).apply { onDismiss = ShowErrorRetryAction(wo, this@RechargeNewPackageActivity) })
        }
        // the operators' number prefixes, by which the number dialog checks the number's operator
        paymentViewModel.queryNumSegmentList(this)
        binding.etNumber.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(this, v, hasFocus) }
        viewModel.groupsLiveData.observe(this) {
            // the biller's first group (the "all" entry) is shown until a tab is chosen
            val group = viewModel.getGroupsForBiller(billersId.orEmpty()).firstOrNull()
            getPackData(group?.value.orEmpty(), 0)
        }
        viewModel.messageLiveData.observe(this) { (fromLocal, message) ->
            if (!fromLocal) showEmptyView(message, true)
        }
        lifecycleScope.launch { FocusNumberAction(this@RechargeNewPackageActivity).execute() }
        getData()
    }

    /** Loads the packages: cached rows first, then the server's changes. */
    fun getData() {
        viewModel.queryAllBillersOnlinePackageList(RechargeGroupNewRsq(""), this)
    }

    fun setSearchGroup(groupName: String, tagHeight: Int) {
        searchGroup = groupName
    }

    /**
     * Shows the biller's products of one group; an empty group name, or the "all" label the group
     * dialog reports for its defaults, shows all of them.
     */
    fun getPackData(groupName: String, tagHeight: Int) {
        val all = groupName.isEmpty() || groupName == getString(ResourceIds4.YYVgLjB9ec)
        val list = viewModel.packageItems.filterTo(ArrayList()) {
            it.billersId == billersId && (all || it.groupName == groupName)
        }
        PackageDataUpdater(this, list, billersId).update()
    }

    fun notifyPackageData(list: ArrayList<RechargeProductItem>) {
        // the empty hint PackageDataUpdater put above the list goes once there are products
        if (list.isNotEmpty()) packageAdapter?.removeAllHeaderView()
        packageAdapter?.setNewData(list.toMutableList<Any>())
    }

    private fun showSelectService() {
        binding.serviceView.showBillers(billersList, billersList.firstOrNull { it.id == billersId })
        binding.serviceView.visibility = View.VISIBLE
    }

    /** The number dialog for the product; its number makes the order, paid at the cashier. */
    private fun subscribe(item: RechargeProductItem) {
        val serviceProvider = billersList.firstOrNull { it.id == billersId }?.serviceProvider.orEmpty()
        val dialog = InputPhoneNumberDialog(serviceProvider)
        dialog.setOrderNumber(item.orderAmount.toString(), item.id)
        dialog.callback = { phone ->
            confirmViewModel.confirmOrderIntegration(PaymentConfirmReq(phone.replace(" ", ""), item.id, serviceProvider,
                item.orderAmount.toString(), null, "0"), this)
        }
        showDialog(dialog)
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: RechargeNewPackageActivity, v: View?) {
            activity.finish()
        }

        /** The number field is marked while it has the focus. */
        @JvmStatic
        fun onFocusChanged(activity: RechargeNewPackageActivity, view: View, hasFocus: Boolean) {
            view.isSelected = hasFocus
        }
    }
}

package team.opay.pay.pakistan.module.recharge.phone

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.databinding.PakistanFragmentPackageRechageBinding
import team.opay.pay.pakistan.module.recharge.adapter.RechargePackageAdapter
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import team.opay.pay.pakistan.util.phone.ContactsHandler
import unnamed.LoadingViewModel

/**
 * Mobile bundles (packages) of one operator: the groups and products come from the package table
 * (RechargePackageViewModel, synced from the server), a group tab narrows the list, and a product
 * is bought for the entered number. Started with the extras "phone" and "biller".
 */
@AndroidEntryPoint
class RechargeNewPackageActivity : Hilt_RechargeNewPackageActivity<PakistanFragmentPackageRechageBinding>() {

    @Inject
    lateinit var contactsHandler: ContactsHandler

    val mTag = "RechargeNewPackage"

    private val viewModel by viewModels<RechargePackageViewModel>()

    override fun getViewModel(): LoadingViewModel = viewModel

    var packageAdapter: RechargePackageAdapter? = null

    private var billersId: String? = null

    private var searchGroup: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billersId = intent.getStringExtra("biller")
        intent.getStringExtra("phone")?.let { binding.etNumber.setText(it) }
        packageAdapter = RechargePackageAdapter().also {
            binding.rvPackage.layoutManager = LinearLayoutManager(this)
            binding.rvPackage.adapter = it
        }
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

    /** Shows the biller's products of one group; an empty group name shows all of them. */
    fun getPackData(groupName: String, tagHeight: Int) {
        val list = viewModel.packageItems.filterTo(ArrayList()) {
            it.billersId == billersId && (groupName.isEmpty() || it.groupName == groupName)
        }
        PackageDataUpdater(this, list, billersId).update()
    }

    fun notifyPackageData(list: ArrayList<RechargeProductItem>) {
        packageAdapter?.setNewData(list.toMutableList<Any>())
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

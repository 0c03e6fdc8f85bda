/*
 * Loads recharge products for a screen grouped by biller. Rows already in packageDao are shown
 * first, then a network query from the repository is observed on the main thread. When the
 * response has needUpdate "1", its reqTimeTemp and billers list go to preferences, its products
 * are inserted through packageDao, and the stored rows are read back. Group tabs are built from
 * each product's non-empty groupName and published through groupsLiveData, and getGroupsForBiller
 * narrows them to one biller.
 */
package team.opay.pay.pakistan.module.recharge.phone

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.olog.OLogger
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.module.recharge.bean.BillerItem
import team.opay.pay.pakistan.module.recharge.bean.RechargeGroupNewRsq
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductItem
import team.opay.pay.pakistan.module.recharge.bean.RechargeProductNewRsp
import unnamed.AppHelpers
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.PackageDao
import unnamed.PackageTypeItem
import unnamed.Resource
import unnamed.ResourceIds4
import unnamed.SettingsStore

@HiltViewModel
class RechargePackageViewModel @Inject constructor(
    private val billRepository: RechargePackageRepository,
    private val packageDao: PackageDao,
) : LoadingViewModel(billRepository) {

    /**三级标签-分组刷新*/
    val groupsLiveData = MutableLiveData<ArrayList<PackageTypeItem>>()

    /**
     * First is whether cached rows were already shown; second is the error message for a finished
     * response that carries no data.
     */
    val messageLiveData = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Replaced, not appended, each time the database is read, from IO coroutines.
     */
    var packageItems: ArrayList<RechargeProductItem> = arrayListOf()

    //返回给UI层 分组数据
    private var groupList: ArrayList<PackageTypeItem> = arrayListOf()
    /**
     * Only ever posted with true as first, together with the freshly received billers list.
     */
    var billersLiveData = MutableLiveData<Pair<Boolean, ArrayList<BillerItem>?>>()

    var transactionLinkLiveData = MutableLiveData<String>()


    /**
     * 根据billerId 获取对应的分组
     */
    fun getGroupsForBiller(billId: String): ArrayList<PackageTypeItem> {
        val result = ArrayList<PackageTypeItem>()
        // The leading entry always comes first with an empty second field, so the result holds at
        // least one item even when groupList has none for billId.
        result.add(PackageTypeItem(PakistanApplication.getAppContext().getString(ResourceIds4.YYVgLjB9ec), "", billersId = billId))
        groupList.filter { it.billersId == billId }.apply { result.addAll(this) }
        return result
    }


    /**
     * 处理分组信息
     */
    private fun dealGroupData(list: ArrayList<RechargeProductItem>) {
        // Cleared first so groups from an earlier load do not linger next to the new ones.
        groupList.clear()
        list.forEach {
            if (it.groupName.isNotEmpty()) {
                //去重添加！
                val dm = PackageTypeItem(it.groupName, it.groupName, billersId = it.billersId)
                // Duplicates are dropped through PackageTypeItem equality, so repeated groupName
                // values for one biller add one tab.
                if (!groupList.contains(dm)) groupList.add(dm)
            }
        }
        // Callers run this on IO threads, while LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            OLogger.debug("zj->", "分组信息处理 完成, size：${groupList.size} 开始获取对应产品信息")
            groupsLiveData.value = groupList
        }
    }


    /**
     * 先读取本地数据库，再请求网络数据
     */
    fun queryAllBillersOnlinePackageList(req: RechargeGroupNewRsq, lifecycleOwner: LifecycleOwner) {
        // Captured by the observer below; it decides whether a spinner shows and is sent as the
        // first field of error messages.
        var isFromLocal = false
        viewModelScope.launch(Dispatchers.IO) {
            packageItems = packageDao.getAllProduct(viewModelScope)
            if (packageItems.size > 0) {
                isFromLocal = true
                OLogger.debug("zj->", "queryAllBillersOnlinePackageList: 从本地数据库中获取 ${packageItems.size} 条数据")
                dealGroupData(packageItems)
            } else {
                // Only cached rows keep the request's reqTimeTemp; the server value is saved to
                // preferences when an update arrives.
                req.reqTimeTemp = ""
                OLogger.debug("zj->", "queryAllBillersOnlinePackageList: 数据库获取数据为空 重新从网络获取")
            }
            if (!isFromLocal) {
                // With cached rows shown, no spinner covers them during the refresh.
                showLoading()
            }
            // Observing with a LifecycleOwner must be set up on the main thread.
            withContext(Dispatchers.Main) {
                ObserveUtils.observe(lifecycleOwner, billRepository.queryAllBillersOnlinePackageList(req)) { result: Resource<RechargeProductNewRsp>? ->
                    if (result == null) return@observe
                    // Other states leave the loading indicator as it is; success and error both
                    // end it.
                    if (result.isSuccess || result.isError) {
                        hideLoading()
                        if (result.data != null) {
                            result.data?.let {
                                transactionLinkLiveData.value = it.transactionLink
                                // Any other value keeps the cached rows and groups untouched.
                                if (it.needUpdate == "1") {
                                    //update local
                                    dealResultData(it)
                                }
                            }
                        } else {
                            // The message is string-interpolated, so a null message arrives as
                            // "null".
                            messageLiveData.value = Pair(first = isFromLocal, "${result.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存返回数据并更新本地数据库
     */
    private fun dealResultData(data: RechargeProductNewRsp) {
        viewModelScope.launch(Dispatchers.IO) {
            AppHelpers.putStringPreference(SettingsStore.prefs, "reqTimeTemp", data.reqTimeTemp)
            data.billersList?.let {
                val editor = SettingsStore.prefs.edit()
                val json = Gson().toJson(it)
                // The billers list is kept as Gson JSON under its own preference key.
                editor.putString("key_package_billerList", json).apply()
                withContext(Dispatchers.Main) {
                    billersLiveData.value = Pair(true, it)
                }
            }
            OLogger.debug("zj->", "insertProduct 需要更新本地数据库 size：${data.packageList?.size}")
            packageDao.insertProduct(viewModelScope, data.packageList) {
                OLogger.debug("zj->", "dealGroupData 处理分组信息")
                val packageList = data.packageList
                // A null packageList skips the reread, so packageItems and the groups keep their
                // earlier values.
                if (packageList != null) {
                    // The screen filters packageItems when the groups arrive, so they are the
                    // stored rows from here on, not those read before the sync.
                    viewModelScope.launch(Dispatchers.IO) {
                        packageItems = packageDao.getAllProduct(viewModelScope)
                        dealGroupData(packageItems)
                    }
                }
            }
        }
    }
}

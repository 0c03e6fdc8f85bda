package team.opay.pay.pakistan.module.recharge

import unnamed.OnlineProductReq

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import team.opay.pay.pakistan.module.addmoney.vm.BusinessConfigRepository
import team.opay.pay.pakistan.module.recharge.bean.RechargePostItem
import unnamed.AppHelpers
import unnamed.BillerRequest
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.RechargeBeneficiaryResponse
import unnamed.RechargePostProductRsq
import unnamed.SaveSkipPhone
import unnamed.UtilPreferences

@HiltViewModel
class RechargePostViewModel @Inject constructor(
    val billRepository: RechargePostRepository,
    val cashBackRepository: BusinessConfigRepository
) : LoadingViewModel(billRepository) {

    var isQuerying = false

    val billersError = MutableLiveData<String?>()
    val billerItem = MutableLiveData<RechargePostItem?>()

    val productList = MutableLiveData<ArrayList<RechargePostProductRsq>?>()
    val productListError = MutableLiveData<String?>()

    val cashbackInfo = MutableLiveData<String?>()
    val beneficiaries = MutableLiveData<RechargeBeneficiaryResponse?>()

    fun queryBeneficiaries(lifecycleOwner: LifecycleOwner, billersId: String?) {
        if (productList.value == null) return
        if (isQuerying) return
        isQuerying=true
        ObserveUtils.observe(lifecycleOwner, BeneficiariesByBillersAction(billRepository, BillerRequest(billersId)).liveData) {
            val result = it ?: return@observe
            isQuerying=false
            if (result.isSuccess && !result.data?.beneficiariesList.isNullOrEmpty()) {
                beneficiaries.value = result.data
            }
        }
    }

    /** Loads the biller's products; QueryProductListCallback then asks for its cashback and saved beneficiaries. */
    fun queryProductList(lifecycleOwner: LifecycleOwner, billersId: String?, isShowLoading: Boolean) {
        if (isShowLoading) showLoading()
        ObserveUtils.observe(lifecycleOwner, ProductListAction(billRepository, OnlineProductReq(billersId)).liveData, QueryProductListCallback(this, lifecycleOwner, billersId))
    }

    /** Loads the biller a deep link names; OnlineBillersCallback publishes it to billerItem. */
    fun getOnlineBillers(lifecycleOwner: LifecycleOwner, req: OnlineProductReq) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, OnlineBillersAction(billRepository, req).liveData, OnlineBillersCallback(this))
    }

    fun saveSkipPhone(phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val oldStr = UtilPreferences.preferences.getString("key_operator_dialog", "") ?: ""
            val mIgnoreList = arrayListOf<SaveSkipPhone>()
            if (oldStr.isNotBlank()) {
                mIgnoreList.addAll(Gson().fromJson(oldStr, object : TypeToken<ArrayList<SaveSkipPhone>>() {}.type))
            }
            mIgnoreList.add(SaveSkipPhone(phone, System.currentTimeMillis()))
            if (mIgnoreList.size > 1) {
                mIgnoreList?.sortBy { it.time }
            }
            // 只保留最新的10条记录
            if (mIgnoreList.size > 10) {
                for (i in mIgnoreList.size-10 downTo 1) {
                    mIgnoreList?.removeAt(0)
                }
            }
            withContext(Dispatchers.Main) {
                val data = Gson().toJson(mIgnoreList)
                AppHelpers.putStringPreference(UtilPreferences.preferences, "key_operator_dialog", data)
            }
        }
    }
}

/*
 * Loads the add-money fee configuration from a cached JSON file or from the network, creates
 * add-money transactions, and publishes each outcome through LiveData for the screen to observe.
 * Both network calls show loading first, hide it whenever a non-null resource arrives, and send
 * success and error to separate LiveData. The private feeConfig field is shared by the cache and
 * network paths. A network result equal to it is ignored, and a network error is shown only when
 * nothing is held. Calling getFeeConfigCacheIfNeed before getFeeConfig lets cached data appear
 * first and hides a later network failure.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import team.opay.olog.OLogger
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.addmoney.bean.FeeConfigBean
import team.opay.pay.pakistan.module.payment.bean.PaymentErrorDialog
import team.opay.pay.pakistan.util.CacheFileUtil

import unnamed.AddMoneyResponse
import unnamed.LoadingViewModel
import unnamed.TransactionCreateReq
import unnamed.observe

@HiltViewModel
class AddMoneyViewModel @Inject constructor(
    private val repository: AddMoneyRepository
) : LoadingViewModel(repository) {

    /**
     * 手续费配置
     * */
    private var feeConfig: FeeConfigBean? = null
    /**
     * Fed by both the cache path and the network path, so observers may receive the config twice
     * if the two differ.
     */
    val feeConfigLiveData = MutableLiveData<FeeConfigBean>()
    val feeConfigError = MutableLiveData<String>()

    /** 归集结果 **/
    val transactionError = MutableLiveData<String>()
    val transactionResult = MutableLiveData<AddMoneyResponse>()

    /**归集错误特殊提醒*/
    val specialTransactionError = MutableLiveData<String>()

    /**支付失败的弹框类型*/
    val paymentErrorDialog = MutableLiveData<PaymentErrorDialog>()

    private val logTag = "AddMoneyViewModel"


    /**
     * 获取手续费配置
     * */
    fun getFeeConfig(lifecycleOwner: LifecycleOwner) {
        showLoading()
        observe(lifecycleOwner, FeeConfigAction(repository).liveData) { resource ->
            if (resource == null) return@observe
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                // Uses ==, so FeeConfigBean's equals decides; if the cache already delivered an
                // equal config, nothing is re-posted or re-cached.
                if (this@AddMoneyViewModel.feeConfig == resource.data) {
                    OLogger.i(logTag, "getFeeConfig 与网络数据相同 无需刷新")
                    return@observe
                }

                this@AddMoneyViewModel.feeConfig = resource.data
                feeConfigLiveData.value = resource.data

                resource.data?.apply {
                    //缓存数据
                    CacheFileUtil.saveFeeConfigDataCache(viewModelScope, this)
                }
            } else if (resource.status == Status.ERROR) {
                // An error is only surfaced when neither the cache nor an earlier success supplied
                // a config, so shown data stays visible.
                if (this@AddMoneyViewModel.feeConfig == null) {
                    feeConfigError.value = resource.errorMessage()
                }
            }
        }
    }

    fun getFeeConfigCacheIfNeed() {
        // Skips launching the IO coroutine when the cache file does not exist.
        if(!CacheFileUtil.hasCacheFile("fee_config_data.json")) return
        viewModelScope.launch(Dispatchers.IO) {
            val data = CacheFileUtil.getFeeConfigDataCache()
            if (data != null) {
                // Ends the loading state as soon as cached data exists, even while the network
                // request is still pending.
                hideLoading()
                this@AddMoneyViewModel.feeConfig = data
                // LiveData.value must be set on the main thread, hence the switch from the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    feeConfigLiveData.value = data
                    OLogger.i(logTag, "getFeeConfigCache 取缓存 成功")
                }
            }
        }
    }

    /**
     * 归集创建接口
     * */
    fun transactionCreate(req: TransactionCreateReq, lifecycleOwner: LifecycleOwner) {
        showLoading()

        val action = TransactionCreateAction(repository, req)
        observe(lifecycleOwner, action.liveData) { resource ->
            if (resource == null) return@observe
            hideLoading()
            if (resource.status == Status.SUCCESS) {

                //弹框提示
                if (resource.data?.getPopUpRes() != null){
                    // A pop-up response takes precedence: transactionResult is not posted in that
                    // case.
                    paymentErrorDialog.value = resource.data?.getPopUpRes()
                } else{
                    transactionResult.value = resource.data

                }

            } else if (resource.status == Status.ERROR) {
                //归集失败
                if (resource.code() == "TX.310103"){
                    // Code TX.310103 goes to the special channel, with a null message turned into
                    // an empty string.
                    specialTransactionError.value = resource.errorMessage() ?: ""
                }else{
                    transactionError.value = resource.errorMessage()
                }
            }
        }
    }



}

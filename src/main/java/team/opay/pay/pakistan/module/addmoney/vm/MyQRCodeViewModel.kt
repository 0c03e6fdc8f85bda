/*
 * Drives the personal QR code screen: getMineQrCode serves a cached amount-free QR from
 * preferences or requests a new one through MineQRCodeAction, and getFeeConfig loads the transfer
 * config through TransferConfigAction. Both toggle the inherited loading state and report into
 * paired LiveData for results and error messages. A successful QR result is stored in
 * amount-in-major-units form under "key_qrcode", and that stored value is what the cache check
 * reads on the next call.
 */
package team.opay.pay.pakistan.module.addmoney.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.module.transfer.bean.TransferConfig
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.SettingsStore
import unnamed.StaticQrGenerateReq
import unnamed.StaticQrRsp
import unnamed.putStringPreference

@HiltViewModel
class MyQRCodeViewModel @Inject constructor(
        val repository: MyQRCodeRepository,
        val gson: Gson
) : LoadingViewModel(repository) {

    /**
     * Holds the latest QR response with its amount already converted to major units.
     */
    val obtainQrcodeLiveData = MutableLiveData<StaticQrRsp>()
    val qrCodeErrorLiveData = MutableLiveData<String>()

    val transferConfigLiveData = MutableLiveData<TransferConfig>()
    val transferConfigErrorLiveData = MutableLiveData<String>()

    /**
     * Amount of the latest QR in major units, or 0.0 when no QR has been loaded or it carries no
     * amount.
     */
    fun getQrCodeAmount(): Double = obtainQrcodeLiveData.value?.amount ?: 0.0

    /**
     * generate mineQrCode
     */
    fun getMineQrCode(
            lifecycleOwner: LifecycleOwner,
            amount: Double = 0.0,
            forceRefresh: Boolean = false
    ) {
        val stringPreference = SettingsStore.instance.prefs
                .getString("key_qrcode", "")

        // Gson returns null for an empty string, so with no cached entry rsp and qrCode are null
        // and the request path below is taken.
        val rsp = gson.fromJson(stringPreference ?: "", StaticQrRsp::class.java)
        val qrCode = (rsp)?.content
        // The cache is used only for a plain QR: cached content present, cached amount 0 or null,
        // requested amount 0 and no forced refresh. For example, after a QR for 25.5 has been
        // cached, a later call with amount 0 still goes to the network.
        if (!qrCode.isNullOrEmpty() && (rsp?.amount ?: 0.0) == 0.0 && amount == 0.0 && !forceRefresh) {
            // postValue delivers the value asynchronously.
            obtainQrcodeLiveData.postValue(rsp)
            return
        }

        showLoading()
        // The amount is sent in minor units, rounded to a Long: 25.5 becomes 2550 and 12.345
        // becomes 1235.
        val liveData = MineQRCodeAction(repository,
                StaticQrGenerateReq(amount = Math.round(amount * 100))).liveData
        ObserveUtils.observe(lifecycleOwner, liveData
        ) {
            if (it == null) return@observe
            hideLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    val qrcodeRsp = it.data
                    if (qrcodeRsp != null) {
                        // the server returns the amount in minor units
                        obtainQrcodeLiveData.value = qrcodeRsp.apply {
                            // For example, 2550 from the server is stored as 25.5; a null amount
                            // becomes 0.0.
                            this.amount = (this.amount?.div(100)) ?: 0.0
                        }
                        // The converted response overwrites the cached entry, including QR codes
                        // that carry an amount.
                        val json = gson.toJson(obtainQrcodeLiveData.value)
                        putStringPreference(SettingsStore.instance.prefs, "key_qrcode", json)
                    } else {
                        qrCodeErrorLiveData.value = it.message
                    }
                }
                Status.ERROR -> {
                    qrCodeErrorLiveData.value = it.message
                }
            }
        }
    }

    /**
     * The error path reports only the message, so transferConfigLiveData keeps its previous value
     * on failure.
     */
    fun getFeeConfig(lifecycleOwner: LifecycleOwner) {
        showLoading()

        ObserveUtils.observe(lifecycleOwner,
                TransferConfigAction(repository).liveData) {
            if (it == null) return@observe
            hideLoading()
            when (it.status) {
                Status.SUCCESS -> {
                    transferConfigLiveData.value = it.data
                }
                Status.ERROR -> {
                    transferConfigErrorLiveData.value = it.message
                }
            }
        }
    }
}

/*
 * Drives QR code transfer: scanQrcode shows loading, asks QrcodeTransferRepository to parse the
 * code, and observes the returned LiveData on the given LifecycleOwner. On success it scales the
 * amount down by 100 and publishes the response to result. On error it publishes the message to
 * errorMessage. Both of these outcomes hide loading, while any other status leaves loading shown.
 */
package team.opay.pay.pakistan.module.transfer.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.opay.core.common.android.noOpAction
import team.opay.pay.pakistan.arch.Status
import unnamed.LoadingViewModel
import unnamed.QueryScanQrcodeRequest
import unnamed.StaticQrRsp
import unnamed.observe

/**
 * qrcode transfer页面ViewModel
 */
@HiltViewModel
class QrcodeTransferViewModel @Inject constructor(
    private val qrcodeTransferRepository: QrcodeTransferRepository
) : LoadingViewModel(qrcodeTransferRepository) {

    val errorMessage = MutableLiveData<String>()

    val result = MutableLiveData<StaticQrRsp>()

    fun scanQrcode(lifecycleOwner: LifecycleOwner, code: String) {

        showLoading()
        with(qrcodeTransferRepository) {

            val request = QueryScanQrcodeRequest(code = code)

            // Each call adds a new observer tied to lifecycleOwner, so repeated scans each follow
            // their own request.
            lifecycleOwner.observe(scanQrcodeImage(request)) {

                // A null emission is ignored, which also leaves loading shown.
                if (it == null) return@observe

                when (it.status) {

                    Status.SUCCESS -> {
                        hideLoading()
                        it.data?.apply {
                            // The amount is divided in place before it is published, so 2500
                            // becomes 25, and a null amount stays null.
                            this.amount = this.amount?.div(100)
                        }
                        result.value = it.data
                    }

                    Status.ERROR -> {
                        hideLoading()
                        errorMessage.value = it.message
                    }

                    else -> noOpAction
                }
            }
        }
    }
}

/*
 * Runs the KYC1 check, start and update requests for its screen. Each call shows loading, observes
 * the request's LiveData under the given lifecycle owner, then hides loading. It then posts either
 * the reply data or its message into a result/error LiveData pair. Check and start replies go
 * through their callback classes, while the update reply is handled inline.
 */
package team.opay.pay.pakistan.module.kyc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Kyc1ConfigResponse
import unnamed.Kyc1StartResponse
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.SettingsStore
import unnamed.UpdateKyc1Req

@HiltViewModel
class Kyc1ViewModel @Inject constructor(
    private val repository: Kyc1Repository
) : LoadingViewModel(repository) {
    val kyc1CheckResult = MutableLiveData<Kyc1ConfigResponse>()
    val kyc1CheckError = MutableLiveData<String>()

    val kyc1StartResult = MutableLiveData<Kyc1StartResponse>()
    val kyc1StartError = MutableLiveData<String>()

    val updateKyc1Result = MutableLiveData<UpdateKyc1Rsq>()
    val updateKyc1Error = MutableLiveData<String>()

    /** Fetches the scanner's KYC1 configuration; a reply with data lets the screen start the scan. */
    fun kyc1Check(lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, Kyc1ConfigAction(repository).asLiveData(), Kyc1CheckCallback(this))
    }

    /** Starts the KYC1 upgrade; the reply carries the limits the screen shows. */
    fun kyc1Start(lifecycleOwner: LifecycleOwner) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, Kyc1StartAction(repository).asLiveData(), Kyc1StartCallback(this))
    }

    /**
     * The update reply goes to updateKyc1Result whenever isSuccess is true, even when verifyResult
     * is false; the error LiveData gets the message only otherwise.
     */
    fun updateKyc1(lifecycleOwner: LifecycleOwner, req: UpdateKyc1Req) {
        showLoading()
        ObserveUtils.observe(lifecycleOwner, UpdateKyc1Action(repository, req).asLiveData()) { wo ->
            hideLoading()
            if (wo?.isSuccess == true) {
                if (wo.data?.verifyResult == true) {
                    // This only raises the stored level to 1, so a user already above level 1
                    // keeps it; for example, 0 becomes 1 and 2 stays 2.
                    if (SettingsStore.instance.userKycLevel <= 1) {
                        SettingsStore.instance.userKycLevel = 1
                    }
                }
                updateKyc1Result.value = wo.data
            } else {
                updateKyc1Error.value = wo?.message
            }
        }
    }
}

/*
 * Shows a loading view while it fetches the KYC level-2 entrance state, then sends the user to a
 * follow-up screen and closes itself. onCreate registers observers on entranceResult and
 * entranceError. loadData resets the view model and launches kyc2Entrance, and the outcome arrives
 * through those observers. Each result is a pair: its first part supplies tips and entrance data,
 * and its second is a Kyc2UpdateRsp whose verifyStatus picks the next screen.
 */
package team.opay.pay.pakistan.module.kyc

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import team.opay.pay.pakistan.databinding.PakistanActivityCustomerServiceBinding
import team.opay.pay.pakistan.widget.PulseLoaderView

import unnamed.Analytics2
import unnamed.LoadingViewModel
import unnamed.MediaCalendarHelper
import unnamed.SettingsStore
import unnamed.ToastUtils

@AndroidEntryPoint
class Kyc2UpdateTransparentEntranceActivity :
    Hilt_Kyc2UpdateTransparentEntranceActivity<PakistanActivityCustomerServiceBinding>() {

    private val kyc2ViewModel: Kyc2ViewModel by viewModels()

    private fun addObserver() {
        kyc2ViewModel.entranceResult.observe(this) {
            // PASSED sets the stored level to 2 only when it is at most 2, so a level of 3 stays.
            // It also clears the pending items and opens the success screen.
            if (Kyc2UpdateRsp.PASSED == it?.second?.verifyStatus) {
                if (SettingsStore.getUserKycLevel() <= 2) {
                    SettingsStore.setUserKycLevel(2)
                }
                MediaCalendarHelper.pendingItems?.clear()
                MediaCalendarHelper.pendingItems = null
                val intent = Intent(this, Kyc2SuccessActivity::class.java)
                intent.putExtra("param",it?.second?.success)
                startActivity(intent)
            } else if (Kyc2UpdateRsp.UN_UPGRADE == it?.second?.verifyStatus) {
                // Only level 1 goes on to the entrance screen. Any other level finishes and
                // returns early, which skips the shared finish below.
                if (it?.second?.kycLevel != 1) {
                    finish()
                    return@observe
                }
                kyc2ViewModel.saveKyc2Tips(it?.first?.tips)
                val first = it?.first
                if (first != null) {
                    val intent = Intent(this, Kyc2UpdateEntranceActivity::class.java)
                    intent.putExtra("from_data", first)
                    startActivity(intent)
                }
            } else {
                // Every other status, null included, saves the tips and opens the result screen
                // with the response.
                kyc2ViewModel.saveKyc2Tips(it?.first?.tips)
                val intent = Intent(this, Kyc2ResultActivity::class.java)
                intent.putExtra("from_pic", null as String?)
                intent.putExtra("from_data", it?.second)
                startActivityForResult(intent, 221)
            }
            finish()
        }

        kyc2ViewModel.entranceError.observe(this) {
            ToastUtils.showToast(this, it)
            finish()
        }
    }

    override fun loadData() {
        kyc2ViewModel.resetState()
        kyc2ViewModel.viewModelScope.launch {
            kyc2ViewModel.kyc2Entrance()
        }
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.vLoading
    }

    override fun getViewModel(): LoadingViewModel {
        return kyc2ViewModel
    }

    override fun needContainer(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics2.trackEvent("KYC2_upgrade_account_Lv2_button_click")
        addObserver()
        MediaCalendarHelper.imageCacheReady = true

    }
}

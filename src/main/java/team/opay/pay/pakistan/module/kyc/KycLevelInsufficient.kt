/*
 * Shows the KYC upgrade prompt as an activity that decides where the user goes next and then
 * finishes itself. init registers observers on takeIdCardViewModel and then starts the status and
 * step requests, so the observers are in place before any result arrives. A step result reaches
 * nextPage through submitEnabled. If the step is under audit review, nextPage navigates directly.
 * Otherwise it shows KycLevelInsufficientDialog, and a confirm there calls nextPage again with
 * force set. The upgrade-info observer sends the user to the wallet screen or the success screen,
 * and the error observer shows a message and closes.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanDialogKycInsufficientBinding
import team.opay.pay.pakistan.module.account.register.TakeIdCardViewModel
import team.opay.pay.pakistan.module.balance.WalletBalanceActivity
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.ViewUtils

@AndroidEntryPoint
class KycLevelInsufficient : Hilt_KycLevelInsufficient<PakistanDialogKycInsufficientBinding>() {


    private val takeIdCardViewModel: TakeIdCardViewModel by viewModels()

    companion object Navigator {
        private const val KEY_TYPE = "type"
        const val KEY_TYPE_WALLET = "wallet"
        // Pass KEY_TYPE_WALLET as type to reach the wallet screen after an upgrade. Any other
        // value, including null, leads to the success screen instead.
        fun start(context: Context, type: String?) {
            val intent = Intent()
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, such as the Application.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.setClass(
                context, KycLevelInsufficient::class.java
            )
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }


    private fun init() {

        AnalyticsTracker2.trackEvent("KYC0_upgrade_account_pop_view",)

        // A null message still closes the screen. Only a non-null message is shown first.
        takeIdCardViewModel.kycErrorMessage.observe(this) { msg ->
            msg?.also {
                ViewUtils.showMessage(this,it)
            }
            finish()
        }

        takeIdCardViewModel.kycUpgradeInfo.observe(this) { kycUpgrade->
            if (SettingsStore.getUserKycLevel() <= 0) {
                SettingsStore.setUserKycLevel(0)
            }
            // A missing or null extra becomes "", which is not the wallet type.
            val type = intent?.getStringExtra(KEY_TYPE) ?: ""
            if (type == KEY_TYPE_WALLET) {
                startActivity(Intent(this, WalletBalanceActivity::class.java))
            } else {
                Kyc0Helper.isRetentionShown
                // With no upgrade payload, nothing is started and the screen simply finishes.
                if (kycUpgrade != null) {
                    val intent = Intent(this, Kyc0SuccessActivity::class.java)
                    intent.putExtra("param", kycUpgrade)
                    startActivity(intent)
                }
            }
            finish()
        }
        takeIdCardViewModel.submitEnabled.observe(this) {
            nextPage(false)
        }

        // The two calls below must come after the observers above, or their results could be
        // missed.
        AnalyticsTracker2.trackEvent("KYC0_upgrade_account_Create_click")
        takeIdCardViewModel.observeKyc0Status(this)
        takeIdCardViewModel.fetchKycStep()
    }

    /**
     * force is true only when the dialog was confirmed. It skips the audit-review check, so a null
     * step falls through to the AfterIdCardAndPhotoActivity branch with a null kyc_step.
     */
    private fun nextPage(force: Boolean) {
        val kycStep = takeIdCardViewModel.kyc0CheckResult.value
        val submitEnabledResult = takeIdCardViewModel.submitEnabled.value
        // A null step counts as not under review, which leads to the dialog unless force is set.
        if (kycStep?.isAuditReview() == true || force) {
            if (kycStep?.isInit() == true) {
                gotoCurrentPage()
            } else {
                val isKycPassed = takeIdCardViewModel.kycPassed.value == true
                // The first value of the submitEnabled result is forwarded as the error extra in
                // both branches.
                val kycError = submitEnabledResult?.first
                // A passed KYC adds the kyc_cnic_ERROR flag. A failed one sends the step instead.
                if (isKycPassed) {
                    val goIDCard =
                        Intent(this, AfterIdCardAndPhotoActivity::class.java)
                    goIDCard.putExtra("kyc_cnic_ERROR", true)
                    goIDCard.putExtra("kyc_status", true)
                    goIDCard.putExtra("kyc_error", kycError)
                    startActivity(goIDCard)
                } else {
                    val goIDCard =
                        Intent(this, AfterIdCardAndPhotoActivity::class.java)
                    goIDCard.putExtra("kyc_status", true)
                    goIDCard.putExtra("kyc_error", kycError)
                    goIDCard.putExtra("kyc_step", kycStep)
                    startActivity(goIDCard)
                }
            }
            finish()
        } else {
            KycLevelInsufficientDialog().apply {
                // A confirm re-enters nextPage with force set. A cancel or any other dismissal
                // closes this activity.
                onResult = {
                    if (it) nextPage(true) else finish()
                }
            }.show(supportFragmentManager, "KycLevelInsufficientDialog")
        }
    }


    private fun gotoCurrentPage() {
        // This guard keeps the KYC flow from being launched on an activity that is already
        // finishing or destroyed.
        if (!isFinishing && !isDestroyed) Kyc0Helper.startKycFlow(this)
    }


    /**
     * Supplies takeIdCardViewModel as the LoadingViewModel and binding.loading as the loading view
     * for the base class.
     */
    override fun getViewModel(): LoadingViewModel {
        return takeIdCardViewModel
    }

    override fun getLoadingView(): PulseLoaderView {
        return binding.loading
    }

    override fun needContainer(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}

/*
 * Sends the user to the next KYC capture screen, chosen from state held in the companion object,
 * and decides whether a retention dialog appears before an activity closes. kycState and
 * isRetentionShown are shared by every caller in the process. Starting the ID card flow clears the
 * retention flag, so the dialog can appear once more in each new flow.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Intent
import team.opay.pay.pakistan.module.account.register.TakeFaceShowActivity
import team.opay.pay.pakistan.module.account.register.TakeIdCardShowActivity
import unnamed.BaseActivity3
import unnamed.Kyc0StepGuideRsp

class Kyc0Helper {
    companion object {

        /**
         * Set once the dialog is shown and cleared by startIdCardFlow; while it is true, leaving
         * closes the activity at once.
         */
        var isRetentionShown: Boolean = false

        val kycState: Kyc0StepGuideRsp = Kyc0StepGuideRsp()

        fun startKycFlow(ctx: Activity) {
            // The register flow is checked first and wins over currentStep. After the back side is
            // captured, the face screen opens with request 443; after the front side, the back
            // screen opens; any other step restarts at the front capture.
            when {
                kycState.isRegisterFlow -> {
                    startIdCardFlow(ctx)
                }
                kycState.currentStep == "ID_CARD_BACK" -> ctx.startActivityForResult(
                        Intent(ctx, TakeFaceShowActivity::class.java), 443
                )
                kycState.currentStep == "ID_CARD_FRONT" -> KycIdBackActivity.launch(ctx, null)
                else -> startIdCardFlow(ctx)
            }
        }

        fun startIdCardFlow(ctx: Activity) {
            if (kycState.isRegisterFlow) {
                TakeIdCardShowActivity.start(ctx, false)
            } else {
                // Request code 440, with an explicitly null picture path extra.
                ctx.startActivityForResult(
                        Intent(ctx, KycIdFrontActivity::class.java).apply {
                            putExtra("key_pic_path", null as String?)
                        }, 440
                )
            }
            isRetentionShown = false
        }

        fun showRetentionIfNeeded(act: BaseActivity3) {
            // The dialog appears only when retentionInfo is present and it has not yet been shown;
            // otherwise the activity simply finishes. Choosing to leave in the dialog also
            // finishes it.
            if (!isRetentionShown && kycState.retentionInfo != null) {
                KycRetentionDialog().apply {
                    onLeave = {
                        act.finish()
                    }
                }.show(act.supportFragmentManager, KycRetentionDialog::class.java.simpleName)
                isRetentionShown = true
            } else {
                act.finish()
            }
        }

    }
}

/*
 * Wraps the fingerprint scanner SDK for the KYC1 step. startFingerprintScan builds a configured
 * scanner intent and starts it with request code 2143. The caller's onActivityResult must pass its
 * result to collectWsqResults, which accepts only that same code. That method fetches the scan
 * from the ResultIPC singleton and converts it into FingerTemplate entries for upload.
 * showRetainDialog separately presents check errors in a one-button dialog.
 */
package team.opay.pay.pakistan.module.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI
import com.zenvonix.faceoff.fingerprint.FingerprintConfig
import com.zenvonix.faceoff.fingerprint.FingerprintConfig.Fingers
import com.zenvonix.faceoff.fingerprint.FingerprintConfig.Mode
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException
import com.zenvonix.faceoff.fingerprint.ResultIPC
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.FingerTemplate
import unnamed.ResourceIds4
import unnamed.ToastUtils

object Kyc1Helper {
    var enabled = false
    /**
     * Returns an empty list for any other request code, a null intent, a missing response code, or
     * a response with no prints. The analytics event still fires on every call, with the success
     * flag set to false in those cases.
     */
    fun collectWsqResults(requestCode: Int, data: Intent?): ArrayList<FingerTemplate> {
        val wsqList = ArrayList<FingerTemplate>()
        if (requestCode == 2143 && data != null) {
            val result = data.getIntExtra("fingerprint_response_code", -1)
            if (result != -1) {
                // The intent carries only an integer key. The actual scan response lives in the
                // ResultIPC singleton and is looked up by that key.
                val fingerprintResponse = ResultIPC.getInstance().getFingerprintResponse(result)
                val fingerprints = fingerprintResponse?.wsqList
                if (fingerprints?.isNotEmpty() == true) {
                    for (temp in fingerprints) {
                        // Each print is kept as its finger position code plus its WSQ image in
                        // Base64.
                        wsqList.add(FingerTemplate(temp.fingerPositionCode, temp.binaryBase64ObjectWSQ))
                    }
                }
            }
        }
        AnalyticsTracker2.trackEvent("KYC1_SDK_collection_completed__button",
            "success" to wsqList.isNotEmpty().toString())
        return wsqList
    }

    fun showRetainDialog(
        supportFragmentManager: FragmentManager,
        context: Context?,
        retainMessage: String?,
    ) {
        // Nothing is shown for a null or empty message or a null context.
        if (!retainMessage.isNullOrEmpty() && context != null) {
            AnalyticsTracker2.trackEvent("KYC1_ zenvonix_retain_pop_view")
            val data = OneButtonDialogData(context.getString(ResourceIds4.frequent_operation),
                retainMessage,
                context.getString(ResourceIds4.qBqHXVmpgj)
            )
            OneButtonDialog.create(data)
                .apply {
                    onOkClick = {
                        AnalyticsTracker2.trackEvent("KYC1_ zenvonix_retain_Got/it_button")
                    }
                }
                .show(supportFragmentManager, "OneButtonDialog")
        }
    }

    /**
     * Builds a scanner intent that captures eight fingers and exports WSQ. Passive and active
     * liveness are both off, PNG packing is on, and the guidance screen is shown. It is themed
     * with the app's primary color on a white app bar. A null context returns null.
     */
    @Throws(LivenessNotSupportedException::class)
    fun buildFingerprintIntent(context: Context?): Intent? {
        if (context == null) {
            return null
        }
        val color = context.getColor(ColorRes.primary)
        val customUI = CustomUI().setGuidanceScreenButtonColor(color)
            .setAppBarColor(Color.WHITE).setGuidanceScreenInstructionText(
                context.getString(ResourceIds4.line_fingers_desc)
            )
            .setAppBarTextColor(Color.BLACK).setIconsColor(Color.BLACK)
            .setShowGuidanceScreen(true)
        val customDialog = CustomDialog()
        customDialog.setDialogButtonBackgroundColor(color)
        customDialog.setDialogTitleColor(color)
        val customConfig = FingerprintConfig.Builder().setFingers(Fingers.EIGHT_FINGERS)
            .setMode(Mode.EXPORT_WSQ)
            .setLiveness(false)
            .setPackPng(true)
            .setCustomUI(customUI)
            .setCustomDialog(customDialog)
        val fingerprintScannerActivity =
            Intent(context, FingerprintScannerActivity::class.java).apply {
                putExtra("faceoff_fingerprint_config",
                    customConfig.setActiveLiveness(false)
                        .build())
            }
        return fingerprintScannerActivity
    }

    /**
     * Any exception from building or starting the intent, including LivenessNotSupportedException,
     * is reported as a toast. The collection event is tracked only after a successful start.
     */
    fun startFingerprintScan(act: Activity) {
        try {
            act.startActivityForResult(buildFingerprintIntent(act), 2143)
            AnalyticsTracker2.trackEvent("KYC1_SDK_collection__button")
        } catch (t: Exception) {
            ToastUtils.showToast(act, t.message)
        }
    }
}

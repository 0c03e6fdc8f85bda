/*
 * Shows an instruction screen for photographing either the front or the back of an ID card, chosen
 * by the boolean extra that start puts in the intent. onCreate uses that flag to pick the title,
 * button text, picture and analytics event, and both the button and the picture open
 * TakeIdCardActivity with the same flag. A result is handled only when it is RESULT_OK with
 * request code 3365. The returned "result_path" then goes to KycIdBackActivity.launch for the back
 * side, or to KycIdFrontActivity for the front side.
 */
package team.opay.pay.pakistan.module.account.register

import unnamed.LoadingViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.databinding.PakistanActivityTakeIdCardShowBinding
import team.opay.pay.pakistan.module.kyc.Kyc0Helper
import team.opay.pay.pakistan.module.kyc.KycIdBackActivity
import team.opay.pay.pakistan.module.kyc.KycIdFrontActivity
import unnamed.AnalyticsTracker2
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.setOnViewClickListener

@AndroidEntryPoint
class TakeIdCardShowActivity :
    Hilt_TakeIdCardShowActivity<PakistanActivityTakeIdCardShowBinding>() {
    companion object {
        const val IS_BACK = "isBack"
        fun start(activity: Activity?, isBack: Boolean) {
            // A null activity makes start do nothing, so no intent is built or launched.
            if (activity == null) return
            val i = Intent(activity, TakeIdCardShowActivity::class.java)
            i.putExtra(IS_BACK, isBack)
            // The screen is started for result with code 441, so the caller can match it in its
            // own onActivityResult.
            activity.startActivityForResult(i, 441)
        }
    }

    private val takeIdCardViewModel: TakeIdCardViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel = takeIdCardViewModel

    /**
     * The extra is read from the intent on first use in onCreate; a missing extra defaults to
     * false, which means the front side.
     */
    private val isBack: Boolean by lazy {
        intent.getBooleanExtra(IS_BACK, false)
    }

    override fun needContainer() = false

    override val forceEnglish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared flag every time this screen is created, before any back press can
        // reach showRetentionIfNeeded.
        Kyc0Helper.isRetentionShown = false


        if (isBack) {
            AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_view")
            // Only the back side recolours v2; the front side keeps the layout's colour.
            binding.v2.setBackgroundColor(getColor(ColorRes.primary))
            binding.tvTitle.setText(getString(ResourceIds4.CExjFXeqa4))
            binding.btNext.setText(getString(ResourceIds4.kAZGU7emFI))
            binding.ivPic.setImageResource(DrawableIds2.pakistan_ic_id_card_back)
        } else {
            AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_Front_view")
            binding.tvTitle.setText(getString(ResourceIds4.aJY3jYBeiv))
            binding.btNext.setText(getString(ResourceIds4.m3t2Gj4wo9))
            binding.ivPic.setImageResource(DrawableIds2.pakistan_ic_id_card_front)
        }

        binding.btNext.setOnViewClickListener {
            if (!isBack) {
                AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_Front_take_click")
            } else {
                AnalyticsTracker2.trackEvent("KYC0_upgrade_account_OCR_back_take_click")
            }
            TakeIdCardActivity.start(this, isBack)
        }
        // Tapping the picture opens the same capture screen as the button, but it sends no
        // analytics event.
        binding.ivPic.setOnViewClickListener {
            TakeIdCardActivity.start(this, isBack)
        }

        binding.ivBack.setOnViewClickListener {
            // The back icon goes through the overridden onBackPressed, so it gets the same helper
            // handling as the system back key.
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 3365) {
            // If the data or the extra is missing, the path becomes an empty string and is still
            // forwarded.
            val idPic = data?.getStringExtra("result_path") ?: ""
            if (isBack) {
                KycIdBackActivity.launch(this, idPic)
            } else {
                val i = Intent(this, KycIdFrontActivity::class.java).apply {
                    // The front path goes straight into the intent under "key_pic_path", and the
                    // screen is started with request code 440.
                    putExtra("key_pic_path", idPic)
                }
                startActivityForResult(i, 440)
            }
        }
    }

    // Back is routed to the KYC helper instead of closing the screen directly.
    override fun onBackPressed() {
        Kyc0Helper.showRetentionIfNeeded(this)
    }

}

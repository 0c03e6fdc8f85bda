/*
 * Shows a dialog that asks the user to stay in the KYC flow, with every text taken from
 * Kyc0Helper.kycState.getLeavePopUp(). The title is built in two coloured parts: the pop-up title
 * in black_85, then the highlight title in the primary colour. The leave button dismisses the
 * dialog and then calls onLeave. The stay button only dismisses it.
 */
package team.opay.pay.pakistan.module.kyc

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanKycRetentionDialogBinding
import unnamed.AnalyticsTracker2
import unnamed.CommonUtils2
import unnamed.setOnClick

class KycRetentionDialog : PakistanBaseDialogFragment<PakistanKycRetentionDialogBinding>() {


    override var supportBack: Boolean = true

    /**
     * Invoked only by the leave button, after the dialog has been dismissed. The stay button never
     * calls it.
     */
    var onLeave: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker2.trackEvent("KYC0_retain_pop_view")
        binding.apply {
            tvTitle.text = SpannedString(SpannableStringBuilder().apply {
                val color = view.context.getColor(R.color.black_85)
                var span = ForegroundColorSpan(color)
                // Each span runs from the length recorded before an append to the length after it.
                // For example, a 4-character title gives a black span over 0–4, and the second
                // span starts at 4.
                var start = length
                Kyc0Helper.kycState.getLeavePopUp()?.title?.also { title ->
                    append(title)
                }
                // If the pop-up or its title is null, start equals length and this span covers
                // nothing.
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val primary = view.context.getColor(R.color.primary)
                span = ForegroundColorSpan(primary)
                start = length
                // The builder's text plus the highlight title is appended as one string and
                // coloured primary up to the new end.
                append(CommonUtils2.newBuilderWithChar(' ').apply {
                    Kyc0Helper.kycState.getLeavePopUp()?.highLightTitle?.also { highLightTitle ->
                        append(highLightTitle)
                    }
                }.toString())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            })
            // These texts are null when the pop-up is null.
            tvContent.text = Kyc0Helper.kycState.getLeavePopUp()?.content
            tvCancel.text = Kyc0Helper.kycState.getLeavePopUp()?.cancel
            tvConfirm.text = Kyc0Helper.kycState.getLeavePopUp()?.confirm
            tvCancel.setOnClick {
                AnalyticsTracker2.trackEvent("KYC0_retain_leave_pop_click")
                dismissAllowingStateLoss()
                onLeave?.invoke()
            }
            tvConfirm.setOnClick {
                AnalyticsTracker2.trackEvent("KYC0_retain_stay_pop_click")
                dismissAllowingStateLoss()
            }
        }
    }


}

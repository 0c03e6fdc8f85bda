/*
 * A full-screen dialog walks a new user through up to three guide screens inside one FrameLayout,
 * swapping screens by clearing the container and inflating the next layout into it. onViewCreated
 * shows the first screen, whose next button calls addNewUserSecondView, whose next button calls
 * addViewUserThirdView; skip and finish buttons dismiss along the way. Each screen formats a title
 * around a placeholder string, styles that placeholder with SpanTextBuilder, and sends one show
 * event plus one event per click to AnalyticsTracker2. Dismissal reports an empty status to
 * PakistanDialogQueueManager.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import team.opay.core.common.android.spToPx
import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanNewGuideDialogBinding
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.home.pop.PakistanDialogQueueManager

import unnamed.AnalyticsTracker2
import unnamed.AppConfigStore
import unnamed.ColorCompat
import unnamed.ColorRes
import unnamed.GuideClickListener
import unnamed.LayoutIds
import unnamed.ResourceIds4
import unnamed.SpanTextBuilder
import unnamed.ViewIds3
import unnamed.click
import unnamed.getViewPositions
import unnamed.getViewSize
import unnamed.setVisible

class NewUserGuideDialog : PakistanBaseDialogFragment<PakistanNewGuideDialogBinding>() {

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override var supportBack = true

    override var supportFullScreen: Boolean = true

    /**
     * Every button that ends the guide goes through dismiss(), so this hook runs after the base
     * handling for each of those exits.
     */
    override fun onDismiss(dialog: DialogInterface){
        super.onDismiss(dialog)
        PakistanDialogQueueManager.updateStatus("")
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the dim is set here; 0.2 leaves the page behind
        // the guide mostly visible.
        dialog?.window?.setDimAmount(0.2f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("key_amount")
        val root = binding.fragmentLayout
        // Passing root as parent attaches the layout and returns root itself, so later
        // findViewById calls search the whole container rather than only the new screen.
        val firstView = LayoutInflater.from(root.context).inflate(LayoutIds.pakistan_layout_new_guide_first, root)
        val descTitleHolder = getString(ResourceIds4.guide_first_desc_title_holder)
        // The holder text is formatted into the title and also handed to each style call below, so
        // the styling is tied to that placeholder text within the title.
        val descTitle = getString(ResourceIds4.guide_first_desc_title, descTitleHolder)
        val descTitleView = firstView.findViewById<TextView>(ViewIds3.tv_desc_title)
        val descTitleSpan = SpanTextBuilder().apply {
            setText(descTitle)
            setColor(ColorCompat.getColor(firstView.context, ColorRes.black_85),descTitleHolder)
            // 16sp is converted to pixels and truncated to a whole number.
            setTextSize(spToPx(16F).toInt(),descTitleHolder)
            setBold(descTitleHolder)
        }.build()
        descTitleView.text = descTitleSpan
        firstView.findViewById<TextView>(ViewIds3.btn_skip).click {
            dismiss()
            AnalyticsTracker2.trackEvent("guidance_balance_add_cash_skip_click")
        }
        // Tapping the screen body hands off to GuideClickListener with step index 0; the second
        // screen passes 1.
        firstView.findViewById<ConstraintLayout>(ViewIds3.ll_first_view).setOnClickListener(GuideClickListener(root,this,NEXT_STEP_INDEX))
        firstView.findViewById<TextView>(ViewIds3.btn_next).click {
            // Clearing first matters because the first and second layouts share the tv_desc_title
            // id, and a lookup through root would otherwise find the old screen's view.
            root.removeAllViews()
            addNewUserSecondView(root)
            AnalyticsTracker2.trackEvent("guidance_balance_add_cash_next_click")
        }
        AnalyticsTracker2.trackEvent("guidance_balance_add_cash_mask01_show")
    }

    /**
     * Builds the second screen into the cleared container; which buttons appear depends on
     * AppConfigStore.isAuthorized().
     */
    fun addNewUserSecondView(root:FrameLayout){
        val secondView = LayoutInflater.from(root.context).inflate(LayoutIds.pakistan_layout_new_guide_second, root)
        val descTitleHolder = getString(ResourceIds4.guide_second_desc_title_holder)
        val descTitle = getString(ResourceIds4.guide_second_desc_title, descTitleHolder)
        val descTitleView = secondView.findViewById<TextView>(ViewIds3.tv_desc_title)
        val descTitleSpan = SpanTextBuilder().apply {
            setText(descTitle)
            setColor(ColorCompat.getColor(secondView.context, ColorRes.black_85),descTitleHolder)
            setTextSize(spToPx(16F).toInt(),descTitleHolder)
            setBold(descTitleHolder)
        }.build()
        descTitleView.text = descTitleSpan
        val skipButton = secondView.findViewById<TextView>(ViewIds3.btn_skip_two)
        val nextButton = secondView.findViewById<TextView>(ViewIds3.btn_next_two)
        val finishButton = secondView.findViewById<TextView>(ViewIds3.btn_next_finish_id)
        val guideArrow = secondView.findViewById<ImageView>(ViewIds3.iv_guide_arrow_id)
        skipButton.click {
            dismiss()
            AnalyticsTracker2.trackEvent("guidance_ML_PPS_skip_click")
        }
        nextButton.click {
            root.removeAllViews()
            addViewUserThirdView(root)
            AnalyticsTracker2.trackEvent("guidance_ML_PPS_next_click")
        }
        finishButton.click {
            dismiss()
            AnalyticsTracker2.trackEvent("guidance_ML_PPS_finish_click")
        }
        secondView.findViewById<ConstraintLayout>(ViewIds3.ll_second_view).setOnClickListener(GuideClickListener(root,this,NEXT_STEP_INDEX+1))

        val guideLogo = secondView.findViewById<ImageView>(ViewIds3.iv_guide_logo)
        val skipLayoutParams = guideLogo.layoutParams
        val constraintLayoutParams = skipLayoutParams as? ConstraintLayout.LayoutParams
        // Authorized users see skip and next, which leads to the third screen; others see only
        // finish and the arrow, so for them the guide ends here.
        skipButton.setVisible(AppConfigStore.isAuthorized())
        nextButton.setVisible(AppConfigStore.isAuthorized())
        finishButton.setVisible(!AppConfigStore.isAuthorized())
        guideArrow.setVisible(!AppConfigStore.isAuthorized())
        // Anchor the logo to whichever button row is shown
        if (AppConfigStore.isAuthorized()){
            constraintLayoutParams?.bottomToTop = ViewIds3.btn_skip_two
        }else{
            constraintLayoutParams?.bottomToTop = ViewIds3.btn_next_finish_id
        }
        AnalyticsTracker2.trackEvent("guidance_ML_PPS_mask02_show")
    }

    /**
     * Builds the last screen and tries to line its logo up with the reward view that
     * PakistanMainActivity exposes.
     */
    fun addViewUserThirdView(root:FrameLayout){
        val thirdView = LayoutInflater.from(root.context).inflate(LayoutIds.pakistan_layout_new_guide_third, root)
        val descTitleHolder = getString(ResourceIds4.guide_third_desc_title_holder_one)
        val descTitle = getString(ResourceIds4.guide_third_desc_title, descTitleHolder)
        val descTitleView = thirdView.findViewById<TextView>(ViewIds3.tv_three_desc_title)
        val descTitleSpan = SpanTextBuilder().apply {
            setText(descTitle)
            setColor(ColorCompat.getColor(root.context, ColorRes.black_85),descTitleHolder)
            setTextSize(spToPx(16F).toInt(),descTitleHolder)
            setBold(descTitleHolder)
        }.build()
        descTitleView.text = descTitleSpan

        val logoAppcompatImageView = thirdView.findViewById<ImageView>(ViewIds3.iv_guide_logo_three)
        val layoutParams = logoAppcompatImageView.layoutParams
        val constraintLayoutParams: ConstraintLayout.LayoutParams? = layoutParams as? ConstraintLayout.LayoutParams
        // If the host is not PakistanMainActivity or it has no reward view, the logo keeps the
        // margin from its layout.
        val mainActivity = activity as? PakistanMainActivity
        if (mainActivity != null){
            val rewardView = mainActivity.getRewardView()
            if (rewardView != null) {
                val (logoX, _) = rewardView.getViewPositions()
                val (logoWidth, _) = logoAppcompatImageView.getViewSize()
                // Center the logo horizontally over the reward view
                if (logoX > 0){
                    // Example: a reward view 200px wide at x = 40 with an 80px logo gives (200 -
                    // 80) / 2 + 40 = 100px of start margin. An x of 0 or less skips the change.
                    constraintLayoutParams?.marginStart = (rewardView.width - logoWidth) /2 + logoX
                }
            }
        }

        thirdView.findViewById<TextView>(ViewIds3.btn_next_third).click {
            dismiss()
            AnalyticsTracker2.trackEvent("guidance_cashback_rewards_get_started_click")
        }

        // Tapping anywhere on the screen body ends the guide the same way as the button and logs
        // the same event.
        thirdView.findViewById<ConstraintLayout>(ViewIds3.ll_third_view).click {
            dismiss()
            AnalyticsTracker2.trackEvent("guidance_cashback_rewards_get_started_click")
        }

        AnalyticsTracker2.trackEvent("guidance_cashback_rewards_mask03_show")
    }

    companion object {
        /**
         * Step index given to GuideClickListener for the first screen; the second screen adds one
         * to it.
         */
        const val NEXT_STEP_INDEX = 0
    }
}

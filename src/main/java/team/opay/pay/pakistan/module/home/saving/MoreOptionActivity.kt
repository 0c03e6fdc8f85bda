/*
 * Shows the saving plan passed in the launching intent and lets the user unsubscribe from it after
 * confirming in a two-button dialog. onCreate binds the plan fields, registers the observer on
 * viewModel.unsubscribeResult, then wires the unsubscribe button. A tap opens the dialog, and its
 * confirm action shows loading and calls viewModel.unsubscribePlan. The observer clears loading;
 * on success it posts to the "saving_plan_update" bus channel and closes the screen, otherwise it
 * shows a toast. Each step also sends an analytics event tagged with the plan id.
 */
package team.opay.pay.pakistan.module.home.saving

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityMoreOptionBinding
import team.opay.pay.pakistan.module.home.saving.bean.SavingPlanBean
import team.opay.pay.pakistan.module.home.saving.viewmodel.SavingViewModel
import team.opay.pay.pakistan.util.livebus.LiveDataBus
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.AnalyticsTracker2
import unnamed.PlanSubscribeReq
import unnamed.ToastUtils
import unnamed.ViewUtils
import unnamed.click
import unnamed.formatCentsOrZero
import unnamed.formatDate

//more option
@AndroidEntryPoint
class MoreOptionActivity : Hilt_MoreOptionActivity<PakistanActivityMoreOptionBinding>() {
    companion object {
        //计划信息
        private const val KEY_INFO = "key_plan_info"
    }

    private val viewModel: SavingViewModel by viewModels()

    //计划信息
    private val planInfo: SavingPlanBean? by lazy {
        intent?.getParcelableExtra(KEY_INFO)
    }

    override fun needEmptyOrErrorView(): Boolean = false

    override fun getTitleBarText(): Int = R.string.pakistan_more_option

    override fun getTitleBarBackgroundColor(): Int = R.color.white

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The observer is registered before the click listener, so it is already active by the
        // time any unsubscribe result can arrive.
        observe()
        listener()
        AnalyticsTracker2.trackEvent(
            "Saving_more_home_page_show",
            "plan_id" to planInfo?.id
        )
    }

    private fun observe() {
        viewModel.unsubscribeResult.observe(this) {
            // Loading is cleared in both branches, which ends the spinner started by
            // onConfirmClick.
            hideLoading()
            if (it?.isSuccess() == true) {
                // The posted value is empty; observers of this channel are told of the change only
                // by the post itself.
                LiveDataBus.getChannel<String>("saving_plan_update").postValue("")
                finish()
            } else {
                // A null result also ends up here, so the toast text may be null.
                ToastUtils.showToast(this@MoreOptionActivity, it?.message())
            }
        }
    }

    private fun showTipDialog(content: String) {
        DialogData(
            content,
            getString(R.string.pakistan_profit_iof_cmt_dialog_title),
            getString(R.string.pakistan_are_you_sure_to_unsubscribe),
            getString(R.string.pakistan_unsubscribe),
            R.color.pakistan_color_DC0C48
        ).let {
            // The Dialog@ label lets this@Dialog in onCancelClick refer to the dialog rather than
            // the activity.
            TwoButtonDialog.newInstance(it).apply Dialog@{
                // The confirm handler does not dismiss the dialog itself; its result comes back
                // through the unsubscribeResult observer.
                onConfirmClick = {
                    showLoading(false)
                    AnalyticsTracker2.trackEvent(
                        "Saving_more_unsubscribe_pop_un_button_click",
                        "plan_id" to planInfo?.id
                    )
                    viewModel.unsubscribePlan(PlanSubscribeReq(planInfo?.id), this@MoreOptionActivity)
                }
                onCancelClick = {
                    AnalyticsTracker2.trackEvent(
                        "Saving_more_unsubscribe_pop_cancel_button_click",
                        "plan_id" to planInfo?.id
                    )
                    this@Dialog.dismiss()
                }
            }
        }.let {
            ViewUtils.showDialog(this@MoreOptionActivity, it)
            AnalyticsTracker2.trackEvent(
                "Saving_more_unsubscribe_pop_page_show",
                "plan_id" to planInfo?.id
            )
        }
    }

    private fun initView() {
        binding.tvPlanTitle.text = planInfo?.planName
        // subscribeTime is converted to a Long before formatting; if any link in the chain is
        // null, the text is set to null.
        binding.tvDateValue.text = planInfo?.subscribeTime?.toLong()?.formatDate()
        binding.tvRateContent.text = planInfo?.profitRateStr
        // The amount is passed to formatCentsOrZero even when it is null, because that function is
        // called on a nullable receiver.
        binding.tvAmount.text =
            getString(R.string.pakistan_minimum_pakistan, planInfo?.minInterestAmount?.value.formatCentsOrZero())
    }

    private fun listener() {
        //unsubscribe
        binding.tvUnsubscribe.click {
            AnalyticsTracker2.trackEvent(
                "Saving_more_unsubscribe_button_click",
                "plan_id" to planInfo?.id
            )
            // The same confirmation string is used both as the dialog content and as one of its
            // fixed texts.
            showTipDialog(getString(R.string.pakistan_are_you_sure_to_unsubscribe))
        }
    }
}

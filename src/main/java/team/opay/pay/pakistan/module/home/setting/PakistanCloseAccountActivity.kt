/*
 * Closes the signed-in user's account after an OTP check. The confirm button opens the OTP
 * validation screen for the "USER_DELETE" purpose, and its result is expected back in
 * onActivityResult under request code 20011. The returned OTP goes to
 * CloseAccountViewModel.closeUserAccount. The view model's closeResult and errorMessage LiveData
 * then both lead to showResultDialog, which logs the user out on success and sends them to a
 * register or login screen.
 */
package team.opay.pay.pakistan.module.home.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityCloseAccountBinding
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.validation.ValidationPoolOtpActivity
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.module.customerservice.CustomerServiceActivity
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker
import unnamed.LoginManager
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.UrlClickableSpan
import unnamed.setOnClick
import unnamed.showDialog

@AndroidEntryPoint
class PakistanCloseAccountActivity : Hilt_PakistanCloseAccountActivity<PakistanActivityCloseAccountBinding>() {

    companion object {
        /**
         * Extra key that onActivityResult reads the OTP from in the validation screen's result
         * intent.
         */
        const val OTP_INPUT_CODE = "close_account_otp_value"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PakistanCloseAccountActivity::class.java))
        }
    }

    private val viewModel: CloseAccountViewModel by viewModels()

    override fun getTitleBarText(): Int = R.string.close_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initObserve()
        AnalyticsTracker.trackEvent("Cancel_account_Cancel_page_page_show")
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Close the account with the OTP returned by the validation screen
            20011 -> {
                // A cancelled or failed validation returns here, so no close request is sent.
                if (resultCode != Activity.RESULT_OK) return
                // If the intent or its extra is missing, the OTP becomes an empty string, and that
                // empty value is still passed to closeUserAccount.
                val otpValue = data?.getStringExtra(OTP_INPUT_CODE) ?: ""
                viewModel.closeUserAccount(this, otpValue)
            }
        }
    }

    private fun initListener() {
        binding.btnCancel.setOnClick {
            // finish() only schedules the activity to close, so the tracking call below still
            // runs.
            finish()
            AnalyticsTracker.trackEvent("Cancel_account_Cancel_page_think_click")
        }


        binding.btnConfirm.setOnClick {
            val phone = SettingsStore.getPhone()
            // The phone comes from SettingsStore and "USER_DELETE" marks the purpose; the OTP
            // comes back through onActivityResult.
            ValidationPoolOtpActivity.start2(this, "", "", phone, "USER_DELETE", "", "")
            AnalyticsTracker.trackEvent("Cancel_account_Cancel_page_continue_click")
        }
    }

    private fun initView() {
        val onlineSupport = getString(R.string.close_account_apply_online_support)
        SpannableString(onlineSupport).apply {
            setSpan(
                UrlClickableSpan(this@PakistanCloseAccountActivity, "", R.color.pakistan_color_00B876, true, false) {
                    CustomerServiceActivity.start(this@PakistanCloseAccountActivity)
                    AnalyticsTracker.trackEvent("Cancel_account_Cancel_page_online_service_click")
                }, 0, onlineSupport.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvOnlineSupport.text = this
            // Without LinkMovementMethod the TextView would not send taps to the clickable span.
            binding.tvOnlineSupport.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initObserve() {
        viewModel.closeResult.observe(this) {
            // A null result is ignored; true and false both show a dialog.
            it?.let { success ->
                showResultDialog(isSuccess = success)
            }
        }
        viewModel.errorMessage.observe(this) {
            // A null message or code becomes an empty string, and an empty message falls back to
            // the default failure text in showResultDialog.
            showResultDialog(isSuccess = false, errorMessage = it.first ?: "", errorCode = it.second ?: "")
        }
    }

    /**
     * Builds a one-button dialog whose title, text and icon depend on isSuccess; only a successful
     * close navigates away when OK is tapped.
     */
    private fun showResultDialog(isSuccess: Boolean, errorMessage: String = "", errorCode: String = "") {
        // Logout runs before the dialog appears, so the session is cleared even if OK is never
        // tapped.
        if (isSuccess) LoginManager.handleLogoutSuccess()
        val title = getString(if (isSuccess) R.string.close_account_success_title else R.string.close_account_failure_title)
        // For example, errorMessage "" shows the R.string.qF0YlTfYFG text, while "Invalid OTP" is
        // shown as it is.
        val content = if (isSuccess) getString(R.string.close_account_success_content) else errorMessage.ifEmpty { getString(R.string.qF0YlTfYFG) }
        val imageId = if (isSuccess) R.drawable.pakistan_account_close_success_icon else R.drawable.pakistan_account_close_failure_icon

        OneButtonDialogData(title, content, getString(R.string.iV1WQQoWgX), imageId).let { oneBtnDialogData ->
            OneButtonDialog.create(oneBtnDialogData).apply {
                onOkClick = {
                    if (isSuccess) {
                        // The registerGroup result decides whether the user lands on the
                        // register/login input screen or the plain LoginActivity.
                        if (MainLauncher.isGroupB()) {
                            RegisterLoginInputActivity.start(this@PakistanCloseAccountActivity, MainLauncher.registerGroup, true)
                        } else {
                            this@PakistanCloseAccountActivity.startActivity(Intent(this@PakistanCloseAccountActivity, LoginActivity::class.java).apply {
                                // CLEAR_TASK together with NEW_TASK clears the existing task, so
                                // Back cannot return to screens opened before the account was
                                // closed.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            })
                        }
                        // Finishing only on success leaves the user on this page after a failure
                        // so they can try again.
                        finish()
                    }
                }
            }.let { dialog ->
                showDialog(dialog)
                // The error code is sent as the event parameter only for failures; success sends
                // an empty string.
                AnalyticsTracker.trackEvent("Cancel_account_Cancel_page_pop_result_show", "cancel_account_result_key_params" to if (isSuccess) "" else errorCode)
            }
        }
    }
}

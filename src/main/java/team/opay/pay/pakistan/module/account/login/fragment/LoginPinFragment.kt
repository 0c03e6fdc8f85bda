/*
 * Runs the PIN step of phone login. It reads the number from its arguments, accepts a PIN of at
 * least four digits and sends it through the LoginViewModel it shares with its activity. Results
 * come back as LiveData observed against the view lifecycle. On success it either starts
 * StartValidationPoolActivity with the pool data or stores the login and opens the main screen; on
 * failure it shows a dialog or an inline error tip, chosen by the error code. An OK result for
 * request code 10017 passes its token to validatePool, and the poolValidated event then opens the
 * main screen.
 */
package team.opay.pay.pakistan.module.account.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.opay.pay.pakistan.arch.Status
import team.opay.pay.pakistan.base.BaseInjectFragment
import team.opay.pay.pakistan.databinding.PakistanActivityPinBinding
import team.opay.pay.pakistan.kotlin.showKeyboardDelayForFragment
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.home.dialog.FinjaUserUpdateDialog
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.Analytics2
import unnamed.KeyboardUtils
import unnamed.LoginManager
import unnamed.LoginPinRsp
import unnamed.MainLauncher
import unnamed.UpgradePopupState
import unnamed.Resource
import unnamed.ResourceIds4
import unnamed.SettingsStore
import unnamed.ViewClickUtils
import unnamed.ViewUtils

class LoginPinFragment : BaseInjectFragment<PakistanActivityPinBinding>() {

    /**
     * Overwritten in onViewCreated before any handler can read it; every login, validation and
     * forgot-PIN call uses this value.
     */
    var mobile: String = ""
    var pageSource: String = ""

    /**
     * Scoped to the host activity, so the state and events observed here are shared with any other
     * fragment of that activity.
     */
    val loginViewModel by activityViewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or one stored as null, as createInstance(null) does, falls back to
        // the saved phone.
        mobile = arguments?.getString("param_mobile") ?: SettingsStore.getPhone()
        pageSource = "login"

        Analytics2.trackEvent("login_enter_pin_page_show",
            "source" to pageSource,
            "group" to MainLauncher.getGroupVariant()
        )

        fun submitLogin() {
            val pin = binding.vPin.code
            // Single gate for all three triggers: fewer than four characters, a visible loading
            // state or a hidden fragment stops the request, so repeated edits during a call don't
            // submit twice.
            if (pin.length >= 4 && !isLoadingShow() && isVisibleToUser) {
                binding.errorTip.visibility = View.GONE
                binding.vPin.invalid = false
                loginViewModel.loginByPin(viewLifecycleOwner, mobile, pin)
            }
        }

        ViewClickUtils.setOnClick(binding.loginAction) { submitLogin() }
        binding.vPin.onActionDone = { submitLogin() }
        // Runs on every edit, so the PIN submits by itself once its fourth character is typed;
        // with three characters the button stays disabled and nothing is sent.
        binding.vPin.onCodeEdited = {
            binding.loginAction.isEnabled = binding.vPin.code.length >= 4
            submitLogin()
        }
        ViewClickUtils.setOnClick(binding.forgetPassword) {
            Analytics2.trackEvent("login_enter_pin_forgot_pin_click",
                "group" to MainLauncher.getGroupVariant())
            openForgetPassword()
        }

        showKeyboardDelayForFragment(binding.vPin.editText, 150L)

        // A null message leaves the current tip and PIN state as they are.
        loginViewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                binding.errorTip.visibility = View.VISIBLE
                binding.errorTip.text = msg
                binding.vPin.invalid = true
            }
        }

        // Resets the view model state before showing the tip, and applies the invalid style to the
        // PIN field.
        loginViewModel.deviceMismatchMessage.observe(viewLifecycleOwner) { msg ->
            loginViewModel.resetState()
            binding.errorTip.visibility = View.VISIBLE
            binding.vPin.invalid = true
            binding.errorTip.text = msg
        }

        loginViewModel.loginResult.observe(viewLifecycleOwner) { resource: Resource<LoginPinRsp> ->
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    Analytics2.trackEvent("login_enter_pin_next_button_click",
                        "verification results" to "true",
                        "source" to pageSource,
                        "group" to MainLauncher.getGroupVariant())
                    binding.errorTip.visibility = View.GONE
                    binding.vPin.invalid = false
                    hideKeyboard()

                    val rsp = resource.data
                    val validation = rsp?.validation
                    // A validation block takes precedence: login is not stored here, and finishing
                    // it is left to the validation activity and the poolValidated path below.
                    if (validation != null) {
                        StartValidationPoolActivity.startFromFragmentNoParams(
                            this,
                            business = "login",
                            token = validation.poolId,
                            fromStepList = validation.pools,
                            mobile = mobile
                        )
                    } else {
                        val loginResponse = rsp?.loginResponse
                        // If neither validation nor loginResponse is present, nothing navigates,
                        // but the state is still reset below.
                        if (loginResponse != null) {
                            // Store tab_setting from login response
                            loginResponse.tabSetting = rsp.tab_setting
                            // Mark the upgrade popup as already shown
                            if (loginResponse.upgradeToOPayPopup == true) {
                                UpgradePopupState.pending = true
                            }
                            LoginManager.handleLoginSuccess(loginResponse, isPwdLogin = false)
                            MainLauncher.navigateToMain(activity)
                        }
                    }
                    // The reset waits 200 ms and runs in the fragment's lifecycleScope, so it is
                    // cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(200L)
                        loginViewModel.resetState()
                    }
                }

                Status.ERROR -> {
                    // Errors reset the state at once, unlike success, which waits before
                    // resetting.
                    loginViewModel.resetState()
                    Analytics2.trackEvent("login_enter_pin_next_button_click",
                        "verification results" to "false",
                        "source" to pageSource,
                        "group" to MainLauncher.getGroupVariant())
                    when (resource.code) {
                        "API.10023" -> {
                            // This code clears the inline error and offers forgot-PIN from a
                            // two-button dialog instead.
                            binding.errorTip.visibility = View.GONE
                            binding.vPin.invalid = false
                            val errorMessage = resource.message.toString()
                            ViewUtils.showDialog(
                                fragmentActivity,
                                TwoButtonDialog.newInstance(
                                    DialogData(
                                        title = "",
                                        desc = errorMessage,
                                        confirmString = getString(ResourceIds4.PLl5oLObiC),
                                        cancelString = getString(ResourceIds4.Fdv8WsBRNf),
                                    )
                                ).apply {
                                    onConfirmClick = {
                                        openForgetPassword()
                                    }
                                    onCancelClick = {
                                        this.dismiss()
                                    }
                                })
                        }

                        "API.10099" -> {
                            // Shown on the child fragment manager, so the dialog belongs to this
                            // fragment; the inline tip is left unchanged.
                            FinjaUserUpdateDialog.newInstance(false)
                                .show(childFragmentManager, "FinjaUserUpdateDialog")
                        }

                        else -> {
                            // The PIN is kept only for a plain "response failed" code, so the
                            // user can retry without typing it again. Every other error clears it.
                            if (resource.code != "response failed") {
                                binding.vPin.clearCode()
                            }
                            binding.errorTip.visibility = View.VISIBLE
                            binding.vPin.invalid = true
                            binding.errorTip.text = resource.message.toString()
                        }
                    }
                }

                else -> {}
            }
        }

        // Clears the typed PIN whenever the view model emits this event, in addition to the
        // clearing done by the error branch.
        loginViewModel.passwordErrorEvent.observe(viewLifecycleOwner) {
            binding.vPin.clearCode()
        }

        // Skips the login storage done in the success branch and opens the main screen directly.
        loginViewModel.poolValidated.observe(viewLifecycleOwner) {
            hideKeyboard()
            MainLauncher.navigateToMain(activity)
        }
    }

    override fun needEmptyOrErrorView(): Boolean = false

    override fun onBackPressed(): Boolean {
        // When the fragment is not visible, the back press is reported as handled and the base
        // class is not called.
        if (!isVisibleToUser) {
            return true
        }
        return super.onBackPressed()
    }

    override fun getContentMarginTop(): Int {
        return 24
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored.
        if (requestCode == 10017) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes an empty string, and validatePool is still called with
                // it.
                val successToken = data?.getStringExtra("success_token") ?: ""
                loginViewModel.validatePool(this, mobile, successToken)
            }
        }
    }

    private fun openForgetPassword() {
        // The keyboard is hidden before the next activity starts; if the fragment is detached,
        // both steps are skipped.
        activity?.let { fragmentActivity ->
            KeyboardUtils.hideKeyboard(fragmentActivity, binding.forgetPassword)
        }
        activity?.run {
            ForgetOtpActivity.start(this, mobile)
        }
    }

    companion object {

        const val placeholder = 0

        /** The PIN step of the login of [mobile]. */
        fun createInstance(mobile: String?) = LoginPinFragment().apply {
            // Read back in onViewCreated under the same key.
            arguments = Bundle().apply { putString("param_mobile", mobile) }
        }
    }
}

/*
 * Drives the phone-number step of login: the user types a number, the field is checked on each
 * change, and the next button asks the shared RegisterViewModel whether that number is available.
 * Both view models are scoped to the host activity, and their results reach this fragment through
 * LiveData observers bound to the view lifecycle. An available number is handed to LoginViewModel,
 * while an unavailable one raises a dialog that can send the user to RegisterActivity with the
 * typed number. onViewCreated wires the listeners first, then the observers, then logs the page
 * view.
 */
package team.opay.pay.pakistan.module.account.login.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanFragmentLoginBinding
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.register.RegisterActivity
import team.opay.pay.pakistan.module.account.register.RegisterViewModel
import team.opay.pay.pakistan.widget.AlertDialogHorizontalFragment
import team.opay.pay.pakistan.widget.HorizontalDialogInfo
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.addTextChangeListener
import unnamed.isLargerThanZero
import unnamed.isMobileNumberInput
import unnamed.moveCursorToEnd
import unnamed.setClickListener
import unnamed.setVisible
import unnamed.showDialog
import unnamed.showToast
import unnamed.toLocalPhone

@AndroidEntryPoint
class LoginPhoneFragment : Hilt_LoginPhoneFragment<PakistanFragmentLoginBinding>() {
    companion object {
        /**
         * Key for the prefilled number, used both as the fragment argument and as the extra passed
         * to RegisterActivity.
         */
        private const val PARAM_MOBILE = "param_mobile"

        /** The phone step of the login, pre-filled with [mobile]. */
        fun create(mobile: String?) = LoginPhoneFragment().apply {
            arguments = Bundle().apply { putString(PARAM_MOBILE, mobile) }
        }
    }

    /**
     * activityViewModels gives the same instances the host activity and its other fragments get,
     * so their state outlives this fragment's view.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val registerViewModel: RegisterViewModel by activityViewModels()

    /**
     * True only while the field holds a number that isMobileNumberInput accepts; it alone decides
     * whether the next button is enabled.
     */
    private var inputPhoneFlag = false
    
    private fun addObserver() {
        // Null values are skipped rather than shown as an empty toast.
        registerViewModel.generalError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                context?.showToast(it)
            }
        })

        // The answer to checkMobile: true passes the typed text to LoginViewModel.toastMessage,
        // and false offers the not-registered dialog for that same text.
        registerViewModel.mobileAvailable.observe(viewLifecycleOwner, Observer {
            if (it) {
                loginViewModel.toastMessage.value =
                    binding.phoneNumberInput.text.toString()
            } else {
                val phone = binding.phoneNumberInput.text.toString()
                showHaveNotRegisterDialog(phone)
            }
        })

        // A null error still opens the dialog, with an empty message.
        registerViewModel.mobileExistsError.observe(viewLifecycleOwner, Observer {
            showTipDialog(it)
        })
    }

    private fun showHaveNotRegisterDialog(phone: String) {
        val info = HorizontalDialogInfo(
            title = "",
            message = getString(R.string.login_not_register),
            negative = getString(R.string.pakistan_cancel),
            positive = getString(R.string.pakistan_yes),
            cancelBg = R.color.transparent,
            confirmBg = R.color.transparent,
            confirmColor = R.color.pakistan_color_00B876
        )
        AlertDialogHorizontalFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key_data", info)
            }
            show(this@LoginPhoneFragment.childFragmentManager, "not register")

            // A negative result opens registration with the entered number
            onResult = { isClickPositive ->
                if (!isClickPositive) {
                    // If no base activity is present when the result arrives, nothing happens.
                    this@LoginPhoneFragment.baseActivity?.run {
                        this@LoginPhoneFragment.startActivity(
                            Intent(this, RegisterActivity::class.java).apply {
                                putExtra(PARAM_MOBILE, phone)
                            }
                        )
                        // The current activity is closed after registration is started.
                        finish()
                    }
                }
            }
        }
    }

    fun initInputPhone(mobile: String) {
        // An empty argument leaves both the field and the button state untouched.
        if (mobile.isNotEmpty()) {
            binding.phoneNumberInput.setText(toLocalPhone(mobile))
            binding.phoneNumberInput.moveCursorToEnd()
            inputPhoneFlag = isMobileNumberInput(binding.phoneNumberInput)
            checkActionClick()
        }
    }

    private fun checkActionClick() {
        binding.loginAction.isEnabled = inputPhoneFlag
    }

    /**
     * With the defaults the tip is shown with empty text, so callers that hide it pass false; the
     * text and both views always change together.
     */
    private fun decorateError(show: Boolean = true, error: String? = "") {
        binding.errorTipNumber.text = error
        binding.errorTipNumber.setVisible(show)
        binding.vStrokeErrorTip.setVisible(show)
    }

    private fun initView() {
        binding.phoneNumberInput.addTextChangeListener {
            // A null text counts as length 0, which keeps the clear button hidden.
            binding.clearPhoneInput.setVisible((it?.length?:0).isLargerThanZero())
            inputPhoneFlag = isMobileNumberInput(binding.phoneNumberInput)
            if (inputPhoneFlag) {
                decorateError(false)
            } else {
                // Invalid input only produces a tip once it reaches 11 characters; see
                // validateTips.
                context?.also { context ->
                    validateTips(context, binding.phoneNumberInput.text.toString())
                }
            }
            checkActionClick()
        }

        binding.clearPhoneInput.setClickListener {
            binding.phoneNumberInput.text?.clear()
        }
        binding.loginAction.setClickListener {
            AnalyticsTracker2.trackEvent("login_enter_mobile_number_next_button_click", "group" to "A")
            val mobile = binding.phoneNumberInput.text.toString()
            // The result does not come back from this call but through the observers set up in
            // addObserver.
            registerViewModel.checkMobile(this, mobile)
        }

        // A missing argument becomes an empty string, which initInputPhone ignores.
        initInputPhone(arguments?.getString(PARAM_MOBILE) ?: "")
        binding.phoneNumberInput.requestFocus()
    }

    private fun showTipDialog(error: String?) {
        showDialog(
            OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    error ?: "",
                    getString(R.string.lock_cancel)
                )
            )
        )
    }

    private fun validateTips(context: Context, number: String) {
        // Only called for input already rejected. For example, 7 characters hide the tip, while 11
        // rejected characters show login_phone_invalid_tip.
        if (number.length != 11) {
            decorateError(false)
        } else {
            decorateError(true, context.getString(R.string.login_phone_invalid_tip))
        }
    }

    /**
     * Both shared view models are handed to the base class as LoadingViewModel instances.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> {
        return arrayListOf(loginViewModel, registerViewModel)
    }

    /**
     * Sign-up from the title bar opens registration with no number and, unlike the dialog path,
     * leaves this activity running.
     */
    override fun clickRightAction() {
        AnalyticsTracker2.trackEvent("login_enter_mobile_number_signup_button_click", "group" to "A")
        hideKeyboard()
        startActivity(Intent(activity, RegisterActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserver()
        AnalyticsTracker2.trackEvent("login_enter_mobile_number_page_show", "group" to "A")
    }

    override fun getContentMarginTop() = 24

    override fun getTitleBarRightText() = R.string.login_sign_up

    override fun needEmptyOrErrorView(): Boolean {
        return false
    }

    /**
     * Back finishes the whole host activity instead of popping this fragment, and returns true.
     */
    override fun onBackPressed() : Boolean {
        activity?.finish()
        return true
    }
}

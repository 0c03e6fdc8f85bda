/*
 * Runs the unlock screen shown after a session timeout, where the user unlocks either with a PIN
 * or with a biometric prompt that decrypts a stored password. Both paths end in
 * LoginViewModel.unlock, and success is passed to the hosting TokenTimeOutActivity. initView
 * builds the screen and may queue an automatic biometric prompt. addObserver then wires view-model
 * LiveData to error text, PIN clearing and dialogs, and it configures the shared
 * BiometricSettingManager. An update dialog takes priority over the automatic prompt.
 */
package team.opay.pay.pakistan.module.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityTokenTimeOutBinding
import team.opay.pay.pakistan.databinding.PakistanViewStubPinLockFingerBinding
import team.opay.pay.pakistan.kotlin.showKeyboardDelayForFragment
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.module.home.setting.PakistanBiometricVerticalDialogFragment
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel
import team.opay.pay.pakistan.module.password.UnLockType
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import team.opay.pay.pakistan.widget.TwoButtonDialog
import unnamed.ActivityStack
import unnamed.AnalyticsTracker
import unnamed.BiometricAuthData
import unnamed.BiometricCallback
import unnamed.BiometricHelper
import unnamed.BiometricSettingManager
import unnamed.ConfigManager
import unnamed.LoadingViewModel
import unnamed.LoginManager
import unnamed.MainHandler
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.click
import unnamed.showBiometricDialog
import unnamed.showOnWindow
import unnamed.toLocalPhone

@AndroidEntryPoint
class TokenTimeOutFragment : Hilt_TokenTimeOutFragment<PakistanActivityTokenTimeOutBinding>() {
    /**
     * Both view models are scoped to this fragment and are also returned from getViewModels,
     * together with the loader from getLoadingView.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private val biometricViewModel by viewModels<BiometricSettingViewModel>()
    /**
     * Read once on first access and reused for the phone label, the switch-account flow and the
     * forgot-PIN flow.
     */
    private val phone by lazy {
        SettingsStore.getPhone()
    }

    /**
     * Resolved on first use in initView, after the view exists, so context is attached by then.
     */
    private val name by lazy {
        LoginManager.getDisplayName(context)
    }


    private fun addObserver() {
        // fingerprintRetry takes priority: while it is set, the fixed biometric error text
        // replaces whatever message arrived. Otherwise a null or empty message leaves the tip
        // unchanged.
        loginViewModel.unlockErrorMessage.observe(viewLifecycleOwner, Observer {
            if (loginViewModel.fingerprintRetry) {
                binding.errorTip.visibility = View.VISIBLE
                binding.errorTip.text = getString(R.string.biometric_error)
            } else if (!it.isNullOrEmpty()) {
                binding.errorTip.visibility = View.VISIBLE
                binding.errorTip.text = it
            }
        })

        // A rejected PIN wipes the entered code so the user starts again from an empty field.
        loginViewModel.passwordErrorEvent.observe(viewLifecycleOwner, Observer {
            binding.vPin.clearCode()
        })

        // API errors go to a dialog instead of the inline tip, and the tip is hidden so both are
        // not shown at once. Empty messages are ignored.
        loginViewModel.apiErrorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                showTipDialog(it)
                binding.errorTip.visibility = View.GONE
            }
        })

        // Any emitted value counts as success; its content is not inspected.
        loginViewModel.unlockResult.observe(viewLifecycleOwner, Observer {
            verifySuccess()
        })

        biometricSettingManager.apply {
            // Both flags are set false before the callback is attached: unlocking decrypts the
            // stored login password.
            encryptMode = false
            quickPay = false
            // Only onNotEnrolled, onFailure and onPasswordDecrypted act; the other callbacks do
            // nothing here.
            callback = object : BiometricCallback {
                override fun onNotEnrolled() {
                    showNoOpenBiometricDialog()
                }

                override fun onFailure() {
                    AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_change_view")
                    val biometricDialogFragment = PakistanBiometricVerticalDialogFragment.newInstance(
                        getString(R.string.biometric_finger_change_tip),
                        getString(R.string.XTrLMtCAJu),
                        getString(R.string.lPjOUz8sxJ),
                        R.drawable.pakistan_ic_notice
                    )
                    // The qualified this is needed because a plain this inside the object
                    // expression would be the BiometricCallback.
                    this@TokenTimeOutFragment.showBiometricDialog(biometricDialogFragment)
                }

                override fun onPasswordDecrypted(pwd: String) {
                    // The decrypted password takes the same unlock call as a typed PIN, tagged
                    // FINGERPRINT instead of PASSWORD.
                    loginViewModel.unlock(viewLifecycleOwner, pwd, UnLockType.FINGERPRINT)
                }

                override fun onUserCancel() {

                }

                override fun onError() {

                }

                override fun onMaxAttempts() {

                }

                override fun onSuccess(data: BiometricAuthData) {

                }
            }
            // The prompt is built only after the callback is assigned, and later showPrompt calls
            // reuse this configured manager.
            prompt = biometricSettingManager.createPrompt(this@TokenTimeOutFragment, null)
        }

        // A fingerprint error clears the stored credentials, the same step checkFingerReady takes
        // when biometrics cannot be used.
        loginViewModel.fingerprintErrorEvent.observe(viewLifecycleOwner) {
            BiometricHelper.clearCredentials()
        }

        // Fires only from the delayed post in showBiometricIfNeed. The keyboard is hidden first so
        // it does not sit over the prompt.
        this.showBiometricDialogEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
            biometricSettingManager.showPrompt(this@TokenTimeOutFragment, null)
        }
    }

    /**
     * Created lazily on first use, which is the configuration block in addObserver.
     */
    private val biometricSettingManager by lazy { BiometricSettingManager() }

    private val showBiometricDialogEvent = MutableLiveData<Unit>()

    /**
     * Returns true only when the device has biometrics enrolled and isAccountConfigured(false)
     * holds. Each failing case shows its own dialog and clears stored credentials before returning
     * false. A detached fragment with no context returns false without a dialog.
     */
    internal fun checkFingerReady(): Boolean {
        val context = context ?: return false
        return when {
            BiometricHelper.isBiometricNotEnrolled(context) -> {
                showHaveNoBiometricDialog()
                BiometricHelper.clearCredentials()
                BiometricHelper.clearFingerprintCredentials()
                false
            }

            !BiometricHelper.isAccountConfigured(false) -> {
                BiometricHelper.clearCredentials()
                showNoOpenBiometricDialog()
                false
            }

            else -> {
                true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Builds the greeting by concatenating a string resource and the display name, which is
        // why SetTextI18n is suppressed.
        binding.tvHi.text = getString(R.string.WU3j2SiKTt) + " " + name
        binding.tvPhone.text = phone.toLocalPhone()

        binding.tvForget.click {
            AnalyticsTracker.trackEvent("login_unlock_forgot_pin_click")
            forgetPin()
        }
        binding.loginAction.click {
            AnalyticsTracker.trackEvent("login_unlock_next_button_click")
            doLogin()
        }
        // Both hooks call doLogin, which ignores codes shorter than four characters, so they
        // submit only once enough digits exist.
        binding.vPin.apply {
            onActionDone = {
                doLogin()
            }

            onCodeEdited = {
                doLogin()
            }
        }

        binding.tvSwitchAccount.click {
            AnalyticsTracker.trackEvent("login_unlock_switch_account_button_click")
            // Group B users go to the register-login input screen with the phone as params.
            // Everyone else goes to LoginActivity. If baseActivity is null, nothing opens.
            if (MainLauncher.isGroupB()) {
                baseActivity?.let {
                    RegisterLoginInputActivity.start(
                        it,
                        MainLauncher.registerGroup,
                        params = phone
                    )
                }
            } else {
                LoginActivity.start(context, phone)
            }
        }

        //需要更新则弹窗更新不弹生物识别，
        val showBiometricDialog = ActivityStack.contains(PakistanMainActivity::class.java.name).not()
        // An update dialog is offered only when PakistanMainActivity is not on the stack.
        // showUpdateDialog is true only if ConfigManager returned a dialog that was then shown.
        // Example: with the main activity present the result is false, so the biometric prompt may
        // still open automatically.
        val showUpdateDialog = if (showBiometricDialog) {
            val dialog = ConfigManager.obtainUpdateDialog(false)
            dialog?.show(childFragmentManager, "update")
            dialog != null
        } else {
            false
        }

        binding.root.context.showBiometricIfNeed(showUpdateDialog)
    }

    private fun Context.showBiometricIfNeed(showUpdateDialog: Boolean) {
        // Without available biometrics the stub stays hidden and control falls through to showing
        // the keyboard.
        if (BiometricHelper.isBiometricAvailable(this)) {
            // The listener is set before isVisible = true because making a ViewStub visible
            // inflates it. A listener set afterwards would miss the inflation, and the icon would
            // get no click handler.
            binding.fingerLayout.setOnInflateListener { stub: ViewStub?, inflated: View ->
                val fingerBinding = PakistanViewStubPinLockFingerBinding.bind(inflated)
                fingerBinding.ivBiometric.click {
                    AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_click")
                    hideKeyboard()
                    // Readiness is checked on every tap, so a dialog explains why no prompt
                    // appears.
                    if (!checkFingerReady()) {
                        return@click
                    }
                    biometricSettingManager.showPrompt(this@TokenTimeOutFragment, null)
                }
            }
            binding.fingerLayout.isVisible = true

            val hasSavePassword = BiometricHelper.canUseFingerprint(this, false)
            // The prompt opens automatically only when no update dialog is shown and a password is
            // saved for fingerprint use. Returning early also skips the keyboard. Example: if an
            // update dialog is showing, the code falls through and the keyboard appears instead.
            if (showUpdateDialog.not()) {
                if (hasSavePassword) {
                    MainHandler.postDelayed({ showBiometricDialogEvent.postValue(null) }, 100L)
                    return
                }
            }
        }
        // Reached when biometrics are unavailable, when an update dialog is shown, or when no
        // password is saved.
        this@TokenTimeOutFragment.showKeyboardDelayForFragment(
            binding.vPin.editText,
            250
        )
    }

    /**
     * A null title becomes an empty string. Confirm leads into the forgot-PIN flow and cancel only
     * dismisses the dialog.
     */
    private fun showTipDialog(title: String?) {
        val dialogData =
            DialogData(
                title = title.orEmpty(),
                desc = "",
                confirmString = getString(R.string.PLl5oLObiC),
                cancelString = getString(R.string.lock_cancel),
            )

        val dialog = TwoButtonDialog.newInstance(dialogData).apply {
            onConfirmClick = {
                forgetPin()
            }
            onCancelClick = {
                this.dismiss()
            }
        }
        fragmentActivity.showOnWindow(dialog)
    }

    private fun doLogin() {
        // Example: the code "123" disables the button and makes no call. "1234" enables it, hides
        // the tip and unlocks with PASSWORD. The button state always reflects the latest attempt.
        val lengthOK = binding.vPin.code.length >= 4
        binding.loginAction.isEnabled = lengthOK
        if (lengthOK) {
            binding.errorTip.visibility = View.GONE
            loginViewModel.unlock(viewLifecycleOwner, binding.vPin.code, UnLockType.PASSWORD)
        }
    }

    private fun forgetPin() {
        hideKeyboard()
        // Does nothing if the fragment is detached from its activity.
        activity?.let {
            ForgetOtpActivity.start(it, phone)
        }
    }


    /**
     * Used by checkFingerReady when the device has no enrolled biometrics.
     */
    private fun showHaveNoBiometricDialog() {
        val biometricDialogFragment = PakistanBiometricVerticalDialogFragment.newInstance(
            getString(R.string.biometric_enrolled_finger_tip),
            getString(R.string.XTrLMtCAJu),
            getString(R.string.lPjOUz8sxJ),
            R.drawable.pakistan_ic_notice
        )
        showBiometricDialog(biometricDialogFragment)
    }

    /**
     * Reached from checkFingerReady when the account is not configured, and from the manager's
     * onNotEnrolled callback.
     */
    private fun showNoOpenBiometricDialog() {
        AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_no_pop_view")
        val biometricDialogFragment = PakistanBiometricVerticalDialogFragment.newInstance(
            getString(R.string.biometric_setting_close_login),
            getString(R.string.XTrLMtCAJu),
            getString(R.string.lPjOUz8sxJ),
            R.drawable.pakistan_ic_notice
        )
        showBiometricDialog(biometricDialogFragment)
    }

    private fun verifySuccess() {
        // 认证成功以后
        val tokenTimeOutActivity = activity
        // If the host is any other activity, a successful unlock has no further effect here.
        if (tokenTimeOutActivity is TokenTimeOutActivity) {
            tokenTimeOutActivity.verifySuccess()
        }
    }

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(loginViewModel, biometricViewModel)

    /**
     * Returns true for every back press, whatever the screen state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun needContainer(): Boolean {
        return false
    }

    /**
     * initView runs before addObserver, but an automatic prompt is posted only after a 100 ms
     * delay. By then the event observer and the manager's prompt have been set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserver()
        AnalyticsTracker.trackEvent("login_unlock_page_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's view is released in onDestroyView, before onDestroy, so view is normally
        // null here and the log prints null.
        OLogger.error("jdoe","TokenTimeOutFragment---viewTreeObserver="+view?.viewTreeObserver)
    }

    companion object
}

/*
 * Runs the account settings screen: PIN change and reset, logout, account closure, the
 * version-update hint, agreement links, language choice, and the two biometric switches for login
 * and quick pay. Clicks either start another activity, open a dialog or call a view model, and the
 * view models' LiveData results are observed back here. Both biometric switches share
 * biometricSettingManager, whose quickPay flag records which switch started the current prompt.
 * The callback and the observers read that flag to decide which binding to make or which switch to
 * roll back. Switch states are copied from SettingsStore while a skip flag is raised, so these
 * programmatic changes are not handled as user toggles.
 */
package team.opay.pay.pakistan.module.home.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.opay.olog.OLogger
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.account.login.ForgetOtpActivity
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.account.login.LoginViewModel
import team.opay.pay.pakistan.module.account.login.validation.StartValidationPoolActivity
import team.opay.pay.pakistan.module.account.register.RegisterLoginInputActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.PakistanMainActivity
import team.opay.pay.pakistan.module.password.BiometricSettingViewModel
import team.opay.pay.pakistan.module.payment.bean.OptionalParameters
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.widget.DialogData
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.TwoButtonDialog
import team.opay.pay.pakistan.databinding.PakistanFragmentSettingBinding
import team.opay.swarmfoundation.device.AuthUtil
import unnamed.BiometricAuthData
import unnamed.BiometricCallback
import unnamed.BiometricSettingManager
import unnamed.Analytics2
import unnamed.AnalyticsTracker
import unnamed.BiometricHelper
import unnamed.ConfigManager
import unnamed.DebouncedCheckedListener
import unnamed.SettingsStore
import unnamed.MainLauncher
import unnamed.LoginManager
import unnamed.LoadingViewModel
import unnamed.ObserveUtils
import unnamed.onClickView
import unnamed.onViewClick
import unnamed.showGone
import unnamed.showNow
import unnamed.toast
import unnamed.webBaseUrl

/**
 * onClick dispatches by view id for the account rows passed to onClickView in onViewCreated. The
 * language buttons and the switches get their own handlers instead.
 */
@AndroidEntryPoint
class PakistanSettingFragment : Hilt_PakistanSettingFragment<PakistanFragmentSettingBinding>(), View.OnClickListener {

    /**
     * Raised only while refreshBiometricLoginSwitch sets isChecked from storage, so the login
     * switch listener returns early instead of starting a prompt or the close dialog.
     */
    private var skipLoginBiometricChange = false
    /**
     * Same role as skipLoginBiometricChange, but for the quick-pay switch and
     * refreshBiometricQuickPaySwitch.
     */
    private var skipQuickPayBiometricChange = false

    private val loginViewModel by viewModels<LoginViewModel>()
    private val languageViewModel by viewModels<LanguageViewModel>()
    private val biometricViewModel by viewModels<BiometricSettingViewModel>()

    /**
     * Holds the single biometric prompt, its callback and the quickPay flag shared by both
     * switches. It is created on first use, inside initBiometricSame.
     */
    internal val biometricSettingManager by lazy {
        BiometricSettingManager()
    }

    /**
     * Set when the validation pool returns for quick-pay open or close. While it is true, onResume
     * leaves the pay switch alone, so the switch keeps the user's toggle until the pending bind or
     * delete reports back. refreshBiometricSwitch(true) clears it.
     */
    private var isUpdateQuickPayBiometric = false

    /**
     * Only the login and biometric view models are returned; languageViewModel is not in this
     * list.
     */
    override fun getViewModels(): ArrayList<LoadingViewModel> = arrayListOf(loginViewModel, biometricViewModel)

    override fun needEmptyOrErrorView(): Boolean = false

    override fun getTitleBarBackgroundColor(): Int = R.color.pakistan_color_f8f8f8

    override fun getTitleBarText(): Int = R.string.cAtkkbPZ3m

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLanguage()

        onClickView(binding.accountChangePin)
        onClickView(binding.accountForgetPin)
        onClickView(binding.accountLogout)
        onClickView(binding.btnVersionUpdate)
        onClickView(binding.layoutUserAgreement)
        onClickView(binding.layoutPrivacyAgreement)
        onClickView(binding.accountClose)
        // Produces the app name followed directly by 'V' and the version name, with no space
        // between them. A null version name leaves just the name and the 'V'.
        binding.tvUpdateVersion.text = StringBuilder().append(getString(R.string.pakistan_app_name))
            .append('V')
            .append(AuthUtil.getVersionName(context) ?: "")
            .toString()
        binding.btnVersionUpdate.showGone(ConfigManager.isNeedUpdate)

        initObserver()
        initBiometricSame()

        showUpdateRedPrompt()
        AnalyticsTracker.trackEvent("app_settings_page_show")
    }


    /**
     * Wires the whole biometric flow. Turning login on goes straight to the prompt. Turning quick
     * pay on first passes the validation pool (see onActivityResult) and only then prompts.
     * Turning either switch off asks for confirmation in a dialog. Results come back through the
     * four LiveData observers below.
     */
    private fun initBiometricSame() {
        // Every failure path (max attempts, user cancel, failure, error) rolls back only the
        // switch named by quickPay to its stored value.
        biometricSettingManager.callback = object : BiometricCallback {
            override fun onMaxAttempts() {
                refreshBiometricSwitch(biometricSettingManager.quickPay)
            }

            override fun onUserCancel() {
                refreshBiometricSwitch(biometricSettingManager.quickPay)
            }

            override fun onFailure() {
                refreshBiometricSwitch(biometricSettingManager.quickPay)
            }

            override fun onError() {
                refreshBiometricSwitch(biometricSettingManager.quickPay)
            }

            override fun onSuccess(authData: BiometricAuthData) {
                val biometricToken = authData.password
                // quickPay was set by whichever switch started the flow. true binds quick-pay
                // biometrics with the validation-pool token, and false binds login biometrics.
                if (biometricSettingManager.quickPay) {
                    //绑定快捷支付指纹验证
                    Analytics2.trackEvent("verify_fingerprint_passed_setting_page_show", "page"
                    to "setting")
                    biometricViewModel.setPayFingerprint(this@PakistanSettingFragment, biometricToken, "0")
                } else {
                    //绑定登陆指纹验证
                    biometricViewModel.setUserFingerprint(this@PakistanSettingFragment, biometricToken)
                }

            }

            override fun onPasswordDecrypted(password: String) {
            }

            // With nothing enrolled, both switches are reread, because either one could have
            // started the prompt.
            override fun onNotEnrolled() {
                refreshBiometricQuickPaySwitch()
                refreshBiometricLoginSwitch()
            }
        }
        // Built once per view with no extra data, and the same prompt then serves both switches.
        biometricSettingManager.prompt = biometricSettingManager.createPrompt(this, null)

        binding.scBiometricLogin.setOnCheckedChangeListener(
            DebouncedCheckedListener(600L) {
            if (skipLoginBiometricChange) {
                return@DebouncedCheckedListener
            }
            // Marks the flow as a login one before any prompt is shown, so the callback and
            // onSuccess take the login branch.
            biometricSettingManager.quickPay = false
            if (it) {
                context?.run ctx@{
                    // When no biometric is enrolled, the switch is reset to its stored value and the
                    // user is sent to add a biometric rather than being authenticated. Otherwise
                    // the biometric prompt is shown directly.
                    if (BiometricHelper.isBiometricNotEnrolled(this@ctx)) {
                        refreshBiometricSwitch(biometricSettingManager.quickPay)
                        showNoneBiometricDialog()
                    } else {
                        biometricSettingManager.showPrompt(this@PakistanSettingFragment, null)
                    }
                }
            } else {
                // Turning login off does not write anything yet. The dialog's confirm deletes the
                // user fingerprint, and its cancel restores the switch.
                showCloseBiometricDialog()
            }

        })

        // Credentials are saved first. The emitted Boolean is then passed on as isPay, both to the
        // switch refresh and to the choice of success-dialog text.
        biometricViewModel.payFingerprintEnabled.observe(viewLifecycleOwner) {
            OLogger.error("zh", "setFingerprintSuccessEvent  ===t $it")
            it?.run {
                biometricSettingManager.saveCredentials()
                refreshBiometricSwitch(this)
                showBiometricDialog(this)
            }
        }
        // first chooses the switch to roll back, where true means the pay switch; when it is true,
        // the pay-fail dialog is also shown. second is the message that is toasted.
        biometricViewModel.payFingerprintError.observe(viewLifecycleOwner) {
            OLogger.error("zh", "setFingerprintSuccessEvent  ===t $it")
            it?.run {
                toast(second)
                refreshBiometricSwitch(first)
                if (first) showOpenBiometricPayFailDialog()
            }
        }
        // true means login biometrics were bound: the declare dialog is marked dismissed and the
        // switch is reread as on. false clears the declare record and reads the switch as off.
        biometricViewModel.loginFingerprintEnabled.observe(viewLifecycleOwner) {
            it?.run {
                if (this) {
                    BiometricHelper.saveBiometricDeclareDialogDismiss()
                    refreshBiometricSwitch(true)
                    showCloseBiometricPaySuccessDialog()

                } else {
                    BiometricHelper.removeBiometricDeclare()
                    refreshBiometricSwitch(false)
                }
            }
        }
        biometricViewModel.loginFingerprintError.observe(viewLifecycleOwner) {
            it?.run {
                toast(second)
                refreshBiometricSwitch(first)
            }
        }
        binding.scBiometricPay.setOnCheckedChangeListener(
            DebouncedCheckedListener(600L) {
            // The event is tracked on every change, including programmatic ones, because tracking
            // happens before the skip check.
            Analytics2.trackEvent(if (it) "fingerprint_on_setting_btn_click" else "fingerprint_off_setting_btn_click")
            if (skipQuickPayBiometricChange) {
                return@DebouncedCheckedListener
            }
            // Marks the flow as quick pay, so later callbacks and observers reset the pay switch
            // rather than the login one.
            biometricSettingManager.quickPay = true
            if (it) {
                context?.run {
                    if (BiometricHelper.isBiometricNotEnrolled(this)) {
                        Analytics2.trackEvent("fingerprint_prompt_setting_popup_show")
                        refreshBiometricSwitch(biometricSettingManager.quickPay)
                        showNoneBiometricDialog()
                    } else {
                        //本地支付开启验证池验证
                        StartValidationPoolActivity.startFromFragment(this@PakistanSettingFragment,
                            "payBiometricsOpen",
                            "",
                            null,
                            mobile = SettingsStore.phone,
                            optionalParameters = OptionalParameters(
                                fromPage = "setting"
                            ))
                    }
                }
            } else {
                // Turning quick pay off also goes through the validation pool, under the business
                // payBiometricsClose, from the dialog's confirm button.
                showCloseBiometricPayDialog()
            }
        })
    }


    private fun initObserver() {
        loginViewModel.logoutResult.observe(viewLifecycleOwner) {
            // After a successful logout, the local session is cleared before going to either login
            // screen. The LoginActivity intent clears the task so the user cannot go back into the
            // logged-in app.
            if (it.isSuccess) {
                LoginManager.handleLogoutSuccess()
                // Group B users are sent to RegisterLoginInputActivity as a new task; all others
                // get LoginActivity.
                if (MainLauncher.isGroupB()) {
                    baseActivity?.run {
                        RegisterLoginInputActivity.start(this, null, isNewTask = true)
                    }
                } else {
                    startActivity(Intent(context, LoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }
            } else {
                // On failure the session is left as it was and only the message is shown.
                toast(it.getMessageOrStatusMessage())
            }
        }
    }

    /**
     * Sets both stored request-time strings to empty rather than removing the keys. It is called
     * on each language change, just before restart.
     */
    private fun resetReqTime() {
        SettingsStore.prefs.run {
            edit().putString("reqTimeTemp", "").apply()
            edit().putString("productReqTimeTemp", "").apply()
        }
    }

    /**
     * A null view returns at once, and ids not listed below are ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.account_change_pin -> {
                AnalyticsTracker.trackEvent("app_settings_change_pin_click")
                // The PIN change goes through the validation pool with the business resetPwd.
                // onActivityResult acts only on the two payBiometrics businesses, so this result
                // is not handled there.
                StartValidationPoolActivity.startFromFragment(
                    this,
                    "resetPwd",
                    null,
                    null,
                    mobile = SettingsStore.phone,
                    optionalParameters = OptionalParameters(4)
                )


            }

            R.id.account_forget_pin -> {
                AnalyticsTracker.trackEvent("app_settings_forgot_pin_click")
                activity?.run {
                    ForgetOtpActivity.start(this, SettingsStore.phone)
                }
            }

            R.id.account_close -> {
                showCloseAccountDialog()
                AnalyticsTracker.trackEvent("Cancel_account_me_Cancel_cell_click")
            }

            R.id.account_logout -> {
                AnalyticsTracker.trackEvent("app_settings_logout_click")
                // Logout is requested only after the user confirms in showTipDialog.
                val tip = getString(R.string.eSbOVgCnIY)
                showTipDialog(tip)
            }

            R.id.btn_version_update -> {
                if (ConfigManager.isNeedUpdate) {
                    HomeNavigator.startUpdate(requireContext())
                } else {
                    toast(getString(R.string.newest_version_prompt))
                }
                // Storing the current version marks this version's hint as seen.
                // showUpdateRedPrompt then hides the dot even if an update is still needed.
                SettingsStore.versionRedPoint = AuthUtil.getVersionName(context) ?: ""
                showUpdateRedPrompt()
                AnalyticsTracker.trackEvent("app_settings_update_click")
            }

            // Both agreement pages are opened as paths under webBaseUrl(). Nothing happens if the
            // fragment has no context.
            R.id.layoutUserAgreement -> context?.run {
                HomeNavigator.openUrl(this, webBaseUrl() + "/about/user-agreement", null)
            }

            R.id.layoutPrivacyAgreement -> context?.run {
                HomeNavigator.openUrl(this, webBaseUrl() + "/about/privacy-policy", null)
            }
        }
    }

    /**
     * The dot shows only when an update is needed and the seen version differs from the current
     * one. For example, with isNeedUpdate true: nothing stored shows the dot; stored 2.1.0 with
     * current 2.1.0 hides it; stored 2.0.0 with current 2.1.0 shows it. A null current version
     * never equals a non-empty stored value, so the dot shows in that case too.
     */
    private fun showUpdateRedPrompt() {
        val localVersionName = SettingsStore.versionRedPoint
        var showRedPoint = false
        if (localVersionName.isEmpty()) {
            showRedPoint = true
        } else if (localVersionName != AuthUtil.getVersionName(context)) {
            showRedPoint = true
        }
        binding.ivRedPointPrompt.showGone(showRedPoint && ConfigManager.isNeedUpdate)
    }

    /**
     * The parameter becomes the dialog body, while the title and the confirm text reuse one string
     * resource. Confirm starts logout, and logoutResult in initObserver handles the outcome.
     */
    private fun showTipDialog(title: String) {
        val dialog = TwoButtonDialog.newInstance(
                DialogData(
                        title = getString(R.string.IDZ8DdM2Mo),
                        desc = title,
                        confirmString = getString(R.string.IDZ8DdM2Mo),
                        cancelString = getString(R.string.Fdv8WsBRNf),
                )
        )
        dialog.onConfirmClick = { loginViewModel.logout(this) }
        dialog.onCancelClick = { dialog.dismiss() }
        showNow(dialog)
    }

    /**
     * Confirm only records an analytics event and closes nothing. The cancel callback is the one
     * that opens PakistanCloseAccountActivity, and only when baseActivity is present.
     */
    private fun showCloseAccountDialog() {
        val dialog  = TwoButtonDialog.newInstance(
            DialogData(
                title = getString(R.string.close_account_confirm_title),
                desc = getString(R.string.close_account_confirm_content),
                confirmString = getString(R.string.close_account_confirm_btn_cancel),
                cancelString = getString(R.string.close_account_confirm_btn_ok),
                headImgResId = R.drawable.pakistan_account_close_confirm_icon
            )
        )

        dialog.onConfirmClick = {
            AnalyticsTracker.trackEvent("Cancel_account_me_Cancel_pop_think_click")
        }
        dialog.onCancelClick = {
            baseActivity?.let { activity ->
                PakistanCloseAccountActivity.start(activity)
                AnalyticsTracker.trackEvent("Cancel_account_me_Cancel_pop_cancel_click")
            }
        }
        showNow(dialog)
        AnalyticsTracker.trackEvent("Cancel_account_me_Cancel_pop_show")
    }

    /**
     * Both language buttons follow the same order. They reset the login state, highlight and save
     * the chosen locale, track the event, clear the request times and then restart the main
     * activity.
     */
    private fun initLanguage() {

        selectLanguage(LanguageManager.getCurrentLocale())

        //修改语言代码
        binding.tvEn.onViewClick {
            loginViewModel.resetState()
            LanguageManager.englishLocale.apply {
                selectLanguage(this)
                LanguageManager.saveLanguage(this, languageViewModel)
                AnalyticsTracker.trackEvent("app_settings_langguage_click",
                        "currentLanguage" to language)
            }
            resetReqTime()
            restart()

        }
        binding.tvPa.onViewClick {
            loginViewModel.resetState()
            LanguageManager.urduLocale.apply {
                selectLanguage(this)
                LanguageManager.saveLanguage(this, languageViewModel)
                AnalyticsTracker.trackEvent("app_settings_langguage_click",
                        "currentLanguage" to language)
            }
            resetReqTime()
            restart()
        }

    }

    /**
     * Compares language codes only, so a locale that also carries a region still matches. A locale
     * matching neither language leaves both buttons unselected.
     */
    private fun selectLanguage(locale: Locale) {
        binding.tvEn.isSelected = locale.language == LanguageManager.englishLocale.language
        binding.tvPa.isSelected = locale.language == LanguageManager.urduLocale.language
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity of the current task, this one
     * included, before PakistanMainActivity starts.
     */
    private fun restart() {
        context?.run {
            startActivity(Intent(context, PakistanMainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
        }
    }

    /**
     * The biometric rows are reread on every resume, so changes made meanwhile in the system
     * settings are picked up. onActivityResult runs before this, so its quick-pay flag is already
     * set by the time this code runs.
     */
    override fun onResume() {
        super.onResume()
        OLogger.error("zh","onActivityResult ======== onResume ${isUpdateQuickPayBiometric}")
        context?.run {
            showBiometricIfNeed(this)
        }
    }


    /**
     *  处理验证池返回的支付指纹开关验证结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 验证池请求码
        if (requestCode == 10017) {
            OLogger.error("zh","onActivityResult ======== VERIFY_POOL_CODE")
            // Only RESULT_OK is acted on. Any other result leaves isUpdateQuickPayBiometric false,
            // so the following onResume resets the pay switch from storage.
            if (resultCode == Activity.RESULT_OK) {
                val token = data?.getStringExtra("success_token")?:""
                val business = data?.getStringExtra("business") ?: ""
                when(business){
                    "payBiometricsOpen" ->{
                        // The pool token is placed in fingerprintInput before prompting. quickPay
                        // is still true, so the prompt's onSuccess then binds quick pay.
                        isUpdateQuickPayBiometric = true
                        biometricViewModel.fingerprintInput.value = token
                        biometricSettingManager.showPrompt(this, null)
                    }
                    "payBiometricsClose"->{
                        // Closing skips the prompt and deletes the fingerprint directly, using the
                        // pool token.
                        isUpdateQuickPayBiometric = true
                        biometricViewModel.fingerprintInput.value = token
                        biometricViewModel.deleteFingerprint(this)
                    }
                }
            }
        }
    }


    /**
     * Hides both rows when hasAccess is false or isBiometricAvailable is false. Otherwise it
     * refreshes the switches and shows both rows.
     */
    private fun showBiometricIfNeed(ctx: Context) {
        if (!SettingsStore.hasAccess() || !BiometricHelper.isBiometricAvailable(ctx)) {
            binding.clBiometricLogin.visibility = View.GONE
            binding.clBiometricPay.visibility = View.GONE
            return
        }
        // When no biometric is enrolled, both stored biometric declare records are cleared or dismissed
        // here, each time the fragment resumes.
        if (BiometricHelper.isBiometricNotEnrolled(ctx)) {
            BiometricHelper.removeBiometricDeclare()
            BiometricHelper.saveBiometricDeclareDialogDismiss()
        }
        refreshBiometricLoginSwitch()

        if (!isUpdateQuickPayBiometric) {
            refreshBiometricQuickPaySwitch()
        }
        binding.clBiometricLogin.visibility = View.VISIBLE
        binding.clBiometricPay.visibility = View.VISIBLE
    }

    /**
     * Confirm deletes the user fingerprint. Cancel rereads the switch, which returns it to its
     * stored state.
     */
    private fun showCloseBiometricDialog() {

        AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_setting_close_view")
        val dialog = TwoButtonDialog.newInstance(
            DialogData(
                title = getString(R.string.close_biometric_des_login),
                desc = "",
                confirmString = getString(R.string.iV1WQQoWgX),
                cancelString = getString(R.string.lock_cancel),
                headImgResId = R.drawable.pakistan_ic_biometric_finger
            )
        )

        dialog.onConfirmClick = {
            AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_setting_close_confirm_click")
            biometricViewModel.deleteUserFingerprint(this@PakistanSettingFragment)
        }
        dialog.onCancelClick = {
            dialog.dismiss()
            refreshBiometricLoginSwitch()
            AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_setting_close_confirm_Cancel")
        }
        showNow(dialog)

    }

    /**
     * Confirm sends the user to the validation pool under payBiometricsClose. Cancel rereads the
     * pay switch from storage.
     */
    private fun showCloseBiometricPayDialog() {

        val dialog = TwoButtonDialog.newInstance(
            DialogData(
                title = getString(R.string.close_biometric_des_pay),
                desc = "",
                confirmString = getString(R.string.str_disable),
                cancelString = getString(R.string.lock_cancel),
                headImgResId = R.drawable.pakistan_ic_biometric_finger
            )
        )

        dialog.onConfirmClick = {
            StartValidationPoolActivity.startFromFragment(this@PakistanSettingFragment,
                "payBiometricsClose",
                "",
                null,
                mobile = SettingsStore.phone,
                optionalParameters = OptionalParameters(
                    fromPage = "setting"
                ))
        }
        dialog.onCancelClick = {
            dialog.dismiss()
            refreshBiometricQuickPaySwitch()
        }
        showNow(dialog)

    }

    /**
     * Both buttons reset the switch named by quickPay, since the toggle never reached storage.
     * Confirm also opens the biometric settings screen through ObserveUtils.
     */
    private fun showNoneBiometricDialog() {
        val dialog = TwoButtonDialog.newInstance(
            DialogData(
                "", getString(R.string.no_biometric_tip),
                getString(R.string.str_add_biometric),
                getString(R.string.lock_cancel)
            )
        )
        dialog.onConfirmClick = {
            ObserveUtils.openBiometricSettings(requireContext())
            refreshBiometricSwitch(biometricSettingManager.quickPay)
        }
        dialog.onCancelClick = {
            dialog.dismiss()
            refreshBiometricSwitch(biometricSettingManager.quickPay)
        }
        showNow(dialog)
    }

    /**
     * isPay chooses both the analytics event and the tip text; the icon and the button text stay
     * the same.
     */
    private fun showBiometricDialog(isPay: Boolean) {
        if (!isPay) {
            AnalyticsTracker.trackEvent("Fingerprint_login_Fingerprint_setting_suc_view")
        } else {
            Analytics2.trackEvent("fingerprint_on_succ_setting_popup_show")
        }
        showNow(OneButtonDialog.create(OneButtonDialogData(
            title = "",
            desc = getString(if (!isPay) R.string.biometric_login_success_tip else R.string.biometric_pay_success_tip),
            okString = getString(R.string.biometric_open_complete),
            icon = R.drawable.pakistan_ic_plan_success)))
    }

    private fun showCloseBiometricPaySuccessDialog() {
        AnalyticsTracker.trackEvent("fingerprint_off_succ_setting_popup_show")
        showNow(OneButtonDialog.create(OneButtonDialogData(
            title = "",
            desc = getString(R.string.fingerprint_payment_disabled),
            okString = getString(R.string.biometric_open_complete),
            icon = R.drawable.pakistan_ic_plan_success)))
    }

    private fun showOpenBiometricPayFailDialog() {
        showNow(OneButtonDialog.create(OneButtonDialogData(
                title = "",
                desc = getString(R.string.biometric_pay_fail_tip),
                okString = getString(R.string.common_confirm),
                icon = R.drawable.pakistan_ic_notice
        )))
    }


    /**
     * isPay true also clears isUpdateQuickPayBiometric, which ends the pending quick-pay update so
     * that onResume refreshes that switch again.
     */
    internal fun refreshBiometricSwitch(isPay: Boolean) {
        if (isPay) {
            isUpdateQuickPayBiometric = false
            refreshBiometricQuickPaySwitch()
        } else {
            refreshBiometricLoginSwitch()
        }

    }

    /**
     * The switch is on only when the stored value is exactly 1; any other value turns it off.
     */
    internal fun refreshBiometricLoginSwitch() {
        skipLoginBiometricChange = true
        binding.scBiometricLogin.isChecked = SettingsStore.getBiometricLoginSwitch() == 1
        skipLoginBiometricChange = false
    }

    /**
     * The switch is on only when the stored quick-pay value is exactly 1. The skip flag brackets
     * the assignment in the same way as for the login switch.
     */
    internal fun refreshBiometricQuickPaySwitch() {
        skipQuickPayBiometricChange = true
        binding.scBiometricPay.isChecked = SettingsStore.getQuickBiometricLoginSwitch() == 1
        skipQuickPayBiometricChange = false
    }

    companion object {
    }

}

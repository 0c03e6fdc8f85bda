/*
 * Collects a mobile number on the entry screen, lets the user switch between English and Urdu, and
 * sends the number on to login or to OTP registration. A text listener revalidates the field on
 * every change and, together with the service checkbox, decides whether Next is enabled. Next
 * calls RegisterViewModel.checkMobile, and the mobileAvailable observer then opens LoginActivity
 * on true or requests an OTP on false. When otpSent fires, RegisterOTPVerifyActivity is started
 * for result. Changing language saves the locale, relaunches this screen with the same group and
 * incoming mobile extra, and finishes the current instance.
 */
package team.opay.pay.pakistan.module.account.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.EditText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityLoginRegisterInputBinding
import team.opay.pay.pakistan.kotlin.getPrivacySpan
import team.opay.pay.pakistan.manager.LanguageManager
import team.opay.pay.pakistan.module.account.bean.RegisterGroupBean
import team.opay.pay.pakistan.module.account.login.LoginActivity
import team.opay.pay.pakistan.module.home.HomeNavigator
import team.opay.pay.pakistan.module.home.setting.LanguageViewModel
import team.opay.pay.pakistan.widget.OneButtonDialog
import team.opay.pay.pakistan.widget.OneButtonDialogData
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.AnalyticsTracker2
import unnamed.LoadingViewModel
import unnamed.SettingsStore
import unnamed.ToastUtils
import unnamed.ConfigManager
import unnamed.addTextChangeListener
import unnamed.hideKeyboard
import unnamed.isMobileNumberInput
import unnamed.loadImage
import unnamed.moveCursorToEnd
import unnamed.onClick
import unnamed.setVisible
import unnamed.show
import unnamed.showDialog
import unnamed.toLocalPhone

@AndroidEntryPoint
class RegisterLoginInputActivity : Hilt_RegisterLoginInputActivity<PakistanActivityLoginRegisterInputBinding>() {
    override fun needContainer(): Boolean {
        return false
    }

    override fun getLoadingView(): PulseLoaderView = binding!!.loadingView
    override fun getViewModel(): LoadingViewModel = registerViewModel
    /**
     * Latest result of isMobileNumberInput for the phone field, read by switchButtonEnable; it
     * stays false until the text listener first runs.
     */
    private var validateResult = false
    private val registerViewModel: RegisterViewModel by lazyViewModel()
    private val languageViewModel: LanguageViewModel by lazyViewModel()
    /**
     * Read once from the launching intent; null when no group extra was given, in which case no
     * banner is set up and null is passed along on a language relaunch.
     */
    private val registerGroup: RegisterGroupBean? by lazy {
        intent?.getParcelableExtra(PARAMS_REGISTER_GROUP)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addObserver()
        // When obtainUpdateDialog returns null, no dialog is shown.
        ConfigManager.getInstance().obtainUpdateDialog(false)?.show(supportFragmentManager, "update")
        AnalyticsTracker2.trackEvent("login_register_home_page_show", "group" to "B")
    }

    private fun addObserver() {
        registerViewModel.generalError.observe(this) {
            it?.run { ToastUtils.show(this@RegisterLoginInputActivity, this) }
        }
        // The mobile is read from the field when the result arrives, not from the request, so
        // edits made while the check runs are what get used here.
        registerViewModel.mobileAvailable.observe(this) {
            val mobile = binding!!.phoneNumberInput.text.toString()
            if (it) {
                LoginActivity.start(this, mobile, true)
            } else {
                registerViewModel.requestOtp(this, mobile, "USER_REGISTER")
            }
        }

        registerViewModel.otpSent.observe(this) {
            val mobile = binding!!.phoneNumberInput.text.toString()
            val intent = Intent(this, RegisterOTPVerifyActivity::class.java)
            intent.putExtra(PARAMS_MOBILE, mobile)
            startActivityForResult(intent, 888)
        }

        registerViewModel.otpError.observe(this) {
            it?.run {
                ToastUtils.show(this@RegisterLoginInputActivity, this)
            }
        }

        registerViewModel.otpNoticeMessage.observe(this) {
            it?.run { ToastUtils.show(this@RegisterLoginInputActivity, this) }
        }

        registerViewModel.mobileExistsError.observe(this) {
            showTipDialog(it)
        }
    }



    /**
     * Order matters: the visible options update and the locale is saved before the screen is
     * relaunched and this instance finished.
     */
    private fun languageListener(locale: Locale) {
        selectLanguage(locale)
        LanguageManager.saveLanguage(locale, languageViewModel)
        AnalyticsTracker2.trackEvent(
            "app_settings_langguage_click",
            "app_welcome_langguage_click" to locale.language,
            "group" to "B"
        )
        // Passes the mobile extra this screen was launched with, not the field's current text, so
        // digits typed since launch are not carried into the new instance.
        start(this, registerGroup, params = intent?.getStringExtra(PARAMS_MOBILE))
        finish()
    }

    private fun initView() {
        initLanguage()

        // The banner appears only for a non-empty image URL, and its click handler is attached
        // inside the loadImage callback, so it is clickable only after that callback runs.
        registerGroup?.extension?.banner?.let { banner ->
            if (banner.imgUrl.isNotEmpty()) {
                binding!!.ivBanner.show()
                val details = banner.jumpUrl
                loadImage(binding!!.ivBanner, banner.imgUrl) {
                    binding!!.ivBanner.onClick {
                        HomeNavigator.navigate(this@RegisterLoginInputActivity, details)
                        AnalyticsTracker2.trackEvent("login_register_banner_Module_click", "group" to "B")
                    }
                }
            }
        }

        binding!!.serviceText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.serviceText.text = getPrivacySpan(getString(R.string.iU1F012Jdl), true) { }

        binding!!.phoneNumberInput.requestFocus()

        // On each change the clear icon shows for non-empty text, validity is recomputed, and the
        // Next button state is refreshed last so it sees the new validateResult.
        binding!!.phoneNumberInput.addTextChangeListener {
            binding!!.clearPhoneInput.setVisible(it.isNullOrEmpty().not())
            validateResult = isMobileNumberInput(binding!!.phoneNumberInput)

            if (validateResult) {
                decorateError(false)
            } else {
                validateTips(this, binding!!.phoneNumberInput)
            }
            switchButtonEnable()
        }

        binding!!.phoneNumberInput.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                AnalyticsTracker2.trackEvent("login_register_enter_mobile_number_button_click", "group" to "B")
            }
        }
        binding!!.radioService.setOnCheckedChangeListener { _, _ ->
            switchButtonEnable()
        }
        binding!!.clearPhoneInput.onClick {
            binding!!.phoneNumberInput.text?.clear()
        }
        binding!!.btNext.onClick {
            next()
            AnalyticsTracker2.trackEvent("login_register_next_button_click", "group" to "B")
        }

        // Prefills the field from the mobile extra, falling back to the stored phone, then puts
        // the cursor at the end so typing continues after the prefilled digits.
        binding!!.phoneNumberInput.setText(
            toLocalPhone(intent?.getStringExtra(PARAMS_MOBILE) ?: SettingsStore.getPhone())
        )
        binding!!.phoneNumberInput.moveCursorToEnd()
    }

    private fun selectLanguage(locale: Locale) {
        // Shows only the option for the other language: Urdu current shows tvEn, English current
        // shows tvPa, and any other locale hides both.
        binding!!.tvEn.setVisible(locale.language == LanguageManager.urduLocale.language)
        binding!!.tvPa.setVisible(locale.language == LanguageManager.englishLocale.language)
    }

    /**
     * Called with no arguments it shows the error views with empty text; decorateError(false)
     * hides them and clears the text.
     */
    private fun decorateError(isError: Boolean = true, errorTip: String = "") {
        binding!!.errorTipNumber.text = errorTip
        binding!!.errorTipNumber.setVisible(isError)
        binding!!.vStrokeErrorTip.setVisible(isError)
    }

    private fun initLanguage() {
        selectLanguage(LanguageManager.getCurrentLocale())
        binding!!.tvEn.onClick {
            languageListener(LanguageManager.englishLocale)
        }
        binding!!.tvPa.onClick {
            languageListener(LanguageManager.urduLocale)
        }
    }

    /**
     * Only starts the check; its outcome comes back through the mobileAvailable and error
     * observers.
     */
    private fun next() {
        hideKeyboard(this, binding!!.btNext)
        val mobile = binding!!.phoneNumberInput.text.toString()
        registerViewModel.checkMobile(this, mobile)
    }

    /**
     * The dialog has an empty title, a single lock_cancel button, and shows an empty message when
     * content is null.
     */
    private fun showTipDialog(content: String?) {
        showDialog(
            OneButtonDialog.create(
                OneButtonDialogData(
                    "",
                    content.orEmpty(),
                    getString(R.string.lock_cancel)
                )
            )
        )
    }

    /**
     * Next is enabled only when the number is valid and the service box is checked; either alone
     * leaves it disabled.
     */
    private fun switchButtonEnable() {
        binding!!.btNext.isEnabled = validateResult && binding!!.radioService.isChecked
    }

    /**
     * Used only for invalid input: the error message appears only at exactly 11 characters, so a
     * 10-digit entry shows no error but keeps Next disabled, while an 11-digit entry that fails
     * validation shows the message.
     */
    private fun validateTips(context: Context, text: EditText) {
        val inputLength = text.text.toString().length
        if (inputLength != 11) {
            decorateError(false)
        } else {
            decorateError(true, context.getString(R.string.e14A4Vsa16))
        }
    }

    companion object Launcher {

        const val PARAMS_REGISTER_GROUP = "params_register_group"
        const val PARAMS_MOBILE = "param_mobile"

        /**
         * The group is always put, even when null, while the mobile is added only when non-empty.
         * With isNewTask, the three flags start this screen in a fresh task and drop any
         * activities already in it.
         */
        fun start(
            activity: Activity,
            group: RegisterGroupBean?,
            isNewTask: Boolean = false,
            params: String? = null
        ) {
            val intent = Intent(activity, RegisterLoginInputActivity::class.java)
            intent.putExtra(PARAMS_REGISTER_GROUP, group)
            if (params.isNullOrEmpty().not()) {
                intent.putExtra(PARAMS_MOBILE, params)
            }
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
        }
    }
}

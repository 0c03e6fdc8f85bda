/*
 * Runs the login screen by swapping a phone-entry fragment and a PIN fragment inside one
 * container. An intent flag decides which fragment appears first. After that, LoginViewModel
 * events drive the screen: a phone number moves to the PIN step, a validated result opens the main
 * screen, and a new-device event shows an update dialog. start launches the activity through its
 * service URI rather than by class.
 */
package team.opay.pay.pakistan.module.account.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.Service
import team.opay.pay.pakistan.databinding.PakistanActivityLoginBinding
import team.opay.pay.pakistan.module.account.login.fragment.LoginPhoneFragment
import team.opay.pay.pakistan.module.account.login.fragment.LoginPinFragment
import team.opay.pay.pakistan.module.home.dialog.FinjaUserUpdateDialog
import team.opay.pay.pakistan.widget.PulseLoaderView
import unnamed.LoadingViewModel
import unnamed.MainLauncher
import unnamed.SettingsStore
import unnamed.UpgradePopupState
import unnamed.ViewUtils

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<PakistanActivityLoginBinding>() {
    private val loginViewModel: LoginViewModel by lazyViewModel()

    private var mobile = ""

    override fun getViewModel(): LoadingViewModel = loginViewModel

    override fun getLoadingView(): PulseLoaderView = binding.vLoading

    private fun addObserver() {
        // The toastMessage value is used as the phone number; a null value becomes an empty string
        // before the PIN fragment replaces the current one.
        loginViewModel.toastMessage.observe(this) { phoneNumber ->
            mobile = phoneNumber ?: ""
            ViewUtils.showFragment(
                this,
                R.id.fragment_container,
                LoginPinFragment.createInstance(mobile)
            )
        }
        loginViewModel.poolValidated.observe(this) {
            // Only a true upgradeToOPayPopup marks the popup as pending; a false or null result
            // leaves that state unchanged before navigating to main.
            if (it?.upgradeToOPayPopup == true) {
                UpgradePopupState.pending = true
            }
            MainLauncher.navigateToMain(this)
        }
        loginViewModel.newDeviceEvent.observe(this) {
            val dialog = FinjaUserUpdateDialog.newInstance(false)
            dialog.show(supportFragmentManager, "FinjaUserUpdateDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addObserver()
        mobile = intent?.getStringExtra(PARAM_MOBILE) ?: SettingsStore.phone

        val isFromLoginRegisterWhole = intent?.getBooleanExtra(PARAM_FROM_LOGIN_REGISTER_WHOLE, false) ?: false
        // A caller from the combined login-register flow skips phone entry and goes straight to
        // the PIN fragment for the known number.
        if (isFromLoginRegisterWhole) {
            ViewUtils.showFragment(
                this, R.id.fragment_container,
                LoginPinFragment.createInstance(mobile)
            )
        } else {
            ViewUtils.showFragment(this, R.id.fragment_container, LoginPhoneFragment.create(mobile))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the local field is refreshed. The current fragment is prefilled only when it is the
        // phone fragment and the number is non-empty, so a PIN screen stays as it is.
        mobile = intent?.getStringExtra(PARAM_MOBILE) ?: SettingsStore.phone
        val phoneFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        ((phoneFragment as? LoginPhoneFragment)?.let {
            if (mobile.isNotEmpty()) {
                it.initInputPhone(
                    mobile,
                )
            }
        })
    }

    override fun needContainer() = false

    companion object {

        const val PARAM_MOBILE = "param_mobile"

        const val PARAM_FROM_LOGIN_REGISTER_WHOLE = "param_login_register_whole"

        fun start(
            context: Context? = null,
            mobile: String? = null,
            isFromLoginRegisterWhole: Boolean = false
        ) {
            val intent = Intent()
            // Starting an activity from an application context requires a new task.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The activity is resolved through the service URI within this app's package; a null
            // context starts nothing.
            intent.data = Uri.parse(Service.LOGIN.action)
            intent.setPackage(context?.packageName)
            intent.putExtra(PARAM_MOBILE, mobile)
            intent.putExtra(PARAM_FROM_LOGIN_REGISTER_WHOLE, isFromLoginRegisterWhole)
            context?.startActivity(intent)
        }
    }
}

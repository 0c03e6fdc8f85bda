/*
 * Hosts the OTP step of the forgotten payment PIN flow. start puts the phone number and a
 * follow-up link into the intent. onCreate reads them back and shows LoginOtpFragment in the
 * fragment container. The activity does nothing beyond reading the extras and placing the
 * fragment.
 */
package team.opay.pay.pakistan.module.account.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.databinding.PakistanActivityForgetOtpBinding
import team.opay.pay.pakistan.module.account.login.fragment.LoginOtpFragment
import unnamed.SettingsStore
import unnamed.ViewUtils

@AndroidEntryPoint
class ForgetOtpActivity : Hilt_ForgetOtpActivity<PakistanActivityForgetOtpBinding>() {

    private var mobile = ""

    private var loginAfterLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null extra falls back to the phone saved in SettingsStore, so mobile is
        // never null.
        mobile = intent?.getStringExtra(PARAM_MOBILE) ?: SettingsStore.phone
        loginAfterLink = intent?.getStringExtra(PARAM_LOGIN_AFTER_LINK) ?: ""
        // The fixed string USER_FORGET_PAYMENT_PIN is passed along with the phone and the link;
        // loginAfterLink becomes empty when its extra is absent or null.
        ViewUtils.showFragment(
            this, R.id.fragment_container, LoginOtpFragment.create(
                mobile,
                "USER_FORGET_PAYMENT_PIN", loginAfterLink
            )
        )
    }

    override fun needContainer() = false

    companion object {

        private const val PARAM_MOBILE = "param_mobile"

        private const val PARAM_LOGIN_AFTER_LINK = "loginAfterLink"

        fun start(ctx: FragmentActivity, mobile: String?, loginAfterLink: String? = "") {
            val intent = Intent()
            intent.setClass(ctx, ForgetOtpActivity::class.java)
            intent.putExtra(PARAM_MOBILE, mobile)
            intent.putExtra(PARAM_LOGIN_AFTER_LINK, loginAfterLink)
            ctx.startActivity(intent)
        }
    }
}

/*
 * Shows a re-login prompt that cannot be left with Back. Its text comes from the keyMsg extra, or
 * from a default string when that extra is absent or null. The reset-PIN option is visible only
 * when the new_devices extra is true. Both buttons use NeedReLoginClickListener, told apart by 0
 * and 1, and destroying the screen clears MainLauncher.abTestFlag.
 */
package team.opay.pay.pakistan.module.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.base.InjectableActivity
import team.opay.pay.pakistan.databinding.PakistanActivityNeedReloginBinding
import unnamed.MainLauncher
import unnamed.NeedReLoginClickListener

class NeedReLoginActivity : InjectableActivity<PakistanActivityNeedReloginBinding>() {
    /**
     * Lazy, so the intent is first read in onCreate.
     */
    private val msg: String by lazy {
        intent.getStringExtra("keyMsg") ?: getString(R.string.relogin_default_message)
    }
    private val newDevice: Boolean by lazy {
        intent.getBooleanExtra("new_devices", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvContent.text = msg
        binding.tvResetPsd.isVisible = newDevice
        binding.tvResetPsd.setOnClickListener(NeedReLoginClickListener(this, 0))
        binding.tvReLogin.setOnClickListener(NeedReLoginClickListener(this, 1))
    }

    override fun needContainer(): Boolean = false
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onDestroy() {
        super.onDestroy()
        MainLauncher.abTestFlag = false
    }

    companion object Launcher {
        /** Opens this screen over [context] with the server's [msg]; [newDevice] offers a PIN reset. */
        @JvmStatic
        fun skipToNeedLoginResult(context: Context, msg: String?, newDevice: Boolean) {
            // These extra keys must match the ones read by msg and newDevice; a null msg falls
            // back to the default message.
            context.startActivity(Intent(context, NeedReLoginActivity::class.java)
                .putExtra("keyMsg", msg)
                .putExtra("new_devices", newDevice))
        }
    }
}

/*
 * Hosts TokenTimeOutFragment as the unlock screen, and verifySuccess runs once unlock succeeds.
 * That step makes sure PakistanMainActivity exists, hides the keyboard, replays any link held in
 * MainLauncher.pendingLink, and then finishes this activity.
 */
package team.opay.pay.pakistan.module.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import team.opay.core.common.android.hideKeyboard
import team.opay.pay.pakistan.databinding.PakistanActivityBiometricLoginBinding
import unnamed.ActivityStack
import unnamed.MainLauncher
import unnamed.ViewIds3
import unnamed.ViewUtils

@AndroidEntryPoint
class TokenTimeOutActivity : Hilt_TokenTimeOutActivity<PakistanActivityBiometricLoginBinding>() {

    override fun needContainer(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment goes into ViewIds3.fragment_container.
        ViewUtils.replaceFragment(this, ViewIds3.fragment_container, TokenTimeOutFragment())
    }

    /**
     * The main activity is started only when ActivityStack does not report it open, so a second
     * copy is not launched.
     */
    fun verifySuccess() {
        if (!ActivityStack.isOpen(PakistanMainActivity::class.java.name)) {
            startActivity(Intent(this, PakistanMainActivity::class.java))
        }
        this.hideKeyboard()
        gotoTargetIfNeed()
        finish()
    }

    private fun gotoTargetIfNeed() {
        MainLauncher.pendingLink.takeIf { link -> link.isNotEmpty() }?.let { link ->
            val intent = Intent().apply {
                data = Uri.parse(link)
                setPackage(packageName)
            }
            // The pending link is launched only if an activity in this package resolves it.
            intent.takeIf { it.resolveActivity(packageManager) != null }?.let { startActivity(it) }
        }
        // The link is cleared on every call, so it is consumed once even when nothing could open
        // it.
        MainLauncher.pendingLink = ""
    }

    companion object {
        /** Opens the unlock screen (PIN or biometrics) for the stored session; the splash uses it. */
        fun start(context: Context) {
            context.startActivity(Intent(context, TokenTimeOutActivity::class.java))
        }
    }
}

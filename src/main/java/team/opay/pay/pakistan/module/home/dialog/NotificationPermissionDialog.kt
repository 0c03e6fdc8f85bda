/*
 * Asks the user about notification permission, logging an analytics event when the fragment is
 * created and another when either button is pressed. Both buttons dismiss with state loss allowed;
 * only tvRemove also runs notNowCallback, after dismissal.
 */
package team.opay.pay.pakistan.module.home.dialog

import android.os.Bundle
import android.view.View

import team.opay.pay.pakistan.base.PakistanBaseDialogFragment
import team.opay.pay.pakistan.databinding.PakistanDialogNotificationPermissionBinding

import unnamed.AnalyticsTracker
import unnamed.setOnClickAction

class NotificationPermissionDialog : PakistanBaseDialogFragment<PakistanDialogNotificationPermissionBinding>() {

    /**
     * It is null by default, so the remove button runs nothing extra unless the host sets this
     * before the button is pressed.
     */
    var notNowCallback : (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackEvent("notice_open_notice_pop_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvCancel.setOnClickAction {
                dismissAllowingStateLoss()
                AnalyticsTracker.trackEvent("notice_open_notice_open_click")
            }
            tvRemove.setOnClickAction {
                dismissAllowingStateLoss()
                notNowCallback?.invoke()
                AnalyticsTracker.trackEvent("notice_open_notice_notnow_show")
            }
        }
    }

}

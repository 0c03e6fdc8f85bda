/*
 * Handles a dialog button click in one of two ways picked by mode: mode 0 dismisses the dialog,
 * records a click event and calls ImageEngine.openNotice, and any other mode opens the app's
 * settings screen.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import team.opay.pay.message.module.MessageCenterActivity
import team.opay.pay.pakistan.kotlin.openAppSettings

class DialogClickListener2(val activity: Activity, val mode: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // Mode 0 needs the activity to be a MessageCenterActivity and the dialog to be
                // non-null, or the cast or the !! throws.
                val messageCenterActivity = activity as MessageCenterActivity
                dialog!!.dismiss()
                messageCenterActivity.trackEvent("notice_Pop-ups_go_click")
                ImageEngine.openNotice(messageCenterActivity)
            }
            else -> {
                activity.openAppSettings()
            }
        }
    }


}

/*
 * Click handler that moves a new-user guide dialog forward. The type chooses the step, and each
 * path either replaces the frame's content with the next guide view or closes the dialog, then
 * logs a tracking event.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import team.opay.pay.pakistan.module.home.dialog.NewUserGuideDialog

class GuideClickListener(private val frameLayout:FrameLayout,private val dialog: NewUserGuideDialog,private val type:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                frameLayout.removeAllViews()
                dialog.addNewUserSecondView(frameLayout)
                EventTracker.trackEvent("guidance_balance_add_cash_next_click")
            }
            else -> {
                // For any type other than 0, the third guide view is shown only when the app is
                // authorized; otherwise the click ends the guide.
                if (AppConfigStore.isAuthorized()) {
                    frameLayout.removeAllViews()
                    dialog.addViewUserThirdView(frameLayout)
                    EventTracker.trackEvent("guidance_ML_PPS_next_click")
                } else {
                    dialog.dismiss()
                    EventTracker.trackEvent("guidance_ML_PPS_finish_click")
                }
            }
        }
    }


}

/*
 * Click listener that clears a frame layout and fills it with another page of the new-user rewards
 * dialog, chosen by a fixed mode.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import team.opay.pay.pakistan.module.home.dialog.NewUserGuideRewardsDialog

class DialogButtonClickListener(
    private val frameLayout: FrameLayout,
    private val dialog: NewUserGuideRewardsDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 shows the third view; any other value, negative included, shows the second.
        when (mode) {
            0 -> {
                frameLayout.removeAllViews()
                dialog.addNewUserThirdView(frameLayout)
            }
            else -> {
                frameLayout.removeAllViews()
                dialog.addNewUserSecondView(frameLayout)
            }
        }
    }
}

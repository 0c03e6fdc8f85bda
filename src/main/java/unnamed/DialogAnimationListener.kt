/*
 * Only the end event acts; dismissAllowingStateLoss lets the dismissal go through even after the
 * host has saved its state.
 */
package unnamed

import android.view.animation.Animation
import team.opay.odialog.BaseConfigDialog

/** Dismisses the config dialog once its fold animation has played. */
class DialogAnimationListener(private val dialog: BaseConfigDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

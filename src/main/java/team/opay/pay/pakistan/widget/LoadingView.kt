/*
 * Shows an inflated logo image and spins it with an infinite rotation animator. The view's
 * visibility drives the animator: it resumes when visible and pauses when hidden. Detaching
 * cancels it. The animator is only built here, and any start comes from outside through
 * rotateAnimator.
 */
package team.opay.pay.pakistan.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.LayoutIds
import unnamed.ViewIds3

class LoadingView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Found by id inside the inflated loading layout, and used as the rotation target.
     */
    internal var logo: ImageView? = null
    internal var rotateAnimator: ObjectAnimator? = null

    init {
        logo = inflate(
            context,
            LayoutIds.pakistan_loading,
            this
        ).findViewById(ViewIds3.logo)

        // 禁止穿透
        setOnClickListener {
        }

        // The rotation goes from 0 to 360 degrees over 500 ms and repeats forever, so the logo
        // makes two full turns per second.
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(
            logo,
            PropertyValuesHolder.ofFloat("rotation", 0F, 360F)
        ).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the endless animator from running on after the view leaves the
        // window.
        rotateAnimator?.cancel()
    }

    /**
     * This is called for visibility changes of this view or of any ancestor, and visibility is the
     * new value for changedView.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        rotateAnimator.run {
            if (visibility == View.VISIBLE) {
                // resume() only has an effect on a paused animator.
                this?.resume()
            } else {
                // 隐藏则暂停
                if (this != null && isStarted && !isPaused) {
                    pause()
                }
            }
        }
    }
}

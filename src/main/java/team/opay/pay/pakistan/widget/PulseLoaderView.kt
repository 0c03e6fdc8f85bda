/*
 * Shows a loading overlay: it inflates a layout with a progress bar and a logo, swallows clicks,
 * and pulses the logo. Each constructor builds the pulse animator. The view starts it on attach,
 * cancels it on detach, and pauses or resumes it as visibility changes. setProgressVisible shows
 * or hides both children together.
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
import androidx.core.view.animation.PathInterpolatorCompat as InterpolatorFactory
import unnamed.LayoutIds
import unnamed.ViewIds3

class PulseLoaderView : FrameLayout {
    var progressBar: View? = null
    private var logo: ImageView? = null
    private var pulseAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        val view = View.inflate(context, LayoutIds.pakistan_pulse_loader, this)
        progressBar = view.findViewById(ViewIds3.progress_bar)
        logo = view.findViewById(ViewIds3.logo)

        // An empty listener still makes the view clickable, so taps are consumed here and don't
        // reach views underneath.
        setOnClickListener {
            // Intercepts clicks without acting on them
        }

        // With one value per property, the animator scales the logo from its current scale to 1.2
        // on both axes.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(logo, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)).apply {
            // A quadratic curve with control point (1,1) starts slowly and speeds up toward 1.2.
            interpolator = InterpolatorFactory.create(1f, 1f)
            // 315 ms per leg with REVERSE and INFINITE gives one full grow-and-shrink pulse every
            // 630 ms, until canceled.
            duration = 315
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Same setup as the one-argument constructor, used when inflated from XML; any change must be
     * made in both.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view = View.inflate(context, LayoutIds.pakistan_pulse_loader, this)
        progressBar = view.findViewById(ViewIds3.progress_bar)
        logo = view.findViewById(ViewIds3.logo)

        setOnClickListener {
            // Intercepts clicks without acting on them
        }

        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(logo, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f)).apply {
            interpolator = InterpolatorFactory.create(1f, 1f)
            duration = 315
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel ends the infinite loop; re-attaching starts it again from onAttachedToWindow.
        pulseAnimator?.cancel()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // DEFAULT_STATE is 0, the same value as View.VISIBLE; resume has effect only on a paused
        // animator.
        if (visibility == DEFAULT_STATE) {
            pulseAnimator?.resume()
        } else if (pulseAnimator?.isStarted == true && pulseAnimator?.isPaused == false) {
            pulseAnimator?.pause()
        }
    }

    fun setProgressVisible(visible: Boolean) {
        progressBar?.visibility = if (visible) DEFAULT_STATE else View.GONE
        logo?.visibility = if (visible) DEFAULT_STATE else View.GONE
    }

    companion object {
        /**
         * Equal to View.VISIBLE.
         */
        const val DEFAULT_STATE = 0
    }
}

/*
 * Shows a countdown label that ticks once a second and ends on the plain text, then runs the
 * onFinish callback. Only one CountDownTimer is held at a time.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TimerCountTextView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    var timer: CountDownTimer? = null
    var onFinish: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops ticks from reaching a detached view; onFinish then never
        // runs.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Counts totalSeconds down as "text (Ns)", then shows text alone and runs onFinish; a running
     * countdown is replaced.
     */
    fun setTotalTimeAndText(totalSeconds: Long, text: String) {
        timer?.cancel()
        timer = object : CountDownTimer(totalSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is rounded up: 4001 ms shows as "(5s)" and 1 ms as "(1s)".
                setText("$text (${(millisUntilFinished + 999) / 1000}s)")
            }

            override fun onFinish() {
                timer = null
                setText(text)
                // The qualified name is needed because inside the timer object, onFinish refers to
                // the timer's own override.
                this@TimerCountTextView.onFinish?.invoke()
            }
        }.start()
    }


}

/*
 * Shows a bubble message over one of size equal-width slots across the screen, mirrored in
 * right-to-left layouts and placed near the bottom. It is added to the given ConstraintLayout only
 * once. Positioning is posted with a 100 ms delay so that width and height are measured first, and
 * the view stays INVISIBLE until then. Tapping the message runs clickDismiss.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import team.opay.pay.pakistan.PakistanApplication
import team.opay.pay.pakistan.R
import team.opay.pay.pakistan.module.home.PakistanMainActivity

class FloatingView(context: PakistanMainActivity) : FrameLayout(context) {
    private var messageView: AppCompatTextView? = null
    var parentLayout: ConstraintLayout? = null
    var clickDismiss: (() -> Unit)? = null

    init {
        messageView = View.inflate(getContext(), R.layout.pakistan_bubble_msg_pop, this)
            .findViewById(R.id.tv_msg)
        messageView?.setOnClickListener {
            clickDismiss?.invoke()
        }
    }

    var isAttached: Boolean = false

    fun show(
        root: ConstraintLayout,
        index: Int,
        size: Int,
        msg: String
    ) {
        messageView?.text = msg
        // -2 is WRAP_CONTENT for both width and height.
        layoutParams = LayoutParams(-2, -2)
        parentLayout = root
        val screenWidth = getScreenWidth(PakistanApplication.getAppContext())
        // 按布局方向计算气泡的横向位置
        val w = if (ToastUtils.isLeftToRight(PakistanApplication.getAppContext())) {
            // Left edge of the slot: index 1 of 4 on a 1080 px screen gives 270; right-to-left
            // uses (4-1-1)/4*1080 = 540.
            index.toFloat() / size * getScreenWidth(PakistanApplication.getAppContext())
        } else {
            (size - index - 1).toFloat() / size * screenWidth
        }

        // Leaves 64 dp free at the bottom of the screen.
        val screenHeight =
            getScreenHeight(PakistanApplication.getAppContext()) - AppUtils.dpToPxInt(64)

        // Later calls reuse the attached view and only change its text and position.
        if (!isAttached) {
            isAttached = true
            visibility = INVISIBLE
            parentLayout?.addView(this)
        }

        postDelayed({
            // Centers on the slot and clamps it to the screen: 270 + 135 - width/2, kept between 0
            // and screenWidth - width.
            x = (w + screenWidth / size / 2f - width / 2f).coerceIn(
                0f,
                (screenWidth - width).coerceAtLeast(0).toFloat()
            )
            // Places the bubble so its bottom edge sits at screenHeight.
            y = (screenHeight - height).toFloat()
            visibility = VISIBLE
        }, 100L)
    }

    companion object {
        @JvmField
        val INITIAL_FLAG = 0
    }
}

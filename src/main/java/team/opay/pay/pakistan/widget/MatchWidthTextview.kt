/*
 * Sets the text direction to left-to-right, then picks the gravity: START in a right-to-left
 * locale and END otherwise. Edit mode skips this, so layout previews never call isLocalRtl.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import unnamed.isLocalRtl

/**
 *  同时适用于阿语、英语
 */
open class MatchWidthTextview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        if (!isInEditMode) {
            textDirection = View.TEXT_DIRECTION_LTR
            gravity = if (isLocalRtl(context)) {
                Gravity.START
            } else {
                Gravity.END
            }
        }
    }
}

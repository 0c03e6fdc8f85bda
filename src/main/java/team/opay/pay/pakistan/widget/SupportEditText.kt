package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import team.opay.pay.pakistan.manager.LanguageManager

/**
 * An edit text with left-to-right text direction that is aligned to the right
 * for the Urdu locale and to the left otherwise.
 */
open class SupportEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * defStyleAttr is not passed on; 0 is used for it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0)

    init {

            // Skipped in the layout editor, where LanguageManager is not consulted.
            if(!isInEditMode){
                // Text always reads left to right, even when the field is right-aligned for Urdu.
                textDirection =TEXT_DIRECTION_LTR

                gravity = when {
                    LanguageManager.getCurrentLocale() == LanguageManager.urduLocale -> {
                        Gravity.CENTER_VERTICAL  or Gravity.RIGHT
                    }
                    else -> {
                        Gravity.CENTER_VERTICAL or Gravity.LEFT
                        }
                }
           }


    }


}

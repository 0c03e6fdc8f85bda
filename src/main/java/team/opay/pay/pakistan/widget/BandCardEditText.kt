/*
 * An edit text for bank card numbers that attaches a BandCardTextWatcher to itself at
 * construction. It shares a builder, a string holder and a selection index with that watcher, and
 * exposes the digits without the space separators.
 */
package team.opay.pay.pakistan.widget

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.internal.Ref
import unnamed.BandCardTextWatcher
import unnamed.NonNegativeIntVetoable

class BandCardEditText(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SupportEditText(context, attrs, 0) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    internal val separator = " "
    internal val groupPositions = arrayListOf<Int>(4, 8, 12, 16, 20, 24, 28, 32)

    init {
        isFocusable = true
        isEnabled = true
        isFocusableInTouchMode = true
        val sb = StringBuilder()
        val address = Ref.ObjectRef<String>()
        val selectionIndex = NonNegativeIntVetoable(0)
        addTextChangedListener(BandCardTextWatcher(this, address, selectionIndex, sb))
    }

    /**
     * For example, " 1234 5678 9 " becomes "123456789".
     */
    val bankCardText: String
        get() = text.toString().trim { it <= ' ' }.replace(separator.toRegex(), "")
}

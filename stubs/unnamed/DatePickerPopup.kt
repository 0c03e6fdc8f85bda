package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

/**
 * Stand-in for Android-PickerView's date picker under the names the KYC form uses (the library is not
 * served): [PickerConfig] = its options, [TimeSelectListener] / [CustomLayoutListener] = its callbacks,
 * [DatePickerPopup] = its TimePickerView shown as a dialog. The popup inflates the caller's layout, fills
 * the year/month/day wheels found in it and, on [confirm], hands the chosen day to [PickerConfig.onTimeSelect].
 */
fun interface TimeSelectListener {
    fun onTimeSelect(date: Date, view: View?)
}

fun interface CustomLayoutListener {
    fun customLayout(view: View)
}

/**
 * Of these options the popup reads only context, the two listeners, layoutRes, isDialog and
 * selectedDate; the rest, which the library applies to its wheels and buttons, change nothing
 * here.
 */
class PickerConfig {
    var context: Context? = null
    var onTimeSelect: TimeSelectListener? = null
    var onCustomLayout: CustomLayoutListener? = null
    var layoutRes: Int = 0
    var shownColumns: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    var isDialog: Boolean = false
    var centerTextColor: Int = 0
    var selectedDate: Calendar? = null
    var dividerStyle: Int = 0
    var textSize: Int = 0
    var isCyclic: Boolean = false
    var lineSpacing: Float = 0f
    var yearLabel: String? = null
    var monthLabel: String? = null
    var dayLabel: String? = null
    var isCenterLabel: Boolean = false
    var parentView: ViewGroup? = null
    var confirmText: String? = null
    var cancelText: String? = null
}

class DatePickerPopup(private val config: PickerConfig) {
    private val context: Context = requireNotNull(config.context)
    // as the library does, the wheels take the given calendar's fields and the chosen day is read in the phone's time zone
    private val date: Calendar = Calendar.getInstance().apply { config.selectedDate?.let { setFields(it) } }
    val contentView: View? = if (config.layoutRes != 0) LayoutInflater.from(context).inflate(config.layoutRes, null) else null
    val dialog: Dialog? = if (config.isDialog) Dialog(context) else null
    private val year: WheelView? = wheel("year")
    private val month: WheelView? = wheel("month")
    private val day: WheelView? = wheel("day")

    init {
        year?.adapter = NumberAdapter(FIRST_YEAR, date.get(Calendar.YEAR) + YEARS_AHEAD)
        month?.adapter = NumberAdapter(1, 12)
        // The day wheel always holds 31 days, where the library sizes it to the chosen month's
        // length; here confirm clamps the day instead.
        day?.adapter = NumberAdapter(1, 31)
        showDate()
        contentView?.let { view ->
            config.onCustomLayout?.customLayout(view)
            dialog?.setContentView(view)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun wheel(name: String): WheelView? {
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else contentView?.findViewById(id)
    }

    private fun showDate() {
        year?.currentItem = date.get(Calendar.YEAR) - FIRST_YEAR
        month?.currentItem = date.get(Calendar.MONTH)
        day?.currentItem = date.get(Calendar.DAY_OF_MONTH) - 1
    }

    fun setDate(calendar: Calendar) {
        date.setFields(calendar)
        showDate()
    }

    private fun Calendar.setFields(from: Calendar) = set(from.get(Calendar.YEAR), from.get(Calendar.MONTH),
        from.get(Calendar.DAY_OF_MONTH), from.get(Calendar.HOUR_OF_DAY), from.get(Calendar.MINUTE), from.get(Calendar.SECOND))

    /** Reads the wheels (a day past the month's end becomes its last day) and reports the date. */
    fun confirm() {
        year?.let { date.set(Calendar.YEAR, FIRST_YEAR + it.currentItem) }
        month?.let { date.set(Calendar.DAY_OF_MONTH, 1); date.set(Calendar.MONTH, it.currentItem) }
        day?.let { date.set(Calendar.DAY_OF_MONTH, minOf(it.currentItem + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH))) }
        config.onTimeSelect?.onTimeSelect(date.time, contentView)
    }

    /**
     * Without isDialog this shows nothing, where the library adds the picker to the parent view or
     * to the activity's content.
     */
    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private class NumberAdapter(private val first: Int, private val last: Int) : WheelAdapter<Int> {
        override fun getItemsCount() = last - first + 1
        override fun getItem(index: Int) = first + index
        override fun indexOf(item: Int) = item - first
    }

    private companion object {
        const val FIRST_YEAR = 1900
        const val YEARS_AHEAD = 100
    }
}

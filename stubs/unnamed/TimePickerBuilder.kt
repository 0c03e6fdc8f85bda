package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (not served): builds a date picker over
 * [range start, range end] that starts at the set date and hands the picked day to the listener.
 * Only year, month and day are picked (the shown columns the callers ask for); cyclic wheels, the
 * outside colour and a custom layout are options of the wheel picker that the platform dialog has
 * no use for.
 */
class TimePickerBuilder(private val context: Context, private val listener: (Date, View?) -> Unit) {
    private var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    private var cyclic = false
    private var outSideColor = 0
    private var layoutRes: Int? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var date: Calendar? = null

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun setOutSideColor(color: Int) = apply { outSideColor = color }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setDate(date: Calendar?) = apply { this.date = date }

    fun setLayoutRes(layoutRes: Int?) = apply { this.layoutRes = layoutRes }

    fun build() = TimePickerView(context, listener, startDate, endDate, date)
}

/** Stand-in for Android-PickerView's TimePickerView (not served): shows the date picker built above. */
class TimePickerView internal constructor(
    private val context: Context,
    private val listener: (Date, View?) -> Unit,
    private val startDate: Calendar?,
    private val endDate: Calendar?,
    private val date: Calendar?
) {
    fun show() {
        val initial = (date ?: Calendar.getInstance()).clone() as Calendar
        val picker = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val picked = initial.clone() as Calendar
                picked.set(year, month, dayOfMonth)
                listener(picked.time, null)
            },
            initial.get(Calendar.YEAR),
            initial.get(Calendar.MONTH),
            initial.get(Calendar.DAY_OF_MONTH)
        )
        startDate?.let { picker.datePicker.minDate = it.timeInMillis }
        endDate?.let { picker.datePicker.maxDate = it.timeInMillis }
        picker.show()
    }
}

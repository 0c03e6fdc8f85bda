/*
 * Wraps the platform DatePickerDialog in a dialog fragment. The dialog opens on selectedDate and
 * cannot go past maxDate. When the user picks a date, onDateSet writes the year, month and day
 * back into selectedDate in place. Callers therefore set both calendars before showing and read
 * selectedDate afterwards. Showing and dismissing are wrapped so that failures are logged instead
 * of thrown.
 */
package team.opay.core.common.android

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import team.opay.core.common.base.BaseDialogFragment
import unnamed.ThemeResources2
import unnamed.ViewUtils

class DatePickerFragment : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Read once when the dialog is built, so setting it before show preselects that date.
     */
    val selectedDate: Calendar = Calendar.getInstance()
    /**
     * Defaults to the current moment, so later dates cannot be chosen unless the caller moves this
     * forward.
     */
    val maxDate: Calendar = Calendar.getInstance()


    private fun populateSetDate(year: Int, month: Int, day: Int) {
        selectedDate.set(Calendar.YEAR, year)
        selectedDate.set(Calendar.MONTH, month)
        selectedDate.set(Calendar.DAY_OF_MONTH, day)
    }

    init {
        // Two months before today; not applied as a bound on the picker.
        val twoMonthsAgo = Calendar.getInstance()
        twoMonthsAgo.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
        twoMonthsAgo.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) - 2)
        twoMonthsAgo.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val samsung = "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
        val datePickT = ThemeResources2.Theme_AppCompat_Light_Dialog

        val datePicker1 = DatePickerDialog(fragmentActivity, datePickT,
                this, selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))

        // Copied at creation time, so changing maxDate while the dialog is open has no effect.
        datePicker1.datePicker.maxDate = maxDate.timeInMillis

        datePicker1.setTitle("")

        return datePicker1
    }

    override fun show(fm: FragmentManager, tag: String?) {
        try {
            // Removes any earlier attachment of this fragment before showing it again.
            // executePendingTransactions then makes the show take effect at once.
            fm.beginTransaction().remove(this).commit()
            super.show(fm, "DatePickerFragment")
            fm.executePendingTransactions()
        } catch (e: Exception) {
            ViewUtils.logError("show", e)
        }
    }

    override fun getDialogWidth() = -1

    override fun dismiss() {
        try {
            // Allowing state loss lets dismissal happen even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss( )
        } catch (e: Exception) {
            ViewUtils.logError("dismiss", e)
        }
    }

    /**
     * The month is zero-based, as Calendar.MONTH expects, so it is stored unchanged.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        populateSetDate(year, month, day)
    }
}

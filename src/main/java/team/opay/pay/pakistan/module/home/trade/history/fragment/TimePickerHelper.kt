/*
 * Drives a date-range filter dialog: init builds the dialog, and its layout callback passes the
 * inflated view to bindDialogViews, which wires the reset, confirm, field-tap and quick-range
 * buttons. All of those handlers, the wheel callback and applyBoundaryTime share the helper's
 * mutable fields, and isEditingLeft decides which side a wheel change or applyBoundaryTime writes
 * to. Results leave only through onResetConfirmClick, which receives a has-range flag and the
 * start and end bounds in epoch milliseconds. A pair of zero bounds means no filter.
 */
package team.opay.pay.pakistan.module.home.trade.history.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date
import unnamed.showToast
import team.opay.pay.pakistan.util.TimeManager
import unnamed.ClickFunction3
import unnamed.ColorRes
import unnamed.DrawableIds2
import unnamed.ObserveUtils
import unnamed.CustomLayoutListener
import unnamed.LayoutIds
import unnamed.PickerDialogView
import unnamed.PopupController
import unnamed.PopupOptions
import unnamed.TimeSelectListener
import unnamed.ResourceIds4
import unnamed.ViewIds3
import unnamed.click
import unnamed.setTextColorFromRes

class TimePickerHelper {

    /**
     * Null until init runs, and every use goes through ?., so dialog calls made before init do
     * nothing.
     */
    var pickerView: PopupController? = null

    /**
     * Builds the date-range picker dialog: its layout's views are bound by bindDialogViews, and a
     * wheel that settles sets the date of the side being edited (start at 00:00:00, end at
     * 23:59:59) and shows it in that side's field.
     */
    fun init(context: Context, onResetConfirmClick: ClickFunction3<Boolean, Long, Long, Unit>) {
        pickerView = PickerDialogView(PopupOptions(context).apply {
            isDialog = true
            layoutRes = LayoutIds.pakistan_order_list_date_filter
            customListener = CustomLayoutListener { view -> bindDialogViews(this@TimePickerHelper, onResetConfirmClick, context, view) }
            timeSelectChangeListener = TimeSelectListener { date, view -> onWheelDateChanged(date, view) }
        })
    }

    /**
     * Stores the raw wheel date in the active side's Date, then applyBoundaryTime snaps it to that
     * day's boundary in millis; the field shows the snapped millis, not the raw date. When view is
     * null, only the state changes.
     */
    private fun onWheelDateChanged(date: Date, view: View?) {
        if (isEditingLeft) startDate = date else endDate = date
        applyBoundaryTime(date)
        val field = view?.findViewById<TextView>(if (isEditingLeft) ViewIds3.tv_start_time else ViewIds3.tv_end_time)
        field?.text = ObserveUtils.formatDate(if (isEditingLeft) startMillis else endMillis)
    }

    /**
     * Zero means the side is unset, and isRangeCleared depends on that; any nonzero value is an
     * epoch-millisecond bound.
     */
    var startMillis: Long = 0L
    var endMillis: Long = 0L

    /**
     * Keeps the wheel position for each side, so tapping a filled field can move the wheel back to
     * it with setDate; both start at the current time.
     */
    var startDate: Date? = TimeManager.getCalendar().time
    var endDate: Date? = TimeManager.getCalendar().time

    var isEditingLeft = true // 当前是编辑左侧还是右侧

    companion object {
        @JvmStatic
        fun isRangeCleared(helper: TimePickerHelper): Boolean {
            return helper.startMillis == 0L && helper.endMillis == 0L
        }

        @JvmStatic
        fun bindDialogViews(
            helper: TimePickerHelper,
            onResetConfirmClick: ClickFunction3<Boolean, Long, Long, Unit>,
            context: Context,
            view: View
        ) = with(helper) {
            val wheelYear = view.findViewById<WheelView>(ViewIds3.year)
            wheelYear.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val wheelMonth = view.findViewById<WheelView>(ViewIds3.month)
            wheelMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val wheelDay = view.findViewById<WheelView>(ViewIds3.day)
            wheelDay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))


            val end0 = helper.currentTime()
            // isEditingLeft is true at this point, so this sets startMillis to today 00:00:00.
            applyBoundaryTime(end0)


            val tvStartTime = view.findViewById<TextView>(ViewIds3.tv_start_time)
            val tvEndTime = view.findViewById<TextView>(ViewIds3.tv_end_time)

            // startMillis keeps the midnight value set by applyBoundaryTime above.
            val startTime = ObserveUtils.formatDate(startMillis)
            tvStartTime?.text = startTime
            // 重置按钮
            view.findViewById<View>(ViewIds3.tv_reset).click {
                // Views are looked up through pickerView.rootView. After reset, the start field
                // shows today while both bounds are zero, so the callback gets (false, 0, 0).
                val popupView = pickerView?.rootView
                val dialogStartTime = popupView?.findViewById<TextView>(ViewIds3.tv_start_time)
                val dialogEndTime = popupView?.findViewById<TextView>(ViewIds3.tv_end_time)
                val ivStartTime = popupView?.findViewById<ImageView>(ViewIds3.iv_start_time)
                val ivEndTime = popupView?.findViewById<ImageView>(ViewIds3.iv_end_time)
                val calendar = TimeManager.getCalendar()
                dialogStartTime?.text = ObserveUtils.formatDate(
                    calendar.timeInMillis
                )
                dialogStartTime?.setTextColorFromRes(ColorRes.mint)
                ivStartTime?.setImageResource(DrawableIds2.pakistan_ic_green_arrow_up)
                dialogEndTime?.text = ""
                ivEndTime?.setImageResource(DrawableIds2.pakistan_payment_arrow_down)
                startMillis = 0
                endMillis = 0
                startDate = calendar.time
                endDate = calendar.time
                isEditingLeft = true
                pickerView?.setDate(calendar)
                tvStartTime?.isSelected = false
                tvEndTime?.isSelected = false
                onResetConfirmClick.invoke(!isRangeCleared(helper), startMillis, endMillis)
                pickerView?.dismissDialog()
            }

            // 确认按钮
            view.findViewById<View>(ViewIds3.tv_confirm).click {

                // The branches are checked in order, so start set with end still zero is handled
                // first; otherwise that case would match startMillis > endMillis and show the
                // error. In the first branch, endMillis copies startMillis, so both bounds are the
                // same midnight timestamp.
                when {
                    startMillis > 0 && endMillis == 0L -> {
                        endMillis = startMillis
                        tvEndTime.text = ObserveUtils.formatDate(
                            endMillis
                        )
                        onResetConfirmClick.invoke(!isRangeCleared(helper), startMillis, endMillis)
                        pickerView?.dismissDialog()
                    }

                    // The error toast leaves the dialog open and the state unchanged, so the user
                    // can correct either side.
                    startMillis > endMillis -> {
                        context.showToast(
                            context.getString(ResourceIds4.date_select_error1)
                        )
                    }

                    // Nothing is sent and the dialog stays open; only the start field is marked
                    // selected.
                    startMillis == 0L && endMillis > 0L -> {
                        tvStartTime?.isSelected = true
                    }

                    else -> {
                        tvStartTime?.isSelected = false
                        tvEndTime?.isSelected = false
                        onResetConfirmClick.invoke(
                            !isRangeCleared(helper),
                            startMillis,
                            endMillis
                        )
                        pickerView?.dismissDialog()
                    }
                }
            }


            tvStartTime.click {
                tvStartTime?.isSelected = false
                val calendar = TimeManager.getCalendar()

                // With existing text, the wheel is moved back to startDate, so it shows the stored
                // start rather than today.
                if (tvStartTime.text.isNullOrEmpty()) {
                    val now = calendar.timeInMillis
                    applyBoundaryTime(calendar.time)
                    tvStartTime.text = ObserveUtils.formatDate(
                        now
                    )
                } else {
                    startDate?.let { calendar.time = it }
                    pickerView?.setDate(calendar)
                }
                isEditingLeft = true
                refreshViews()
            }

            tvEndTime.click {

                // An empty end field (as after reset) gets the raw current time, not 23:59:59, and
                // the wheel jumps to today; otherwise the wheel is moved to endDate.
                if (tvEndTime.text.isNullOrEmpty()) {
                    endMillis = System.currentTimeMillis()
                    tvEndTime.text =  ObserveUtils.formatDate(endMillis)
                    pickerView?.let {
                        it.setDate(
                            TimeManager.getCalendar()
                        )
                    }
                } else {

                    val calendar = TimeManager.getCalendar()
                    endDate?.let { calendar.time = it }
                    pickerView?.setDate(calendar)
                }
                // Set before refreshViews so the colours match the new side and later wheel
                // changes write endMillis.
                isEditingLeft = false
                refreshViews()

            }


            // 快捷选项
            view.findViewById<View>(ViewIds3.tv_last_week).click {
                // 86400000 ms is one day, so this start is 604,800,000 ms before now; the quick
                // ranges are not snapped to day boundaries. They always send true and do not
                // update the fields, Dates or isEditingLeft.
                startMillis = System.currentTimeMillis() - 86400000L * 7
                endMillis = System.currentTimeMillis()
                onResetConfirmClick.invoke(true, startMillis, endMillis)
                pickerView?.dismissDialog()
            }
            // Same pattern as above with 14 days, i.e. 1,209,600,000 ms before now.
            view.findViewById<View>(ViewIds3.tv_last_two_weeks).click {
                startMillis = System.currentTimeMillis() - 86400000L * 14
                endMillis = System.currentTimeMillis()
                onResetConfirmClick.invoke(true, startMillis, endMillis)
                pickerView?.dismissDialog()
            }
            // 30 days is 2,592,000,000 ms, which still fits in Long arithmetic because 86400000L
            // is a Long.
            view.findViewById<View>(ViewIds3.tv_last_30_days).click {
                startMillis = System.currentTimeMillis() - 86400000L * 30
                endMillis = System.currentTimeMillis()
                onResetConfirmClick.invoke(true, startMillis, endMillis)
                pickerView?.dismissDialog()
            }
            // 60 days is 5,184,000,000 ms; this is the same pattern as the other quick ranges.
            view.findViewById<View>(ViewIds3.tv_last_60_days).click {
                startMillis = System.currentTimeMillis() - 86400000L * 60
                endMillis = System.currentTimeMillis()
                onResetConfirmClick.invoke(true, startMillis, endMillis)
                pickerView?.dismissDialog()
            }
        }
    }

    // 辅助方法：当前时间
    private fun currentTime(): Date = TimeManager.getCalendar().time

    // 按编辑侧设置 00:00:00 或 23:59:59，并写入 startMillis/endMillis
    fun applyBoundaryTime(date: Date) {
        // The calendar comes from TimeManager, so the day boundary follows that calendar's time
        // zone. For example, 14:30:10 becomes 00:00:00 on the same day for the start or 23:59:59
        // for the end.
        val c = TimeManager.getCalendar()
        c.time = date
        if (!isEditingLeft) {   // 右=结束日
            c.set(Calendar.HOUR_OF_DAY, 23)
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 59)
        } else {               // 左=起始日
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
        }
        // Calendar.MILLISECOND is never reset, so the result keeps the milliseconds of the input
        // date.
        val ts = c.timeInMillis
        if (isEditingLeft) startMillis = ts else endMillis = ts
    }


    // 按当前编辑侧刷新起止时间的颜色和箭头
    fun refreshViews() {
        // The active side gets the mint text and the up arrow, and the other side gets the down
        // arrow; when the right side is active, the start text is greyed with black_45.
        val popupView = pickerView?.rootView
        val tvStartTime = popupView?.findViewById<TextView>(ViewIds3.tv_start_time)
        val tvEndTime = popupView?.findViewById<TextView>(ViewIds3.tv_end_time)
        val ivStartTime = popupView?.findViewById<ImageView>(ViewIds3.iv_start_time)
        val ivEndTime = popupView?.findViewById<ImageView>(ViewIds3.iv_end_time)

        if (isEditingLeft) {
            tvStartTime?.setTextColorFromRes(ColorRes.mint)
            ivStartTime?.setImageResource(DrawableIds2.pakistan_ic_green_arrow_up)
            tvEndTime.setTextColorFromRes(ColorRes.black_45)
            ivEndTime?.setImageResource(DrawableIds2.pakistan_payment_arrow_down)

        } else {
            tvEndTime.setTextColorFromRes(ColorRes.mint)
            ivStartTime?.setImageResource(DrawableIds2.pakistan_payment_arrow_down)
            tvStartTime.setTextColorFromRes(ColorRes.black_45)
            ivEndTime?.setImageResource(DrawableIds2.pakistan_ic_green_arrow_up)
        }

    }
}

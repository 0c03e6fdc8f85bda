// Stand-in for Android-PickerView's TimePickerView (the library is not served), under the name
// PopupController casts itself to: inflates the options' layout, fills its year/month/day wheels
// and reports the date each time a wheel settles.
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import team.opay.pay.pakistan.util.TimeManager;

/**
 * A date picker whose year, month and day wheels report each settled choice to the options'
 * timeSelectChangeListener; any wheel the layout lacks is left null and skipped.
 */
public class PickerDialogView extends PopupController {
    private static final int FIRST_YEAR = 1900;
    /**
     * The one Calendar the wheels read from and write to; it starts from TimeManager's calendar
     * and is reused for every report.
     */
    private final Calendar date = TimeManager.getCalendar();
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public PickerDialogView(PopupOptions options) {
        super(options.context);
        host = options;
        // Inflated with decorView only as the parent for layout parameters, not attached to it.
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(options.layoutRes, options.decorView, false);
        animatedView = contentView;
        enterAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        exitAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        // Years span 1900 up to the calendar's year plus 100, so the wheel's item count is that
        // year minus 1799.
        year = wheel("year", new NumberAdapter(FIRST_YEAR, date.get(Calendar.YEAR) + 100));
        month = wheel("month", new NumberAdapter(1, 12));
        day = wheel("day", new NumberAdapter(1, 31));
        showDate(date);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(contentView);
        }
    }

    private WheelView wheel(String name, NumberAdapter adapter) {
        // Wheels are looked up by id name, so a layout with no id called year, month or day gives
        // a null wheel instead of failing.
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        WheelView wheel = id == 0 ? null : contentView.findViewById(id);
        if (wheel != null) {
            wheel.setAdapter(adapter);
            wheel.setOnItemSelectedListener(index -> onWheelsChanged());
        }
        return wheel;
    }

    /** Moves the wheels to the given day. */
    public void showDate(Calendar calendar) {
        // Only the time is copied, so the caller's Calendar is not changed by later wheel moves.
        date.setTimeInMillis(calendar.getTimeInMillis());
        // Items are offsets from each adapter's first value: year 1900, January (MONTH 0) and day
        // 1 are all item 0.
        if (year != null) year.setCurrentItem(date.get(Calendar.YEAR) - FIRST_YEAR);
        if (month != null) month.setCurrentItem(date.get(Calendar.MONTH));
        if (day != null) day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Reads the wheels (a day past the month's end becomes its last day) and reports the date. */
    private void onWheelsChanged() {
        if (year != null) date.set(Calendar.YEAR, FIRST_YEAR + year.getCurrentItem());
        if (month != null) {
            // Setting day 1 first keeps a day-31 date from rolling into the following month when
            // MONTH is changed to a shorter one; the chosen day is set again below.
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(Calendar.MONTH, month.getCurrentItem());
        }
        if (day != null) {
            // Clamps to the month's length: day 31 in April becomes 30.
            date.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (host.timeSelectChangeListener != null) {
            host.timeSelectChangeListener.onTimeSelect(date.getTime(), contentView);
        }
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        NumberAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            // Both ends count, so 1..12 gives 12 items.
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer item) {
            return item - first;
        }
    }
}

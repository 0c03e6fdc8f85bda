/*
 * Reacts to the year wheel of a DateWheelPicker. It works out the chosen year, refills the month
 * wheel with the months allowed for that year, and picks the first and last selectable day. It
 * then has DateWheelPicker.updateDays rebuild the days and tells the picker's change listener. All
 * bounds are read from fields on the picker, and the year is written back to it.
 */
package unnamed;

import java.util.List;

public final class DatePickerScrollListener implements OnPickerScrollListener {
    public final DateWheelPicker picker;
    public final List curDate;
    public final List maxDate;

    public DatePickerScrollListener(DateWheelPicker picker, List curDate, List maxDate) {
        this.picker = picker;
        this.curDate = curDate;
        this.maxDate = maxDate;
    }

    @Override
    public final void onPickerScrolled(int i) {
        // The index is an offset from startYear. For example, startYear 2020 and index 3 give
        // 2023.
        int year = this.picker.startYear + i;
        this.picker.currentYear = year;
        int currentItem = this.picker.monthWheel.getCurrentItem();
        int month;
        int lastDay = 31;
        int day = 1;
        // Limit the selectable months (and the first/last day) to the bounds of the chosen year
        if (this.picker.startYear == this.picker.endYear) {
            this.picker.monthWheel.setAdapter(new NumberRangeAdapter(this.picker.startMonth, this.picker.endMonth));
            // The old month index may not fit the new adapter. If the adapter has 3 items, index 7
            // becomes 2 and the wheel is moved there.
            if (currentItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                currentItem = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                this.picker.monthWheel.setCurrentItem(currentItem);
            }
            month = this.picker.startMonth + currentItem;
            // When the range is a single month, both startDay and endDay limit the days.
            if (this.picker.startMonth == this.picker.endMonth) {
                day = this.picker.startDay;
                lastDay = this.picker.endDay;
            } else if (month == this.picker.startMonth) {
                day = this.picker.startDay;
            } else if (month == this.picker.endMonth) {
                lastDay = this.picker.endDay;
            }
        } else {
            // In the first year of a range spanning several years, months run from startMonth to
            // 12. Only startMonth is limited by startDay.
            if (year == this.picker.startYear) {
                this.picker.monthWheel.setAdapter(new NumberRangeAdapter(this.picker.startMonth, 12));
                if (currentItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                    currentItem = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                    this.picker.monthWheel.setCurrentItem(currentItem);
                }
                month = this.picker.startMonth + currentItem;
                if (month == this.picker.startMonth) {
                    day = this.picker.startDay;
                    lastDay = 31;
                } else {
                    lastDay = 31;
                }
            } else if (year == this.picker.endYear) {
                // In the last year, months run from 1 to endMonth. Only endMonth is limited by
                // endDay.
                this.picker.monthWheel.setAdapter(new NumberRangeAdapter(1, this.picker.endMonth));
                if (currentItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                    currentItem = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                    this.picker.monthWheel.setCurrentItem(currentItem);
                }
                month = 1 + currentItem;
                if (month == this.picker.endMonth) {
                    lastDay = this.picker.endDay;
                } else {
                    lastDay = 31;
                }
            } else {
                // For a year strictly between the ends, all twelve months are shown. The month is
                // read from the wheel's index without any clamping.
                this.picker.monthWheel.setAdapter(new NumberRangeAdapter(1, 12));
                month = 1 + this.picker.monthWheel.getCurrentItem();
                lastDay = 31;
            }
        }
        // Days are rebuilt before the listener runs, so the listener sees the updated wheels.
        DateWheelPicker.updateDays(this.picker, year, month, day, lastDay, this.curDate, this.maxDate);
        DateChangeListener listener = this.picker.dateChangeListener;
        if (listener != null) {
            ((DateChangeCallback) listener).onDateChanged();
        }
    }
}

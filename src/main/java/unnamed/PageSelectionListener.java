/*
 * Page-change listener for a date picker's month pages: on each selection it works out the year,
 * the month and the lowest and highest selectable day, and passes them with its two lists to
 * DateRangePicker.updateDays. It reads the picker's start and end dates and its selectedYear, and
 * in the end year it takes the month from the month wheel rather than the page index. After
 * updating the days it notifies the picker's listener, if one is set.
 */
package unnamed;

import java.util.List;

public final class PageSelectionListener implements PageSelectedCallback {
    public final DateRangePicker pager;
    
    public final List firstList;
    public final List secondList;

    // Limits the selectable days of the chosen month to the picker's allowed range.
    @Override
    public final void onPageSelected(int position) {
        int minDay = 1;
        // The page position is zero-based and p is one-based, so position 0 gives p 1.
        int p = position + 1;
        
        final DateRangePicker picker = pager;
        int startYear = picker.startYear;
        int endYear = picker.endYear;
        int year;
        int maxDay;
        int month;
  
        if(startYear == endYear) {
            int startMonth = picker.startMonth;
            // Within a single year the first page is startMonth, so page p shows month startMonth
            // + p - 1; for example startMonth 3 and position 2 give p 3 and month 5.
            month = p + startMonth - 1;
            int endMonth = picker.endMonth;

            // Only one month is open, so both day bounds come from the picker: days startDay
            // through endDay.
            if(startMonth == endMonth) {
                year = picker.selectedYear;
                minDay = picker.startDay;
                maxDay = picker.endDay;
            } else if(startMonth == month) {
                year = picker.selectedYear;
                minDay = picker.startDay;
                maxDay = 31;
            } else if(endMonth != month) {
                year = picker.selectedYear;
                maxDay = 31;
            } else {
                year = picker.selectedYear;
                maxDay = picker.endDay;
            }

            DateRangePicker.updateDays(picker, year, month, minDay, maxDay, firstList, secondList);
        } else {
            year = picker.selectedYear;
            if(year == startYear) {
                int startMonth = picker.startMonth;
                month = p + startMonth - 1;
                // Only the start month itself is cut below at startDay; later months in the start
                // year begin at day 1.
                if(month == startMonth) {
                    minDay = picker.startDay;
                }
                maxDay = 31;
                DateRangePicker.updateDays(picker, year, month, minDay, maxDay, firstList, secondList);
            } else if (year != endYear) {
                // A year strictly between startYear and endYear shows months from January on, so p
                // is the month itself and all days 1 through 31 are allowed.
                DateRangePicker.updateDays(picker, year, p, 1, 31, firstList, secondList);
            } else {
                // In the end year only the end month is capped at endDay; every earlier month
                // keeps 31 as its upper bound.
                if(p == picker.endMonth) {
                    month = picker.monthWheel.getCurrentItem() + 1;
                    maxDay = this.pager.endDay;
                    minDay = 1;
                } else {
                    month = picker.monthWheel.getCurrentItem() + 1;
                    maxDay = 31;
                }
                DateRangePicker.updateDays(picker, year, month, minDay, maxDay, firstList, secondList);
            }
        }

        // The listener is told only after the day list has been updated, so it sees the new
        // bounds; a non-null listener that is not a DateChangeHandler makes the cast throw.
        final DateChangeListener listener = this.pager.listener;
        if (listener != null) {
            ((DateChangeHandler) listener).onDateChanged();
        }

    }

    public PageSelectionListener(DateRangePicker picker, List firstList, List secondList) {
        this.pager = picker;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}

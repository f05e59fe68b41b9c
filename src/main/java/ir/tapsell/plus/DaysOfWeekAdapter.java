/*
 * Supplies one TextView per weekday column header, starting at a configurable first day and
 * wrapping past the last day of the week. getItem and getView share the same wrap arithmetic over
 * Calendar's DAY_OF_WEEK numbering. getView reuses one shared Calendar to format every name, so
 * all views must be built on a single thread. The visible text uses the view's resource locale,
 * and the accessibility text uses the full day name in the default locale.
 */
package ir.tapsell.plus;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class DaysOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar style for the header text: NARROW_FORMAT (4) from API 26 on, SHORT (1) below that.
     */
    public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    /**
     * Scratch calendar that getView mutates for every column; field 7 is Calendar.DAY_OF_WEEK.
     */
    public final Calendar calendar = CalendarHelper.createCalendar(null);
    /**
     * Largest DAY_OF_WEEK value, 7 for a Gregorian calendar. It serves as both the item count and
     * the wrap limit.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    /**
     * DAY_OF_WEEK value shown in column 0, where 1 means Sunday.
     */
    public final int firstDayOfWeek;

    /**
     * Uses the calendar's own first day of the week.
     */
    public DaysOfWeekAdapter() {
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @Override
    public Object getItem(int i) {
        // Positions at or past the week length return null instead of wrapping.
        if (i >= this.daysInWeek) {
            return null;
        }
        // Example: with first day 2 (Monday), position 0 gives 2, and position 6 gives 8, which
        // wraps to 1 (Sunday).
        int day = i + this.firstDayOfWeek;
        int days = this.daysInWeek;
        return Integer.valueOf(day > days ? day - days : day);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell the columns apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // A recycled view is reused as it is; only a null convertView inflates the Material
        // layout, with attachment left to the parent.
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int day = i + this.firstDayOfWeek;
        int days = this.daysInWeek;
        Calendar calendar2 = this.calendar;
        // Same wrap as in getItem. Setting DAY_OF_WEEK on the shared calendar is what makes
        // getDisplayName return this column's day.
        calendar2.set(7, day > days ? day - days : day);
        textView.setText(calendar2.getDisplayName(7, DAY_NAME_STYLE, textView.getResources().getConfiguration().locale));
        // The full (LONG, 2) day name in the default locale is inserted into the column-header
        // format string for screen readers.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header), new Object[]{calendar2.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }

    /**
     * Uses the given DAY_OF_WEEK value in place of the calendar's default; the value is not
     * range-checked.
     */
    public DaysOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}

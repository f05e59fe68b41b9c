/*
 * Adds a click action to a MaterialCalendar toggle's accessibility node, labelled with the
 * selection mode a click would switch to.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar<?> calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar<?> materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        String string;
        // The base node info is filled in first, so only the extra action is added on top of it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        MaterialCalendar<?> materialCalendar = this.calendar;
        // Visibility 0 is View.VISIBLE. While the day frame shows, the label offers year
        // selection; otherwise it offers day selection.
        if (materialCalendar.dayFrame.getVisibility() == 0) {
            string = materialCalendar.getString(com.google.android.material.R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            string = materialCalendar.getString(com.google.android.material.R.string.mtrl_picker_toggle_to_day_selection);
        }
        // Action id 16 is ACTION_CLICK, so this attaches the label to the standard click action.
        accessibilityNodeInfoCompat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string));
    }
}

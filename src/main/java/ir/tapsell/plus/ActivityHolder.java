/*
 * Pairs a fixed label with an activity reference that starts null and is replaced through
 * setActivity.
 */
package ir.tapsell.plus;

import android.app.Activity;

public class ActivityHolder {
    public final String label;
    public Activity activity;

    public ActivityHolder(String label) {
        this.label = label;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }
}

/*
 * Single-method callback that is handed an Activity when invoked.
 */
package ir.tapsell.plus;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}

// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.ToastUtil: in debug mode, integration errors are
// also shown to the developer as a toast.
package ir.tapsell.plus;

import android.app.Activity;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(final Activity activity, final String message) {
        if (activity == null || !Logger.debugEnabled) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(Activity activity, String message) {
        show(activity, message);
    }
}

// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.ClassChecker: whether an ad network's SDK is on
// the class path, and whether an activity can still show anything.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;

public final class ClassChecker {
    private ClassChecker() {
    }

    public static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isClassAvailable(String className) {
        return exists(className);
    }

    public static boolean isActivityDead(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}

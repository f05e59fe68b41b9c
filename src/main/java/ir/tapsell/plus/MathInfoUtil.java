/*
 * Static helpers that check for and cast to AccessibilityNodeInfo.MathInfo and return the
 * Notification.MetricStyle class object; asMathInfo throws ClassCastException unless isMathInfo
 * holds or the object is null.
 */
package ir.tapsell.plus;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class MathInfoUtil {
    public static boolean isMathInfo(Object obj) {
        return obj instanceof AccessibilityNodeInfo.MathInfo;
    }

    public static Class metricStyleClass() {
        return Notification.MetricStyle.class;
    }

    public static AccessibilityNodeInfo.MathInfo asMathInfo(Object obj) {
        return (AccessibilityNodeInfo.MathInfo) obj;
    }
}

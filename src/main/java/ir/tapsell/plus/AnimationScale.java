/*
 * Reads the system-wide animator duration scale from global settings, with 1.0 as the fallback
 * value.
 */
package ir.tapsell.plus;

import android.content.ContentResolver;
import android.provider.Settings;

public final class AnimationScale {
    public static float getAnimatorDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }
}

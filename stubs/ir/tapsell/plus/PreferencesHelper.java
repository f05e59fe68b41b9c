// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.PreferencesHelper: the SDK's own shared
// preferences (opened by TapsellPlus.initialize).
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    private static final PreferencesHelper INSTANCE = new PreferencesHelper();
    private SharedPreferences preferences;

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance() {
        return INSTANCE;
    }

    static void init(Context context) {
        INSTANCE.preferences = context.getApplicationContext().getSharedPreferences("TapsellPlus", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }
}

/*
 * Stores the theme choice as "themeid" in the "themes" preferences and turns it into an AppCompat
 * night mode. 0 means light, 1 means dark, and any other value follows the system night flag,
 * which is read each time getUiMode runs.
 */
package com.ma.textgraphy.helper.functionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.ma.textgraphy.Application;

public class ThemeOptions {
    private final SharedPreferences prefs;
    Context context = Application.getContext();

    public ThemeOptions(Context cont) {
        prefs = Application.getContext().getSharedPreferences("themes", Context.MODE_PRIVATE);
    }

    public int getCurrentTheme() {
        int currentTheme = prefs.getInt("themeid", 2);
        // An unset key gives 2, and values above 1 collapse to 2. Negative values pass through
        // unchanged, but getUiMode treats them like 2.
        return (currentTheme <= 1) ? currentTheme : 2;
    }

    public int getUiMode() {
        int currentTheme = getCurrentTheme();

        int currentNightMode;

        if (currentTheme == 0) {
            currentNightMode = Configuration.UI_MODE_NIGHT_NO;
        } else if (currentTheme == 1) {
            currentNightMode = Configuration.UI_MODE_NIGHT_YES;
        } else {
            // follow the system setting
            if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                currentNightMode = Configuration.UI_MODE_NIGHT_NO;
            } else {
                currentNightMode = Configuration.UI_MODE_NIGHT_YES;
            }
        }

        // Always resolves to an explicit YES or NO constant, never follow-system, so a later
        // system change needs another call to take effect.
        return (currentNightMode == Configuration.UI_MODE_NIGHT_YES) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }

    public static boolean isDarkModeEnabled() {
        // Builds a new instance on every call, so it always reflects the currently stored
        // preference.
        return new ThemeOptions(Application.getContext()).isDarkMode();
    }

    public boolean isDarkMode() {
        return getUiMode() == AppCompatDelegate.MODE_NIGHT_YES;

    }

    public void setTheme(int thId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("themeid", thId);
        editor.apply();
    }
}

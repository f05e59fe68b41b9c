/*
 * Builds the settings screen: it reads the stored theme and layout direction, marks the active
 * language, and wires rows that change direction, language, night mode and text contrast.
 * Direction and language choices are written through one UserSawAds instance, and night mode
 * through one ThemeOptions instance whose getUiMode result is passed to AppCompatDelegate. Text
 * contrast is only displayed here. Both its row and its switch open the system accessibility
 * settings, and the switch's starting state comes from a reflective read of AccessibilityManager.
 */
package com.ma.textgraphy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Method;

public class SettingsActivity extends BaseLocalizationActivity {
    SwitchButton hc_switch;
    TextView night_name;

    LinearLayout about_layout;
    LinearLayout hc_layout;
    LinearLayout night_layout;
    LinearLayout languageEn;
    LinearLayout languageAr;
    LinearLayout languageFa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme and the UserSawAds store are read before super.onCreate. The same option
        // object is later updated by the night-mode popup, so the label and the stored value come
        // from one source.
        ThemeOptions option = new ThemeOptions(getApplicationContext());
        int theme = option.getCurrentTheme();

        UserSawAds userSawAds = new UserSawAds(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);


        Toolbar appBar = (Toolbar) findViewById(R.id.toolbar);
        appBar.setNavigationIcon(R.drawable.leftarrow);
        appBar.setNavigationOnClickListener(view -> {
            SettingsActivity.this.finish();
        });

        night_layout = findViewById(R.id.night_layout);
        hc_layout = findViewById(R.id.hc_layout);
        languageFa = findViewById(R.id.language_fa);
        languageAr = findViewById(R.id.language_ar);
        languageEn = findViewById(R.id.language_en);
        about_layout = findViewById(R.id.about_layout);


        // Only the row whose code matches is set to full opacity. A code other than ar, fa or en
        // leaves all three rows as the layout set them.
        String locale = languageManage.LanguageName();
        switch (locale) {
            case "ar":
                languageAr.setAlpha(1);
                break;
            case "fa":
                languageFa.setAlpha(1);
                break;
            case "en":
                languageEn.setAlpha(1);
                break;
        }


        LinearLayout direction_layout = findViewById(R.id.direction_layout);
        TextView direction_name = findViewById(R.id.direction_name);

        // The label shows the stored direction flag. The popup below stores a new flag and also
        // rewrites the label, so the two stay in step.
        if (userSawAds.isRtl()) {
            direction_name.setText(getResources().getString(R.string.rtl));
        } else {
            direction_name.setText(getResources().getString(R.string.ltr));
        }

        direction_layout.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(SettingsActivity.this, direction_name);
            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.popup_menu_direction, popup.getMenu());

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.rtl) {
                    userSawAds.setRtlLayout(true);
                    direction_name.setText(getResources().getString(R.string.rtl));
                } else if (item.getItemId() == R.id.ltr) {
                    userSawAds.setRtlLayout(false);
                    direction_name.setText(getResources().getString(R.string.ltr));
                }

                return false;
            });

            popup.show(); //showing popup menu
        });

        night_name = findViewById(R.id.night_name);
        hc_switch = findViewById(R.id.hc_switch);

        // Stored theme codes map as 0 to off, 1 to on and 2 to follow the system. Any other value
        // leaves the label with its layout text.
        if (theme == 0) {
            night_name.setText(getResources().getString(R.string.night_off));
        } else if (theme == 1) {
            night_name.setText(getResources().getString(R.string.night_on));
        } else if (theme == 2) {
            night_name.setText(getResources().getString(R.string.night_system));
        }

        hc_layout.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivityForResult(intent, 0);
        });

        // The switch takes its state from the system only here, during onCreate.
        if (isHighTextContrastEnabled()) {
            hc_switch.setChecked(true);
        }

        // Toggling the switch does not change the setting itself. It opens the system
        // accessibility screen, where the user changes high text contrast.
        hc_switch.setOnCheckedChangeListener((view, isChecked) -> {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            startActivityForResult(intent, 0);
        });


        // Persian and Arabic force right-to-left and English forces left-to-right. The stored flag
        // and the label are updated before setLanguage runs.
        languageFa.setOnClickListener(view -> {

            userSawAds.setRtlLayout(true);
            direction_name.setText(getResources().getString(R.string.rtl));

            setLanguage("fa");
        });

        languageAr.setOnClickListener(view -> {

            userSawAds.setRtlLayout(true);
            direction_name.setText(getResources().getString(R.string.rtl));

            setLanguage("ar");
        });

        languageEn.setOnClickListener(view -> {

            userSawAds.setRtlLayout(false);
            direction_name.setText(getResources().getString(R.string.ltr));

            setLanguage("en");
        });


        night_layout.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(SettingsActivity.this, night_name);
            //Inflating the Popup using xml file
            popup.getMenuInflater().inflate(R.menu.popup_menu_night, popup.getMenu());

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.night_on_menu) {
                    option.setTheme(1);
                    night_name.setText(getResources().getString(R.string.night_on));
                } else if (item.getItemId() == R.id.night_off_menu) {
                    option.setTheme(0);
                    night_name.setText(getResources().getString(R.string.night_off));
                } else if (item.getItemId() == R.id.night_system_menu) {
                    option.setTheme(2);
                    night_name.setText(getResources().getString(R.string.night_system));
                }

                // This runs after every menu click, so the mode derived from the stored theme is
                // applied app-wide even when the clicked item matches none of the three ids.
                AppCompatDelegate.setDefaultNightMode(option.getUiMode());

                return false;
            });

            popup.show(); //showing popup menu
        });

        about_layout.setOnClickListener(view -> {
            Intent about = new Intent(SettingsActivity.this, Aboutus.class);
            startActivity(about);
        });

    }

    // Reads the hidden AccessibilityManager flag through reflection
    public boolean isHighTextContrastEnabled() {
        // Returns false when the method cannot be found, when invoking it throws, or when the
        // result is not a Boolean, so callers only ever get a plain true or false.
        AccessibilityManager systemService = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        Class<?> cls = systemService.getClass();
        Method method;
        try {
            // Passing null as the parameter types looks up the overload that takes no arguments.
            method = cls.getMethod("isHighTextContrastEnabled", null);
        } catch (NoSuchMethodException unused) {
            method = null;
        }
        boolean z = false;
        try {
            Object invoke = method != null ? method.invoke(systemService) : null;
            if (invoke instanceof Boolean) {
                z = ((Boolean) invoke).booleanValue();
            }
        } catch (Exception unused2) {
        }
        return z;
    }

}

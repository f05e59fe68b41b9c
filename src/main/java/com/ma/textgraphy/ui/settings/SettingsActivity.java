/*
 * Shows the app's settings screen, where each row reads a stored preference, labels itself from
 * it, and on tap writes a new value and updates its label in place. Layout direction is stored
 * through UserSawAds and night mode through ThemeOptions. The language rows also set the direction
 * and then call the inherited setLanguage. The high-contrast row and switch only open the system
 * accessibility settings and store nothing. isHighTextContrastEnabled reads the platform's high
 * text contrast state through reflection, and its only use is to preset that switch.
 */
package com.ma.textgraphy.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.Aboutus;
import com.ma.textgraphy.ui.backup.BackupActivity;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Method;

public class SettingsActivity extends BaseLocalizationActivity {
    LinearLayout night_layout,hc_layout,languageFa,languageAr,languageEn,about_layout,backupLayout;
    SwitchButton hc_switch;
    TextView night_name;
    /**
     * Created in a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; the result callback is empty, so nothing is read back
     * when the user returns.
     */
    ActivityResultLauncher<Intent> settingsIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme code is read once before super.onCreate, and this snapshot only drives the
        // initial night label; later picks go through options directly.
        ThemeOptions options = new ThemeOptions(getApplicationContext());
        int theme = options.getCurrentTheme();
        UserSawAds userSawAds = new UserSawAds(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_v2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        night_layout=findViewById(R.id.night_layout);
        hc_layout=findViewById(R.id.hc_layout);
        languageFa=findViewById(R.id.language_fa);
        languageAr=findViewById(R.id.language_ar);
        languageEn=findViewById(R.id.language_en);
        about_layout=findViewById(R.id.about_layout);
        backupLayout=findViewById(R.id.backup_layout);

        // languageManage comes from the superclass; the current language's row is raised to full
        // alpha, no other row's alpha is touched, and a name other than "en", "fa" or "ar" marks
        // no row.
        switch (languageManage.LanguageName()) {
            case "en":
                languageEn.setAlpha(1f);
                break;
            case "fa":
                languageFa.setAlpha(1f);
                break;
            case "ar":
                languageAr.setAlpha(1f);
                break;
        }
        LinearLayout linearLayout = findViewById(R.id.direction_layout);
        TextView textView = findViewById(R.id.direction_name);
        // The label follows the stored direction flag, not the language, so English with RTL
        // stored shows the rtl string.
        if (userSawAds.isRtl()){
            textView.setText(getResources().getString(R.string.rtl));
        }else {
            textView.setText(getResources().getString(R.string.ltr));
        }
        linearLayout.setOnClickListener(v -> {
            // The popup is anchored to the label text; picking rtl or ltr stores the flag and
            // relabels at once, and any other item changes nothing.
            PopupMenu popupMenu = new PopupMenu(this, textView);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu_direction, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.rtl) {
                    userSawAds.setRtlLayout(true);
                    textView.setText(getResources().getString(R.string.rtl));

                } else if (item.getItemId() == R.id.ltr) {
                    userSawAds.setRtlLayout(false);
                    textView.setText(getResources().getString(R.string.ltr));
                }
                return false;
            });
            popupMenu.show();
        });

        night_name=findViewById(R.id.night_name);
        hc_switch =findViewById(R.id.hc_switch);
        // Codes match the menu handler below: 0 off, 1 on, 2 follow system; any other value keeps
        // the layout's own text.
        if (theme == 0) {
            night_name.setText(getResources().getString(R.string.night_off));
        } else if (theme == 1) {
            night_name.setText(getResources().getString(R.string.night_on));
        } else if (theme==2){
                night_name.setText(getResources().getString(R.string.night_system));

        }
        // Both the row and the switch only launch accessibility settings; neither writes any
        // value.
        hc_layout.setOnClickListener(v ->
                settingsIntent.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)));
        // The checked state is preset before the listener is attached, so this setChecked cannot
        // trigger the launch below.
        if (isHighTextContrastEnabled()) {
            hc_switch.setChecked(true);
        }
        hc_switch.setOnCheckedChangeListener((view, isChecked) -> settingsIntent.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)));

        // fa and ar force RTL and en forces LTR, and the direction label is updated before
        // setLanguage is called with the code.
        languageFa.setOnClickListener(v -> {
            userSawAds.setRtlLayout(true);
            textView.setText(getResources().getString(R.string.rtl));
            setLanguage("fa");

        });
        languageAr.setOnClickListener(v -> {
            userSawAds.setRtlLayout(true);
            textView.setText(getResources().getString(R.string.rtl));
            setLanguage("ar");

        });
        languageEn.setOnClickListener(v -> {
            userSawAds.setRtlLayout(false);
            textView.setText(getResources().getString(R.string.ltr));
            setLanguage("en");

        });


        night_layout.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(this, night_name);
            popupMenu.getMenuInflater()
                    .inflate(R.menu.popup_menu_night, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.night_on_menu) {
                    options.setTheme(1);
                    night_name.setText(getResources().getString(R.string.night_on));
                } else if (item.getItemId() == R.id.night_off_menu) {
                    options.setTheme(0);
                    night_name.setText(getResources().getString(R.string.night_off));
                }else if (item.getItemId() == R.id.night_system_menu){
                    options.setTheme(2);
                    night_name.setText(getResources().getString(R.string.night_system));
                }

                // Runs after every pick, using options.getUiMode to turn the stored code into the
                // mode AppCompat applies.
                AppCompatDelegate.setDefaultNightMode(options.getUiMode());
                return false;
            });
            popupMenu.show();

        });
        about_layout.setOnClickListener(v -> {
            startActivity(new Intent(this, Aboutus.class));
        });

        backupLayout.setOnClickListener(v -> {
            startActivity(new Intent(this, BackupActivity.class));

        });


    }
    /**
     * Returns true only when the method exists, invoking it succeeds and it returns Boolean true;
     * a missing method, any exception or a non-Boolean result all give false.
     */
    public boolean isHighTextContrastEnabled(){
        AccessibilityManager a11yManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        Class<?> a11yClass = a11yManager.getClass();
        Method method = null;
        Boolean settingEnable = false;
        // hidden API, looked up by reflection
        try {
            method = a11yClass.getMethod("isHighTextContrastEnabled");
        } catch (NoSuchMethodException ignored) {
        }

        try {
            // When lookup failed, method is null, so invoke is skipped and the null object fails
            // the instanceof check.
            Object object = method != null ? method.invoke(a11yManager) : null;
            if (object instanceof Boolean) {
                settingEnable = (Boolean) object;
            }
        } catch (Exception e) {
        }
        return settingEnable;
    }
}

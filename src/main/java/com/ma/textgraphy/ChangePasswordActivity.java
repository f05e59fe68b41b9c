/*
 * Lets a signed-in user change their password. The form stays hidden behind a spinner until
 * RestApi.CheckUserLoggedIn confirms the session, and then setupUserInfo reveals it. Each field is
 * checked when it loses focus, and all three are checked again on submit; only when every check
 * passes does ChangePass send the old and new passwords. The RestApi callbacks then either close
 * the screen (on success or lost authorization), place server messages under the matching fields,
 * or show a toast and re-enable the form.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseLocalizationActivity {

    LoadingButton signUpBtn;
    TextInputLayout old_pass_layout;
    TextInputLayout new_pass_layout;
    TextInputLayout repeat_pass_layout;
    TextInputEditText old_pass_edit_text;
    TextInputEditText new_pass_edit_text;
    TextInputEditText repeat_pass_edit_text;

    RestApi restApi;
    NestedScrollView nestedScrollview;
    SpinKitView spinKitView;
    UserInfo userInfo;
    int theme = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeOptions themeoption = new ThemeOptions(getApplicationContext());
        theme = themeoption.getCurrentTheme();
        setContentView(R.layout.activity_user_changepass);
        restApi = new RestApi(getApplicationContext());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // Going back just closes the screen and sends nothing.
        toolbar.setNavigationOnClickListener(v -> finish());

        nestedScrollview = findViewById(R.id.nestedScrollview);
        // This spinner covers the screen while the login check runs; setupUserInfo hides it.
        spinKitView = findViewById(R.id.wgew);
        signUpBtn = findViewById(R.id.submit_btn);
        old_pass_layout = findViewById(R.id.old_pass_layout);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        repeat_pass_layout = findViewById(R.id.sec_pass_layout);

        old_pass_edit_text = findViewById(R.id.old_pass_edit_text);
        new_pass_edit_text = findViewById(R.id.new_pass_edit_text);
        repeat_pass_edit_text = findViewById(R.id.sec_pass_edit_text);
        userInfo = new UserInfo(getApplicationContext());

        // Validation runs only when focus leaves the field. The error is cleared first so a
        // corrected field loses its old message. matches("") is true only for an empty string, so
        // a field holding only spaces passes.
        old_pass_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                old_pass_layout.setError(null);
                old_pass_layout.setErrorEnabled(false);
                if (old_pass_edit_text.getText().toString().matches("")) {
                    old_pass_layout.setErrorEnabled(true);
                    old_pass_layout.setError(getResources().getString(R.string.insertoldpass));
                }
            }
        });
        new_pass_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                new_pass_layout.setError(null);
                new_pass_layout.setErrorEnabled(false);
                // isPasswordStrong here returns true for a weak password, so a true result is what
                // shows the badpass error.
                if (isPasswordStrong(new_pass_edit_text.getText().toString())) {
                    new_pass_layout.setErrorEnabled(true);
                    new_pass_layout.setError(getResources().getString(R.string.badpass));
                }
            }
        });
        repeat_pass_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                repeat_pass_layout.setError(null);
                repeat_pass_layout.setErrorEnabled(false);
                // The match is checked only when the repeat field loses focus, so editing the new
                // password afterwards is not rechecked until submit.
                if (!new_pass_edit_text.getText().toString().equals(repeat_pass_edit_text.getText().toString())) {
                    repeat_pass_layout.setErrorEnabled(true);
                    repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
                }
            }
        });
        signUpBtn.setOnClickListener(v -> {
            // All errors are cleared first so messages from an earlier attempt or from the server
            // do not linger.
            old_pass_layout.setError(null);
            old_pass_layout.setErrorEnabled(false);
            new_pass_layout.setError(null);
            new_pass_layout.setErrorEnabled(false);
            repeat_pass_layout.setError(null);
            repeat_pass_layout.setErrorEnabled(false);
            // Each check runs even when an earlier one failed, so one tap shows the error for
            // every invalid field.
            boolean CheckVal = true;
            if (old_pass_edit_text.getText().toString().matches("")) {
                old_pass_layout.setErrorEnabled(true);
                old_pass_layout.setError(getResources().getString(R.string.insertoldpass));
                CheckVal = false;
            }
            if (isPasswordStrong(new_pass_edit_text.getText().toString())) {
                new_pass_layout.setErrorEnabled(true);
                new_pass_layout.setError(getResources().getString(R.string.badpass));
                CheckVal = false;
            }
            if (!new_pass_edit_text.getText().toString().equals(repeat_pass_edit_text.getText().toString())) {
                repeat_pass_layout.setErrorEnabled(true);
                repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
                CheckVal = false;
            }
            // The inputs are disabled and the button shows loading while the request runs. Both
            // onError callbacks and onFailed enable them again.
            UserInfo info = new UserInfo(getApplicationContext());
            if (CheckVal) {
                old_pass_layout.setEnabled(false);
                new_pass_layout.setEnabled(false);
                repeat_pass_layout.setEnabled(false);
                signUpBtn.setShowLoading(true);
                // Only the old and new passwords are sent; the repeat value stays on the device
                // and is compared only above.
                restApi.ChangePass(new RestApi.OnUserUploadProfile() {
                    @Override
                    public void onUnAuth() {
                        // resetUser clears the stored user before closing, so the app treats the
                        // user as signed out.
                        info.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);
                        // Server keys are mapped to layouts, and unknown keys are ignored. When a
                        // key has several messages, each calls setError in turn, so only the last
                        // one stays visible.
                        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                            for (String message : entry.getValue()) {
                                switch (entry.getKey()) {
                                    case "old_password":
                                        old_pass_layout.setErrorEnabled(true);
                                        old_pass_layout.setError(message);
                                        break;
                                    case "repeat_password":
                                        repeat_pass_layout.setErrorEnabled(true);
                                        repeat_pass_layout.setError(message);
                                        break;
                                    case "password":
                                        new_pass_layout.setErrorEnabled(true);
                                        new_pass_layout.setError(message);
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onOk(String token) {
                        // The returned token is not stored here; the screen shows the updated
                        // toast and closes.
                        new CustomFontToast(getResources().getString(R.string.updated), getApplicationContext());
                        finish();
                    }

                    // This is a failure without field errors, so only the networkch toast is
                    // shown; onFailed below does the same re-enabling but uses the notfilledpost
                    // message.
                    @Override
                    public void onError() {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);
                        new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                    }

                    @Override
                    public void onFailed() {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);
                        new CustomFontToast(getResources().getString(R.string.notfilledpost), getApplicationContext());
                    }
                }, old_pass_edit_text.getText().toString(),
                        new_pass_edit_text.getText().toString());
            }
        });
        // The submit handler is already wired, but the form stays hidden until onDone confirms the
        // session.
        restApi.CheckUserLoggedIn(new RestApi.OnLoginChecked() {
            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                finish();
            }

            // Field errors from the session check are ignored, which leaves the spinner showing
            // and the form hidden.
            @Override
            public void onError(Map<String, List<String>> errors) {

            }

            // Both a network error and a failed check close the screen instead of showing the
            // form.
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onDone(LoginUserModel loginUserModel) {
                setupUserInfo();
            }

            @Override
            public void onFailed() {
                finish();
            }
        });
    }

    // Returns true when the password is too weak
    private boolean isPasswordStrong(String s) {
        // A null password counts as weak.
        if (s == null) {
            return true;
        } else {
            // The lookaheads require at least one digit and one letter a-z, and .{8,} requires
            // eight or more characters. The input is lowercased first, so capital letters count as
            // letters. For example, "Abcdefg1" becomes "abcdefg1", which matches, so the method
            // returns false and no error is shown. "abcdefgh" has no digit, so it returns true.
            Pattern passwordPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z]).{8,}$");
            return !passwordPattern.matcher(s.toLowerCase()).matches();
        }
    }

    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        // getIdentifier returns 0 when no string resource has that name, and getString(0) then
        // throws Resources.NotFoundException.
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }

    /**
     * Called from the login check's onDone. It swaps the spinner for the form.
     */
    public void setupUserInfo() {
        nestedScrollview.setVisibility(View.VISIBLE);
        spinKitView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // restApi is created in onCreate; the null check covers a destroy that happens before it
        // was assigned.
        if (restApi != null) {
            restApi.destroy();
        }
    }
}

/*
 * Lets a logged-in user change their password. The form stays hidden behind a spinner until
 * CheckUserLoggedIn confirms the session and onDone calls setupUserInfo. An unauthorized answer
 * resets the stored user and closes the screen, and network or failed answers close it too. Each
 * field is checked when it loses focus, and the submit button runs all three checks again. Only
 * when all three pass are the old and new passwords sent through ChangePass, whose field errors
 * are shown under the matching inputs.
 */
package com.ma.textgraphy.ui.user.changepassword;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseLocalizationActivity {

    TextInputEditText old_pass_edit_text, new_pass_edit_text, repeat_pass_edit_text;
    TextInputLayout old_pass_layout, new_pass_layout, repeat_pass_layout;
    LoadingButton signUpBtn;
    NestedScrollView nestedScrollview;
    RestApi restApi;
    UserInfo userInfo;
    int theme = 0;
    SpinKitView spinKitView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        theme = themeOptions.getCurrentTheme();
        setContentView(R.layout.activity_user_changepass);
        restApi = new RestApi(getApplicationContext());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        nestedScrollview = findViewById(R.id.nestedScrollview);
        spinKitView =findViewById(R.id.wgew);
        signUpBtn = findViewById(R.id.submit_btn);
        old_pass_layout = findViewById(R.id.old_pass_layout);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        repeat_pass_layout = findViewById(R.id.sec_pass_layout);
        old_pass_edit_text = findViewById(R.id.old_pass_edit_text);
        new_pass_edit_text = findViewById(R.id.new_pass_edit_text);
        repeat_pass_edit_text = findViewById(R.id.sec_pass_edit_text);
        userInfo=new UserInfo(getApplicationContext());

        // Each blur first clears the earlier error. Only a completely empty field is flagged, so a
        // field of spaces passes.
        old_pass_edit_text.setOnFocusChangeListener((view, b) -> {
            if (b == false) {
                old_pass_layout.setError(null);
                old_pass_layout.setErrorEnabled(false);
                if (old_pass_edit_text.getText().toString().matches("")) {
                    old_pass_layout.setErrorEnabled(true);
                    old_pass_layout.setError(getResources().getString(R.string.insertoldpass));
                }
            }

        });


        // isPasswordStrong returns true for a weak password. For example, "abc12345" has a digit
        // and a letter in 8 characters, so it passes. "ABCDEFGH" has no digit once lowercased, so
        // it gets the badpass error.
        new_pass_edit_text.setOnFocusChangeListener((view, b) -> {
            if (b == false) {
                new_pass_layout.setError(null);
                new_pass_layout.setErrorEnabled(false);
                if (isPasswordStrong(new_pass_edit_text.getText().toString())) {
                    new_pass_layout.setErrorEnabled(true);
                    new_pass_layout.setError(getResources().getString(R.string.badpass));
                }
            }
        });

        // Compares the exact text, so case matters. If the new password is edited after this field
        // lost focus, the mismatch shows only when this field blurs again or on submit.
        repeat_pass_edit_text.setOnFocusChangeListener((view, b) -> {
            if (b == false) {
                repeat_pass_layout.setError(null);
                repeat_pass_layout.setErrorEnabled(false);
                if (!new_pass_edit_text.getText().toString().equals(repeat_pass_edit_text.getText().toString())) {
                    repeat_pass_layout.setErrorEnabled(true);
                    repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
                }
            }
        });


        // All old errors, from blur checks or the server, are cleared first. All three checks then
        // run without stopping early, so every failing field shows its message at once.
        signUpBtn.setOnClickListener(v -> {
            old_pass_layout.setError(null);
            old_pass_layout.setErrorEnabled(false);
            new_pass_layout.setError(null);
            new_pass_layout.setErrorEnabled(false);
            repeat_pass_layout.setError(null);
            repeat_pass_layout.setErrorEnabled(false);
            boolean isEverythingOk = true;
            if (old_pass_edit_text.getText().toString().matches("")) {
                isEverythingOk = false;
                old_pass_layout.setErrorEnabled(true);
                old_pass_layout.setError(getResources().getString(R.string.insertoldpass));
            }

            if (isPasswordStrong(new_pass_edit_text.getText().toString())) {
                isEverythingOk = false;
                new_pass_layout.setErrorEnabled(true);
                new_pass_layout.setError(getResources().getString(R.string.badpass));
            }

            if (!new_pass_edit_text.getText().toString().equals(repeat_pass_edit_text.getText().toString())) {
                isEverythingOk = false;
                repeat_pass_layout.setErrorEnabled(true);
                repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
            }

            // Used by onUnAuth to clear the stored user when the server rejects the session.
            UserInfo info = new UserInfo(getApplicationContext());
            if (isEverythingOk == true) {
                // Inputs are locked while the request runs. They are unlocked again on field
                // errors, network errors and on onFailed.
                old_pass_layout.setEnabled(false);
                new_pass_layout.setEnabled(false);
                repeat_pass_layout.setEnabled(false);
                signUpBtn.setShowLoading(true);
                restApi.ChangePass(new RestApi.OnUserUploadProfile() {
                    @Override
                    public void onUnAuth() {

                        // The session is no longer valid, so the local user data is reset and the
                        // screen closes.
                        info.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> fieldErrors) {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);
                        // Server keys map onto the three inputs, and unknown keys are ignored.
                        // When one key has several messages, each overwrites the one before, so
                        // the last stays visible.
                        for (Map.Entry<String, List<String>> entry : fieldErrors.entrySet()) {
                            for (String value : entry.getValue()) {
                                switch (entry.getKey()) {
                                    case "repeat_password":
                                        repeat_pass_layout.setErrorEnabled(true);
                                        repeat_pass_layout.setError(value);
                                        break;
                                    case "password":
                                        new_pass_layout.setErrorEnabled(true);
                                        new_pass_layout.setError(value);
                                        break;
                                    case "old_password":
                                        old_pass_layout.setErrorEnabled(true);
                                        old_pass_layout.setError(value);
                                        break;

                                }

                            }
                        }
                    }

                    @Override
                    public void onOk(String message) {

                        // Uses the application context because the activity finishes right after
                        // the toast.
                        new CustomFontToast(getResources().getString(R.string.updated),
                                getApplicationContext());
                        finish();
                    }

                    @Override
                    public void onError() {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);

                        new CustomFontToast(getResources().getString(R.string.networkch),
                                getApplicationContext());
                    }

                    @Override
                    public void onFailed() {
                        old_pass_layout.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        repeat_pass_layout.setEnabled(true);
                        signUpBtn.setShowLoading(false);


                        new CustomFontToast(
                                getResources().getString(R.string.notfilledpost),
                                getApplicationContext());
                    }
                }, old_pass_edit_text.getText().toString(), new_pass_edit_text.getText().toString());
            }
        });
        // Runs as soon as the screen opens. Only onDone reveals the form, and the other outcomes
        // except field errors close the screen.
        restApi.CheckUserLoggedIn(new RestApi.OnLoginChecked() {
            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                finish();
            }

            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onError(Map<String, List<String>> fieldsErrors) {

            }

            @Override
            public void onDone(LoginUserModel theUsers) {
                setupUserInfo();

            }

            @Override
            public void onFailed() {
                finish();
            }
        });
    }


    // Returns true when the password is too weak (fewer than 8 chars, or missing a digit or a letter)
    private boolean isPasswordStrong(String pass) {
        // A null password counts as weak.
        if (pass == null) return true;
        // The lookaheads need at least one digit and one lowercase letter, and ".{8,}" needs at
        // least 8 characters. Lowercasing the input first lets uppercase letters count as letters.
        String pattern = "^(?=.*\\d)(?=.*[a-z]).{8,}$";
        return !Pattern.compile(pattern).matcher(pass.toLowerCase()).matches();
    }

    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }

    /**
     * Called only from the successful login check. It swaps the spinner for the form.
     */
    public void setupUserInfo() {
        nestedScrollview.setVisibility(View.VISIBLE);
        spinKitView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // restApi is destroyed after the base class has run its own teardown.
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }
}

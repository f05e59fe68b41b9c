/*
 * Walks a user through resetting a forgotten password in three steps tracked by step: request a
 * code for a phone number or email, enter that code, then choose a new password. The single
 * loadingButton dispatches on step to requestResetCode, checkCode or resetCode. Each RestApi
 * callback moves step forward and swaps the visible controls only on success. Values from earlier
 * steps are kept in fields: contact holds the address the code went to, and resettoken holds the
 * token from checkCode for the final request. A successful reset stores the returned profile and
 * tokens in UserInfo and closes the screen, while progressed runs a 300-second countdown on the
 * resend label.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.Models.ToastModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

//Forgotpass Activity
public class ForgotpassActivity extends BaseLocalizationActivity {

    TextView logintext, resend, sentto;
    LoadingButton loadingButton;

    RestApi restApi;
    TextInputLayout new_pass_layout, repeat_pass_layout;
    LinearLayout request, reset;
    TextInputLayout phone_or_mail_layout;
    TextInputEditText username, newpass, retrypass;
    int theem = 0;

    boolean isCodeEntry = true;
    /**
     * 0 means asking for the contact, 1 means entering the code and 2 means choosing a new
     * password. Only the success callbacks change it, always forwards, and nothing sets it back.
     */
    int step = 0;
    int resetcode = 0;
    /**
     * Stays null until checkCode succeeds; resetCode sends it as it is.
     */
    String resettoken = null;
    /**
     * Taken from the username field when the first code request succeeds. Later resends and
     * checkCode use it because the same field then holds the code.
     */
    String contact = null;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Written by the countdown thread and read inside the runnables it posts to progressHandler.
     * The handler is created with the activity, so those runnables update the views on the main
     * thread.
     */
    int progressStatusCounter = 0;
    Handler progressHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeOptions themeoption = new ThemeOptions(getApplicationContext());
        theem = themeoption.getCurrentTheme();
        // Supplies the language value sent with each reset-code request.
        languageManage = new LanguageManage(getApplicationContext());
        setContentView(R.layout.activity_user_forgotpassword);
        restApi = new RestApi(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        logintext = findViewById(R.id.logintext);
        loadingButton = findViewById(R.id.loadingButton);
        sentto = findViewById(R.id.codesentto);
        resend = findViewById(R.id.resendcode);
        username = findViewById(R.id.phone_or_mail_edit_text);
        newpass = findViewById(R.id.new_pass_edit_text);
        retrypass = findViewById(R.id.sec_pass_edit_text);
        phone_or_mail_layout = findViewById(R.id.phone_or_mail_text_input);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        repeat_pass_layout = findViewById(R.id.sec_pass_layout);
        request = findViewById(R.id.requestlayout);
        reset = findViewById(R.id.change_password);
        username.setEnabled(true);

        Bundle extras = getIntent().getExtras();
        // An isSignUp extra clears isCodeEntry, whatever its value.
        if (extras != null && extras.containsKey("isSignUp")) {
            isCodeEntry = false;
        }
        // Resend goes straight to requestResetCode, which at step 1 or later sends the stored
        // contact instead of the field text.
        resend.setOnClickListener(v -> requestResetCode());
        // One button serves all three steps; step decides which request it sends.
        loadingButton.setOnClickListener(v -> {
            if (step == 0) {
                requestResetCode();
            } else if (step == 1) {
                checkCode();
            } else if (step == 2) {
                resetCode();
            }
        });
        // Opens the login screen and closes this one, so back does not return here.
        logintext.setOnClickListener(v -> {
            Intent intent = new Intent(ForgotpassActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        });
    }

    public void requestResetCode() {
        phone_or_mail_layout.setErrorEnabled(false);
        phone_or_mail_layout.setError(null);
        boolean CheckVal = true;
        // The empty check applies only at step 0; a resend at a later step skips it because the
        // field then holds the code. The error is set on the edit text itself, not on the layout
        // that was just cleared.
        if (step == 0 && (username.getText() == null || username.getText().toString().matches(""))) {
            username.setError(getResources().getString(R.string.insertcontact));
            CheckVal = false;
        }
        if (CheckVal) {
            logintext.setEnabled(false);
            username.setEnabled(false);
            loadingButton.setShowLoading(true);
            // At step 0 the typed contact is sent; later, the contact saved by the first success
            // is sent. The current language is passed as well.
            restApi.RequestResetPass(new RestApi.OnRequestPass() {
                @Override
                    public void onError(Map<String, List<String>> errors) {
                        logintext.setEnabled(true);
                        username.setEnabled(true);
                        loadingButton.setShowLoading(false);
                        // Every message, whatever its key, goes to the same layout, so only the
                        // last one stays visible.
                        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                            for (String message : entry.getValue()) {
                                phone_or_mail_layout.setErrorEnabled(true);
                                phone_or_mail_layout.setError(message);
                            }
                        }
                        // This calls the no-argument onError of the same callback, which resets
                        // the same three controls again.
                        onError();
                    }

                    @Override
                    public void onCodeSent(String resetcode) {
                        if (step == 0) {
                            contact = username.getText().toString();
                        }
                        step = 1;
                        logintext.setEnabled(true);
                        username.setEnabled(true);
                        loadingButton.setShowLoading(false);
                        sentto.setVisibility(View.VISIBLE);
                        sentto.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.codesentto), resetcode));
                        phone_or_mail_layout.setHint(getResources().getString(R.string.entercode));
                        // The contact field is reused for the code: numeric input, an emptied
                        // value and the entercode hint.
                        username.setInputType(InputType.TYPE_CLASS_NUMBER);
                        username.setText("");
                        resend.setVisibility(View.VISIBLE);
                        // A new countdown starts each time a code is sent.
                        progressed();
                    }

                    @Override
                    public void onError() {
                        logintext.setEnabled(true);
                        username.setEnabled(true);
                        loadingButton.setShowLoading(false);
                    }


                },
                    step == 0 ? username.getText().toString() : contact,
                    languageManage.getLanguage()
            );
        }
    }

    public void checkCode() {
        phone_or_mail_layout.setErrorEnabled(false);
        phone_or_mail_layout.setError(null);
        boolean CheckVal = true;
        // The code only has to be non-empty; its length and format are left to the server.
        if (username.getText() == null || username.getText().toString().matches("")) {
            username.setError(getResources().getString(R.string.entercode));
            CheckVal = false;
        }
        if (CheckVal) {
            logintext.setEnabled(false);
            username.setEnabled(false);
            loadingButton.setShowLoading(true);
            // Sends the saved contact together with the code typed into the reused field.
            restApi.CheckResetCode(new RestApi.OnRequestPass() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        for (String message : entry.getValue()) {
                            phone_or_mail_layout.setErrorEnabled(true);
                            phone_or_mail_layout.setError(message);
                        }
                    }
                }

                @Override
                public void onCodeSent(String retoken) {
                    // The token is kept for resetCode. The request controls are then replaced by
                    // the new-password controls.
                    resettoken = retoken;
                    step = 2;
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    request.setVisibility(View.GONE);
                    reset.setVisibility(View.VISIBLE);
                    loadingButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                }
            },
                    contact,
                    username.getText().toString()
            );
        }
    }

    public void resetCode() {
        new_pass_layout.setErrorEnabled(false);
        new_pass_layout.setError(null);
        repeat_pass_layout.setErrorEnabled(false);
        repeat_pass_layout.setError(null);
        boolean CheckVal = true;
        // Here isPasswordStrong returns true for an acceptable password, so the error shows on
        // false or when the text is null.
        if (newpass.getText() == null || !isPasswordStrong(newpass.getText().toString())) {
            new_pass_layout.setErrorEnabled(true);
            new_pass_layout.setError(getResources().getString(R.string.badpass));
            CheckVal = false;
        }
        // The repeat must equal the new password exactly, including letter case.
        if (retrypass.getText() == null || !newpass.getText().toString().equals(retrypass.getText().toString())) {
            repeat_pass_layout.setErrorEnabled(true);
            repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
            CheckVal = false;
        }
        if (CheckVal) {
            logintext.setEnabled(false);
            username.setEnabled(false);
            newpass.setEnabled(false);
            retrypass.setEnabled(false);
            loadingButton.setShowLoading(true);
            // Sends the token from checkCode and the new password; the repeat value is checked
            // only locally.
            restApi.ResetForgotPass(new RestApi.OnResetPass() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    newpass.setEnabled(true);
                    retrypass.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        for (String message : entry.getValue()) {
                            new_pass_layout.setErrorEnabled(true);
                            new_pass_layout.setError(message);
                        }
                    }
                }

                @Override
                public void onDone(LoginUserModel loginUserInfoModel) {
                    UserInfo info = new UserInfo(ForgotpassActivity.this);
                    // Logging is wrapped in a try so that an analytics failure cannot stop the
                    // session from being stored.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.METHOD, "direct");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                    } catch (Exception exp) {

                    }
                    // Copies the returned profile into local storage. The score must be a numeric
                    // string; otherwise Integer.parseInt throws NumberFormatException before the
                    // tokens are saved.
                    User user = loginUserInfoModel.getUserInfo().getUser();
                    info.setuseId(user.getUserid());
                    info.setuserfirstname(user.getFirstname());
                    info.setuserlastname(user.getLastname());
                    info.setusername(user.getUsername());
                    info.setuserprofilephoto(user.getPhoto());
                    info.setuserscore(Integer.parseInt(user.getUserscore()));
                    info.setuserlogintoken(loginUserInfoModel.getToken());
                    info.setUserRefreshToken(loginUserInfoModel.getRefreshToken());
                    // The subscribed flag is only ever set to true here, when days is above 0. The
                    // day count is stored in every case.
                    if (loginUserInfoModel.getSubscription().getDays() > 0)
                        info.setusersubscribed(true);
                    info.setusersubscribedays(loginUserInfoModel.getSubscription().getDays());
                    // The user is now signed in through UserInfo, and the screen closes without
                    // opening another.
                    finish();
                }

                @Override
                public void onFailed() {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    newpass.setEnabled(true);
                    retrypass.setEnabled(true);
                    loadingButton.setShowLoading(false);
                }

                @Override
                public void onError(ToastModel toastModel) {
                    new CustomFontToast(toastModel.getMessage(), getApplicationContext());
                }
            },
                    resettoken,
                    newpass.getText().toString()
            );
        }
    }

    private boolean isPasswordStrong(String s) {
        // A null password is not strong.
        if (s == null) {
            return false;
        } else {
            // The pattern needs a digit, a letter a-z and at least eight characters, checked after
            // lowercasing. For example, "Secret12" passes and "password" fails.
            Pattern passwordPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z]).{8,}$");
            return passwordPattern.matcher(s.toLowerCase()).matches();
        }
    }

    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }

    // Counts down 300 seconds on the resend label
    public void progressed() {
        // The counter is reset so each countdown runs the full 300 ticks.
        progressStatusCounter = 0;
        new Thread(() -> {
            // Each pass increments the counter, posts a label update and then sleeps one second,
            // so the countdown lasts about 300 seconds.
            while (progressStatusCounter < 300) {
                progressStatusCounter++;
                progressHandler.post(() -> {
                    // Example: when the counter is 1, the remaining time is 299. The division is
                    // integer, so minute is 4 and Math.round changes nothing; second is 299 - 240
                    // = 59, and the label reads "4:59". Seconds are not zero-padded, so 245
                    // remaining shows as "4:5".
                    int ost = 300 - progressStatusCounter;
                    int minute = Math.round(ost / 60);
                    int second = ost - (minute * 60);
                    resend.setText(MessageFormat.format("{0}:{1}", minute, second));
                    // On the last tick the countdown text is replaced by the resendcode string and
                    // the label is enabled.
                    if (progressStatusCounter == 300) {
                        resend.setText(getResources().getString(R.string.resendcode));
                        resend.setEnabled(true);
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RestApi instance created in onCreate, if one was assigned.
        if (restApi != null) {
            restApi.destroy();
        }
    }

}

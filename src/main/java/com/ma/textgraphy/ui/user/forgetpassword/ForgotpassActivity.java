/*
 * Walks a user through resetting a forgotten password in three steps: send a code to a phone or
 * email, check that code, then set a new password. The int step records the stage, and the main
 * button passes each click to the method for that stage. The step only moves forward inside a
 * RestApi success callback. The code field reuses the contact input, so contact keeps the original
 * value for resends and the check. A token returned by the code check is stored in resettoken and
 * sent with the new password. On success the returned login data is saved through UserInfo and the
 * screen closes.
 */
package com.ma.textgraphy.ui.user.forgetpassword;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.ToastModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgotpassActivity extends BaseLocalizationActivity {

    int theem = 0;
    RestApi restApi;
    TextView logintext;
    LoadingButton loadingButton;
    TextInputEditText username;
    TextInputEditText newpass;
    TextInputEditText retrypass;
    TextInputLayout phone_or_mail_layout;
    TextInputLayout new_pass_layout;
    TextInputLayout repeat_pass_layout;

    boolean isCodeEntry = true;
    LinearLayout request;
    LinearLayout reset;
    TextView sentto;
    TextView resend;
    /**
     * Stage marker: 0 means request a code, 1 means check the code, 2 means submit the new
     * password. requestResetCode sets it to 1 in onCodeSent and checkCode sets it to 2 in its
     * success callback.
     */
    int step = 0;
    int resetcode = 0;
    /**
     * Holds the string passed to checkCode's onCodeSent callback. resetCode sends it to
     * ResetForgotPass as the reset credential.
     */
    String resettoken = null;
    /**
     * Captured from the input field when the first code is sent. After that the field holds the
     * code, so resends and the code check read the contact from here.
     */
    String contact = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theem = new ThemeOptions(getApplicationContext()).getCurrentTheme();
        // The language from languageManage is sent with every reset-code request.
        languageManage = new LanguageManage(getApplicationContext());
        setContentView(R.layout.activity_user_forgotpassword);
        restApi = new RestApi(getApplicationContext());
        // Used only in the reset success callback, to log a login event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.leftarrow);
        myToolbar.setNavigationOnClickListener(v -> finish());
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
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("isSignUp")) {
            isCodeEntry = false;
        }
        // A resend runs the same request path as the button. Once step is 1, requestResetCode
        // skips its empty check and sends the stored contact, not the field's code.
        resend.setOnClickListener(v -> {
            requestResetCode();
        });
        // One button serves all three stages. The current value of step decides which request the
        // click sends.
        loadingButton.setOnClickListener(v -> {
            if (step == 0) {
                requestResetCode();
            } else if (step == 1) {
                checkCode();
            } else if (step == 2) {
                resetCode();
            }
        });
        logintext.setOnClickListener(v -> {
            // Opens whatever intent UserInfo returns for this activity, then removes this screen
            // from the back stack.
            startActivity(new UserInfo(getApplicationContext()).getIntent(ForgotpassActivity.this));
            finish();
        });
    }

    /**
     * Sends the contact to the server and, on success, turns the contact field into a numeric code
     * field. At step 0 the field must not be empty. At step 1 (a resend) validation is skipped,
     * because the request uses the stored contact.
     */
    public void requestResetCode() {
        phone_or_mail_layout.setErrorEnabled(false);
        phone_or_mail_layout.setError(null);
        boolean valid = true;
        // Example: at step 0 with an empty field, the "insertcontact" error is shown and no
        // request is made. At step 1 the condition is true whatever the field holds.
        if (step != 0 || (username.getText() != null && !username.getText().toString().matches(""))) {
            valid = true;
        } else {
            username.setError(getResources().getString(R.string.insertcontact));
            valid = false;
        }
        if (valid) {
            // Inputs are locked while the request runs. Each failure callback unlocks them again,
            // so a failed request never leaves the form disabled.
            logintext.setEnabled(false);
            username.setEnabled(false);
            loadingButton.setShowLoading(true);

            restApi.RequestResetPass(new RestApi.OnRequestPass() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    // Each message replaces the one before it in setError, so only the last
                    // message of the last map entry stays shown.
                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        List<String> s = entry.getValue();
                        for (String str : s) {
                            phone_or_mail_layout.setErrorEnabled(true);
                            phone_or_mail_layout.setError(str);
                        }
                    }
                    // Calls the no-argument onError of this same callback, which repeats the
                    // unlocking steps above.
                    onError();
                }

                @Override
                public void onCodeSent(String sentTo) {
                    // Only the first send reads the contact from the field. On a resend the field
                    // holds a code, so the stored contact is kept.
                    if (step == 0)
                        contact = username.getText().toString();
                    step = 1;
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    sentto.setVisibility(View.VISIBLE);
                    // Puts the destination the server reports (sentTo) after the localized "code
                    // sent to" text.
                    sentto.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.codesentto), sentTo));
                    phone_or_mail_layout.setHint(getResources().getString(R.string.entercode));
                    // The same field is reused for the code: it is switched to numeric input and
                    // cleared, and its hint was changed to "enter code".
                    username.setInputType(InputType.TYPE_CLASS_NUMBER);
                    username.setText("");
                    resend.setVisibility(View.VISIBLE);
                    // Starts the on-screen countdown before the code can be resent. Every
                    // successful send or resend starts it again.
                    progressed();
                }

                @Override
                public void onError() {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                }
            }, step == 0 ? username.getText().toString() : contact, languageManage.getLanguage());
        }
    }

    /**
     * Sends the stored contact and the typed code. On success it saves the returned token and
     * swaps the request layout for the new-password layout.
     */
    public void checkCode() {
        phone_or_mail_layout.setErrorEnabled(false);
        phone_or_mail_layout.setError(null);
        boolean valid = true;
        if (username.getText() != null && !username.getText().toString().matches("")) {
            valid = true;
        } else {
            username.setError(getResources().getString(R.string.entercode));
            valid = false;
        }
        if (valid) {
            logintext.setEnabled(false);
            username.setEnabled(false);
            loadingButton.setShowLoading(true);

            restApi.CheckResetCode(new RestApi.OnRequestPass() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        List<String> s = entry.getValue();
                        for (String str : s) {
                            phone_or_mail_layout.setErrorEnabled(true);
                            phone_or_mail_layout.setError(str);
                        }
                    }
                }

                @Override
                public void onCodeSent(String sentTo) {
                    // In this callback the parameter carries the server's reset token, not a
                    // destination.
                    resettoken = sentTo;
                    step = 2;
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    loadingButton.setShowLoading(false);
                    // Hides the contact and code section and shows the two password fields. Later
                    // clicks run resetCode because step is now 2.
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
            }, contact, username.getText().toString());
        }
    }

    /**
     * Checks the new password locally, then sends it with resettoken. Both checks always run, so a
     * weak password and a mismatch can both show errors at once.
     */
    public void resetCode() {
        new_pass_layout.setErrorEnabled(false);
        new_pass_layout.setError(null);
        repeat_pass_layout.setErrorEnabled(false);
        repeat_pass_layout.setError(null);
        boolean valid = true;
        if (newpass.getText() != null && isPasswordStrong(newpass.getText().toString())) {
            valid = true;
        } else {
            new_pass_layout.setErrorEnabled(true);
            new_pass_layout.setError(getResources().getString(R.string.badpass));
            valid = false;
        }
        // The repeat field must match the new password exactly, including case, even though the
        // strength check ignores case.
        if (retrypass.getText() == null || !newpass.getText().toString().equals(retrypass.getText().toString())) {
            repeat_pass_layout.setErrorEnabled(true);
            repeat_pass_layout.setError(getResources().getString(R.string.passnotequal));
            valid = false;
        }
        if (valid) {
            logintext.setEnabled(false);
            username.setEnabled(false);
            newpass.setEnabled(false);
            retrypass.setEnabled(false);
            loadingButton.setShowLoading(true);

            restApi.ResetForgotPass(new RestApi.OnResetPass() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    logintext.setEnabled(true);
                    username.setEnabled(true);
                    newpass.setEnabled(true);
                    retrypass.setEnabled(true);
                    loadingButton.setShowLoading(false);

                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        List<String> s = entry.getValue();
                        for (String str : s) {
                            new_pass_layout.setErrorEnabled(true);
                            new_pass_layout.setError(str);
                        }
                    }
                }

                @Override
                public void onDone(LoginUserModel loginUserModel) {
                    UserInfo userInfo = new UserInfo(ForgotpassActivity.this);
                    // A failure while logging analytics is ignored, so the user data is still
                    // stored.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("method", "direct");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                    } catch (Exception e) {
                    }
                    User user = loginUserModel.getUserInfo().getUser();
                    userInfo.setuseId(user.getUserid());
                    userInfo.setuserfirstname(user.getFirstname());
                    userInfo.setuserlastname(user.getLastname());
                    userInfo.setusername(user.getUsername());
                    userInfo.setuserprofilephoto(user.getPhoto());
                    // The score arrives as a string and is parsed into an int before being stored.
                    userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                    userInfo.setuserlogintoken(loginUserModel.getToken());
                    userInfo.setUserRefreshToken(loginUserModel.getRefreshToken());
                    // The subscribed flag is only ever set to true here, when days is above zero.
                    // The day count is stored whatever its value.
                    if (loginUserModel.getSubscription().getDays() > 0)
                        userInfo.setusersubscribed(true);
                    userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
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
                    // Shows the server's message in a toast.
                    new CustomFontToast(toastModel.getMessage(), getApplicationContext());
                }
            }, resettoken, newpass.getText().toString());
        }
    }

    /**
     * Requires at least 8 characters, including at least one digit and one letter. The input is
     * lowercased first, so uppercase letters meet the [a-z] lookahead. For example, "PASSWORD1"
     * becomes "password1" and matches. "abcdefgh" fails because it has no digit, and "abc1" fails
     * because it is too short.
     */
    private boolean isPasswordStrong(String password) {
        if (password == null)
            return false;
        Pattern pattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z]).{8,}$");
        Matcher matcher = pattern.matcher(password.toLowerCase());
        return matcher.matches();
    }


    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }


    /**
     * Written by the background countdown thread and read by the runnables it posts, so each UI
     * update shows the count as it stands when the runnable runs.
     */
    int progressStatusCounter = 0;
    /**
     * Created during activity construction on the main thread, so posted runnables run there and
     * may touch views.
     */
    Handler progressHandler = new Handler();

    // Counts down 300 seconds on the resend label, then offers to resend the code.
    public void progressed() {
        // Resetting to zero makes every call start from the full 300 seconds.
        progressStatusCounter = 0;
        Thread background = new Thread(() -> {
            while (progressStatusCounter < 300) {
                progressStatusCounter++;
                progressHandler.post(() -> {
                    // Example: with the counter at 75, time is 225, minutes is 3 (integer
                    // division, which Math.round leaves unchanged), seconds is 45, and the label
                    // shows "03:45".
                    int time = 300 - progressStatusCounter;
                    int minutes = Math.round(time / 60);
                    int seconds = time - (minutes * 60);
                    resend.setText(String.format("%02d:%02d", minutes, seconds));
                    // On the last tick the timer text gives way to the localized resend label, and
                    // the resend view is enabled.
                    if (progressStatusCounter == 300) {
                        resend.setText(getResources().getString(R.string.resendcode));
                        resend.setEnabled(true);
                    }
                });
                try {
                    // One tick per second, so the loop runs about five minutes.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        background.start();
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RestApi instance when the activity is destroyed. The null check covers the
        // case where onCreate never reached its creation.
        if (restApi != null)
            restApi.destroy();
    }
}

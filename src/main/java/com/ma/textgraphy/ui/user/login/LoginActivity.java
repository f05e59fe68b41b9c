/*
 * Signs a user in with a username plus either a password or a one-time code, on a screen that
 * reuses the signup layout and hides the signup-only fields. The login button checks the inputs,
 * locks the form, and calls RestApi.LogIn. On success it stores the returned profile, tokens and
 * subscription in UserInfo and closes; on error it shows the server's messages beside each field
 * and unlocks the form. The OTP button asks the server to send a code. If this screen is not yet
 * in code mode, it opens a second copy of itself in code mode; if it is, it restarts the 90-second
 * resend countdown. onResume closes the screen whenever a user id is already stored.
 */
package com.ma.textgraphy.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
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
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity;
import com.ma.textgraphy.ui.user.register.SignupActivity;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.view.customViews.maskedMaterialEditText.MaskedEditText;
import com.suke.widget.SwitchButton;

import java.util.List;
import java.util.Map;

/**
 * Whether the screen is in password mode or code mode is decided once in onCreate, from the extras
 * of the launching intent.
 */
public class LoginActivity extends BaseLocalizationActivity {

    int theem=0;
    MaskedEditText phone_edit_text ;
    TextInputEditText mail_edit_text ;
    TextInputEditText username_edit_text ;
    TextInputEditText adviser_edit_text ;
    TextInputEditText new_pass_edit_text ;
    SwitchButton checkBox;
    UserInfo userInfo;
    LoadingButton loadingButton;
    LoadingButton otpButton;
    TextInputLayout phone_text_input;
    TextInputLayout mail_text_input;
    TextInputLayout username_text_input;
    TextInputLayout new_pass_layout;
    TextInputLayout adviser_layout;
    TextView forgotpass;
    LinearLayout mail_layout;
    ImageView avatar;
    TextView logintext;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Seconds elapsed in the resend countdown, from 0 to 90. The background thread in progressed
     * writes it, and the runnables posted to progressHandler read it.
     */
    int progressStatusCounter=0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * runnables posted from the countdown thread run there and may update the button.
     */
    Handler progressHandler = new Handler();
    RestApi restApi;
    /**
     * True when the intent carries an "otp" extra; only the key's presence is checked. In that
     * mode the password field holds the numeric code, and this flag is passed to LogIn so the
     * server reads the field as a code.
     */
    boolean isOTP=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeOptions themeOptions=new ThemeOptions(getApplicationContext());
        theem=themeOptions.getCurrentTheme();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_user_signup);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        final TextView mTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(view -> finish());
        mTitle.setText(getResources().getString(R.string.login));
        toolbar.setNavigationOnClickListener(view -> finish());
        restApi=new RestApi(getApplicationContext());
        logintext=findViewById(R.id.already_registered);
        forgotpass=findViewById(R.id.forgot_password);
        checkBox=findViewById(R.id.mail_switch);
        avatar=findViewById(R.id.avatar);
        phone_text_input=findViewById(R.id.phone_text_input);
        mail_text_input=findViewById(R.id.mail_text_input);
        username_text_input=findViewById(R.id.username_text_input);
        new_pass_layout=findViewById(R.id.new_pass_layout);
        adviser_layout=findViewById(R.id.adviser_layout);
        mail_layout=findViewById(R.id.mail_layout);
        phone_edit_text=findViewById(R.id.phone_edit_text);
        mail_edit_text=findViewById(R.id.mail_edit_text);
        username_edit_text=findViewById(R.id.username_edit_text);
        new_pass_edit_text=findViewById(R.id.new_pass_edit_text);
        adviser_edit_text=findViewById(R.id.adviser_edit_text);
        loadingButton=findViewById(R.id.loadingButton);
        otpButton=findViewById(R.id.otpButton);
        userInfo =new UserInfo(getApplicationContext());
        avatar.setImageResource(R.drawable.ic_sheild);
        // Swaps the mail and phone inputs so only one of them is visible at a time.
        checkBox.setOnCheckedChangeListener((view, isChecked) -> {
            if(isChecked){
                mail_text_input.setVisibility(View.VISIBLE);
                phone_text_input.setVisibility(View.GONE);
            }else{
                mail_text_input.setVisibility(View.GONE);
                phone_text_input.setVisibility(View.VISIBLE);
            }
        });
        Intent intent=getIntent();
        // Prefills the username, for example when sendOtp relaunches this screen in code mode with
        // the name the user typed.
        if(intent.hasExtra("user_login_details")) {
            username_edit_text.setText(intent.getStringExtra("user_login_details"));
        }
        isOTP=intent.hasExtra("otp");
        username_text_input.setHint(getResources().getString(R.string.enter_username));
        // Hides the fields that only signup uses.
        phone_text_input.setVisibility(View.GONE);
        adviser_layout.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        mail_layout.setVisibility(View.GONE);
        forgotpass.setVisibility(View.VISIBLE);
        // In password mode, the forgot-password link replaces this screen with ForgotpassActivity.
        if(!isOTP) {
            loadingButton.setText(getResources().getString(R.string.login));
            forgotpass.setOnClickListener(view -> {
                startActivity(new Intent(LoginActivity.this,ForgotpassActivity.class));
                finish();
            });
        }else{
            // In code mode, the password field is reused for the numeric code. The forgot-password
            // view shows the server's message and gets no click listener. The countdown starts at
            // once because a code was just sent.
            new_pass_layout.setHint(getResources().getString(R.string.otp));
            new_pass_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
            if(intent.hasExtra("message")) {
                forgotpass.setText(intent.getStringExtra("message"));
            }
            loadingButton.setText(getResources().getString(R.string.login));
            progressed();
        }
        logintext.setText(getResources().getString(R.string.signupnow));
        logintext.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this,SignupActivity.class));
            finish();
        });
        // Both checks run before anything is sent, so both field errors can appear together.
        // Errors from an earlier attempt are cleared first.
        loadingButton.setOnClickListener(view -> {
            username_text_input.setError(null);
            username_text_input.setErrorEnabled(false);
            new_pass_layout.setError(null);
            new_pass_layout.setErrorEnabled(false);
            boolean checking = true;
            // matches("") is true only for an empty string, so a value made only of spaces passes
            // this check.
            if(new_pass_edit_text.getText()==null || new_pass_edit_text.getText().toString().matches("")){
                checking = false;
                new_pass_layout.setError(getResources().getString(R.string.insertpass));
                new_pass_layout.setErrorEnabled(true);
            }
            if(username_edit_text.getText()==null || username_edit_text.getText().toString().matches("")) {
                checking = false;
                username_text_input.setError(getResources().getString(R.string.insertusername));
                username_text_input.setErrorEnabled(true);
            }
            // Every input is disabled while the request is in flight. Only onFailed enables them
            // again; onDone closes the screen instead.
            if(checking) {
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                new_pass_layout.setEnabled(false);
                adviser_layout.setEnabled(false);
                mail_text_input.setEnabled(false);
                logintext.setEnabled(false);
                checkBox.setEnabled(false);
                forgotpass.setEnabled(false);
                loadingButton.setShowLoading(true);
                // The trimmed-free text of both fields, the device id from UserInfo and isOTP are
                // sent together. isOTP tells the server whether the second value is a password or
                // a code.
                restApi.LogIn( new RestApi.OnLoginRegister() {
                    @Override
                    public void onError(Map<String, List<String>> erroe) {
                        // The error messages are shown first, and then onFailed unlocks the form
                        // so the user can correct the fields.
                        showErrors(erroe);
                        onFailed();
                    }

                    @Override
                    public void onDone(LoginUserModel loginUserModel) {
                        // Any exception from analytics is swallowed, so logging can never block
                        // the user data being saved below.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "direct");
                            mFirebaseAnalytics.logEvent("login", bundle);
                        } catch (Exception ignored) {}
                        User user = loginUserModel.getUserInfo().getUser();
                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        // Integer.parseInt throws NumberFormatException if the score string is not
                        // a plain integer. In that case the tokens and subscription below are not
                        // stored.
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(loginUserModel.getToken());
                        userInfo.setUserRefreshToken(loginUserModel.getRefreshToken());
                        // The subscribed flag is only ever set to true here. With 0 days it keeps
                        // whatever value was stored before, while the day count is written in
                        // every case.
                        if (loginUserModel.getSubscription().getDays() > 0) {
                            userInfo.setusersubscribed(true);
                        }
                        userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
                        finish();
                    }

                    @Override
                    public void onFailed() {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        new_pass_layout.setEnabled(true);
                        adviser_layout.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        logintext.setEnabled(true);
                        checkBox.setEnabled(true);
                        forgotpass.setEnabled(true);
                        loadingButton.setShowLoading(false);
                    }
                },username_edit_text.getText().toString(),new_pass_edit_text.getText().toString(),userInfo.getuserDeviceIntegerid(),isOTP);
            }
        });
        // Only the username is needed to request a code; the password field is not checked.
        otpButton.setOnClickListener(view -> {
            username_text_input.setError(null);
            username_text_input.setErrorEnabled(false);
            if(username_edit_text.getText()==null || username_edit_text.getText().toString().matches("")) {
                username_text_input.setError(getResources().getString(R.string.insertusername));
                username_text_input.setErrorEnabled(true);
            }else {
                sendOtp(username_edit_text.getText().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(restApi!=null){
            restApi.destroy();
        }
    }
    /**
     * Maps the server's field keys onto the form. "username" goes to the username field, and both
     * "otp_code" and "password" go to the shared password/code field; any other key is ignored.
     * When a key has several messages, each one replaces the last, so only the final message stays
     * visible.
     */
    final void showErrors(Map<String, List<String>> erroe) {

        for (Map.Entry<String, List<String>> entry: erroe.entrySet()){
            for(String texts:entry.getValue()){
                switch (entry.getKey()){
                    case "username":
                        username_text_input.setErrorEnabled(true);
                        username_text_input.setError(texts);
                        break;
                    case "otp_code":
                    case "password":
                        new_pass_layout.setErrorEnabled(true);
                        new_pass_layout.setError(texts);
                        break;
                }
            }
        }
    }
    /**
     * Shows the loading state on the OTP button, then asks the server to send a code to the given
     * username.
     */
    private void sendOtp(String username) {
        otpButton.setShowLoading(true);
        restApi.sendOtp(new RestApi.OnOTPSent() {
                            @Override
                            public void onSent(ToastModel toastModel) {
                                // onFailed is reused on success to clear the button's loading
                                // state before deciding what to do next.
                                onFailed();
                                if(isOTP){
                                    progressed();
                                }else {
                                    // Opens a new copy of this screen in code mode. This copy is
                                    // not finished, so it stays underneath and closes itself
                                    // through onResume once a login is stored.
                                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                                    intent.putExtra("user_login_details", username);
                                    intent.putExtra("otp", true);
                                    intent.putExtra("message", toastModel.getMessage());
                                    startActivity(intent);
                                }

                            }
                            @Override
                            public void onFailed() {
                                // Re-enables the username field and stops the button spinner.
                                // sendOtp itself never disables the username field.
                                username_text_input.setEnabled(true);
                                otpButton.setShowLoading(false);
                            }
                            @Override
                            public void onError(Map<String, List<String>> erroe) {
                                // The spinner is cleared first, then the field errors are shown.
                                onFailed();
                                showErrors(erroe);
                            }
                        },username);
    }
    // Counts down 90 seconds on the OTP button, then lets the code be resent.
    public void progressed() {
        // Resetting the counter lets a resend restart the countdown from 90. The button stays
        // disabled until the count completes.
        progressStatusCounter=0;
        otpButton.setEnabled(false);
        // Each loop adds one second and posts a UI update, then sleeps. The posted runnable reads
        // the counter when it runs, not when it was posted.
        new Thread(() -> {
            while (progressStatusCounter < 90) {
                progressStatusCounter++;
                progressHandler.post(() -> {
                    int left=90-progressStatusCounter;
                    // Example: after 15 ticks, left is 75, so minutes is 75/60 = 1 and seconds is
                    // 75 − 60 = 15, shown as "01:15".
                    int minutes = Math.round(left / 60);
                    int seconds = left - minutes * 60;
                    otpButton.setText(String.format("%02d:%02d", minutes, seconds));
                    // On the last tick, the time is replaced by the resend text and the button
                    // becomes clickable again.
                    if(progressStatusCounter==90){
                        otpButton.setText(getResources().getString(R.string.resendcode));
                        otpButton.setEnabled(true);
                    }
                });
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reads a fresh UserInfo so it picks up a login saved by another screen, such as the
        // code-mode copy above this one. Any stored id above zero closes this screen.
        if(new UserInfo(getApplicationContext()).getuserIntegerId()>0){
            finish();
        }
    }
}

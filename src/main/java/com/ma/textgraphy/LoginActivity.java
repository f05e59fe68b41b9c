/*
 * A login screen that reuses the signup layout, hides the signup-only fields and sends a username
 * and password to RestApi.LogIn. Pressing the loading button clears old errors and checks that
 * both fields are non-empty. It then disables every input and shows a spinner while the request
 * runs. The callback either maps server validation errors onto the two fields and re-enables the
 * form through onFailed, or stores the returned profile, tokens and subscription in UserInfo and
 * closes the screen.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.CustomViews.maskedMaterialEditText.MaskedEditText;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.suke.widget.SwitchButton;

import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseLocalizationActivity {

    LoadingButton loadingButton;
    TextView logintext, forgotpass;
    ImageView avatar;
    TextInputLayout username_text_input, mail_text_input, phone_text_input, adviser_layout, new_pass_layout;
    LinearLayout mail_layout;
    MaskedEditText phone_edit_text;
    TextInputEditText mail_edit_text, new_pass_edit_text, adviser_edit_text, username_edit_text;
    SwitchButton checkBox;
    RestApi restApi;
    UserInfo userInfo;
    /**
     * This class never reassigns it, so the block in onCreate always sets the form up for login.
     */
    boolean isSignup = false;
    FirebaseAnalytics mFirebaseAnalytics;
    int theem = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theem = new ThemeOptions(getApplicationContext()).getCurrentTheme();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_user_signup);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText(getResources().getString(R.string.login));
        toolbar.setNavigationOnClickListener(v -> finish());
        // Built with the application context, so it does not hold this activity; the login
        // callbacks are delivered through it, and onDestroy calls destroy on it.
        restApi = new RestApi(getApplicationContext());


        logintext = (TextView) findViewById(R.id.already_registered);
        forgotpass = (TextView) findViewById(R.id.forgot_password);
        checkBox = (SwitchButton) findViewById(R.id.mail_switch);
        avatar = (ImageView) findViewById(R.id.avatar);
        phone_text_input = (TextInputLayout) findViewById(R.id.phone_text_input);
        mail_text_input = (TextInputLayout) findViewById(R.id.mail_text_input);
        username_text_input = (TextInputLayout) findViewById(R.id.username_text_input);
        new_pass_layout = (TextInputLayout) findViewById(R.id.new_pass_layout);
        adviser_layout = (TextInputLayout) findViewById(R.id.adviser_layout);
        mail_layout = (LinearLayout) findViewById(R.id.mail_layout);
        phone_edit_text = (MaskedEditText) findViewById(R.id.phone_edit_text);
        mail_edit_text = (TextInputEditText) findViewById(R.id.mail_edit_text);
        username_edit_text = (TextInputEditText) findViewById(R.id.username_edit_text);
        new_pass_edit_text = (TextInputEditText) findViewById(R.id.new_pass_edit_text);
        adviser_edit_text = (TextInputEditText) findViewById(R.id.adviser_edit_text);
        loadingButton = (LoadingButton) findViewById(R.id.loadingButton);
        userInfo = new UserInfo(getApplicationContext());
        avatar.setImageResource(R.drawable.ic_sheild);

        // Swaps between mail and phone input, but the switch is hidden below in login mode, so
        // this listener only matters when isSignup is true.
        checkBox.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                mail_text_input.setVisibility(View.VISIBLE);
                phone_text_input.setVisibility(View.GONE);
            } else {
                mail_text_input.setVisibility(View.GONE);
                phone_text_input.setVisibility(View.VISIBLE);
            }
        });

        // Turns the shared signup layout into a login form: only the username and password stay
        // visible, the forgot-password link is shown, and the button and bottom link get login and
        // sign-up-now text.
        if (!isSignup) {
            username_text_input.setHint(getResources().getString(R.string.enter_username));
            phone_text_input.setVisibility(View.GONE);
            adviser_layout.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            mail_layout.setVisibility(View.GONE);
            forgotpass.setVisibility(View.VISIBLE);
            loadingButton.setText(getResources().getString(R.string.login));
            logintext.setText(getResources().getString(R.string.signupnow));
        }
        // Both links start the next screen and then finish this one, so going back from there does
        // not return to the login screen.
        forgotpass.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ForgotpassActivity.class));
            finish();
        });
        logintext.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, SignupActivity.class));
            finish();
        });

        loadingButton.setOnClickListener(v -> {
            // Serves as the overall validity flag: it starts false, becomes true only when a
            // password was entered, and is cleared again if the username is empty.
            boolean new_pass_filled = false;
            // Errors from the previous attempt, whether local or from the server, are cleared
            // first so only the current problems are shown.
            new_pass_layout.setError(null);
            new_pass_layout.setErrorEnabled(false);
            phone_text_input.setError(null);
            phone_text_input.setErrorEnabled(false);
            mail_text_input.setError(null);
            mail_text_input.setErrorEnabled(false);
            username_text_input.setError(null);
            username_text_input.setErrorEnabled(false);

            new_pass_layout.setError(null);
            new_pass_layout.setErrorEnabled(false);
            // matches("") is true only for an empty string, so a password made of spaces counts as
            // filled and is sent as typed.
            if (new_pass_edit_text.getText() == null || new_pass_edit_text.getText().toString().matches("")) {
                new_pass_layout.setError(getResources().getString(R.string.insertpass));
                new_pass_layout.setErrorEnabled(true);
            } else {
                new_pass_filled = true;
            }

            // This check runs even when the password is missing, so submitting an empty form marks
            // both fields at once.
            if (username_edit_text.getText() == null || username_edit_text.getText().toString().matches("")) {
                username_text_input.setError(getResources().getString(R.string.insertusername));
                username_text_input.setErrorEnabled(true);
                new_pass_filled = false;
            }

            if (new_pass_filled) {
                // Every input and link is disabled during the request so the form can't be edited
                // and a second login can't start; onFailed re-enables this same set, while onDone
                // closes the screen instead.
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                new_pass_layout.setEnabled(false);
                adviser_layout.setEnabled(false);
                mail_text_input.setEnabled(false);
                logintext.setEnabled(false);
                checkBox.setEnabled(false);
                forgotpass.setEnabled(false);
                loadingButton.setShowLoading(true);
                restApi.LogIn(new RestApi.OnLoginRegister() {
                    @Override
                    public void onError(Map<String, List<String>> serverValidationErrors) {
                        // Only the "username" and "password" keys are shown, and any other key is
                        // dropped. When one key has several messages, each setError replaces the
                        // previous one, so only the last message stays visible.
                        for (Map.Entry<String, List<String>> error : serverValidationErrors.entrySet()) {
                            for (String err : error.getValue()) {
                                switch (error.getKey()) {
                                    case "username":
                                        username_text_input.setErrorEnabled(true);
                                        username_text_input.setError(err);

                                        break;
                                    case "password":
                                        new_pass_layout.setErrorEnabled(true);
                                        new_pass_layout.setError(err);
                                        break;
                                }
                            }
                        }
                        // Reuses onFailed to restore the disabled form and hide the spinner after
                        // the server errors are placed on the fields.
                        onFailed();
                    }

                    @Override
                    public void onDone(LoginUserModel loginUserModel) {
                        // The analytics call is wrapped so that an exception there is swallowed
                        // and can't stop the user data from being stored.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.METHOD, "direct");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                        } catch (Exception e) {
                        }

                        User user = loginUserModel.getUserInfo().getUser();
                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        // The score arrives as a string and is parsed here; a non-numeric value
                        // throws NumberFormatException at this point, before the tokens are
                        // stored.
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(loginUserModel.getToken());
                        userInfo.setUserRefreshToken(loginUserModel.getRefreshToken());
                        // The subscribed flag is only ever set to true here; a login with 0 days
                        // leaves any previously stored flag as it was, while the day count below
                        // is always written.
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
                }, username_edit_text.getText().toString(), new_pass_edit_text.getText().toString(),userInfo.getuserDeviceIntegerid());

            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls destroy on the RestApi created in onCreate; the null check covers the case where
        // onCreate never reached the point of creating it.
        if (restApi != null) restApi.destroy();
    }
}

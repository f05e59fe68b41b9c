/*
 * Registers a new account either by phone or by email, chosen with a switch that shows one of the
 * two inputs. The username, phone and email fields are each checked locally when they lose focus.
 * If the local check passes, the value goes to RestApi.checkUserInput so that server errors appear
 * under that field. The submit button re-checks every field, then calls the phone or mail
 * registration endpoint and disables the form while the request runs. The callbacks either store
 * the returned user and tokens in UserInfo and close the screen, or map server errors back onto
 * fields and re-enable the form. The isValid helpers return true for input that fails their check,
 * so callers negate them to mean acceptable.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import java.util.regex.Matcher;

public class SignupActivity extends BaseLocalizationActivity {

    SwitchButton checkBox;
    TextInputLayout phone_text_input;
    MaskedEditText phone_edit_text;
    TextInputLayout mail_text_input;
    TextInputEditText mail_edit_text;
    TextInputLayout username_text_input;
    TextInputEditText username_edit_text;
    TextInputLayout new_pass_layout;
    TextInputLayout adviser_layout;
    TextInputEditText new_pass_edit_text;
    TextInputEditText adviser_edit_text;
    TextView logintext;
    TextView forgotpass;
    RestApi restApi;
    LoadingButton loadingButton;
    LinearLayout mail_layout;
    int theem = 0;
    /**
     * When this is false, onCreate reshapes the form into a login form. It starts as true.
     */
    boolean isSignup = true;
    UserInfo userInfo;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeOptions option = new ThemeOptions(getApplicationContext());
        int theme = option.getCurrentTheme();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        theem = theme;

        setContentView(R.layout.activity_user_signup);

        Toolbar appBar = (Toolbar) findViewById(R.id.toolbar);
        appBar.setNavigationIcon(R.drawable.leftarrow);
        appBar.setNavigationOnClickListener(view -> {
            SignupActivity.this.finish();
        });

        restApi = new RestApi(getApplicationContext());
        logintext = findViewById(R.id.already_registered);
        forgotpass = findViewById(R.id.forgot_password);
        checkBox = findViewById(R.id.mail_switch);
        phone_text_input = findViewById(R.id.phone_text_input);
        mail_text_input = findViewById(R.id.mail_text_input);
        username_text_input = findViewById(R.id.username_text_input);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        adviser_layout = findViewById(R.id.adviser_layout);
        mail_layout = findViewById(R.id.mail_layout);
        phone_edit_text = findViewById(R.id.phone_edit_text);
        mail_edit_text = findViewById(R.id.mail_edit_text);
        username_edit_text = findViewById(R.id.username_edit_text);
        new_pass_edit_text = findViewById(R.id.new_pass_edit_text);
        adviser_edit_text = findViewById(R.id.adviser_edit_text);
        loadingButton = findViewById(R.id.loadingButton);

        userInfo = new UserInfo(getApplicationContext());

        // This runs only when focus is lost (isChanged false). It clears the old error first. A
        // name longer than four characters is sent to the server; a shorter one gets the local
        // length message. For example, "abcd" gets the message and "abcde" goes to the server.
        username_edit_text.setOnFocusChangeListener((view, isChanged) -> {
            if (!isChanged) {
                username_text_input.setErrorEnabled(false);
                username_text_input.setError(null);
                if (username_edit_text.getText() != null && !isValidUsername(username_edit_text.getText().toString())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            // Every message from every key goes to this same field. Each setError
                            // replaces the one before, so the last message of the last entry stays
                            // visible. onOk and onFailed leave the field clear.
                            if (errors.size() > 0) {
                                for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                                    username_text_input.setErrorEnabled(true);
                                    for (String error : entry.getValue()) {
                                        username_text_input.setError(error);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "username", username_edit_text.getText().toString(), 0);
                } else {
                    username_text_input.setErrorEnabled(true);
                    username_text_input.setError(getResources().getString(R.string.username_5_25));
                }
            }
        });

        phone_edit_text.setOnFocusChangeListener((view, isChanged) -> {
            if (!isChanged) {
                phone_text_input.setErrorEnabled(false);
                phone_text_input.setError(null);
                // The masked field's raw digits get "09" in front before checking. For example,
                // raw "123456789" becomes "09123456789", eleven characters, which matches the
                // pattern and is sent to the server. A shorter raw value shows the bad-phone
                // message.
                if (phone_edit_text.getText() != null && !isValidPhone("09" + phone_edit_text.getRawText())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            if (errors.size() > 0) {
                                for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                                    phone_text_input.setErrorEnabled(true);
                                    for (String error : entry.getValue()) {
                                        phone_text_input.setError(error);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "phone", "09" + phone_edit_text.getRawText(), 0);
                } else {
                    phone_text_input.setErrorEnabled(true);
                    phone_text_input.setError(getResources().getString(R.string.badphone));
                }
            }
        });

        mail_edit_text.setOnFocusChangeListener((view, isChanged) -> {
            if (!isChanged) {
                mail_text_input.setErrorEnabled(false);
                mail_text_input.setError(null);
                if (mail_edit_text.getText() != null && !isValidEmail(mail_edit_text.getText().toString())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            if (errors.size() > 0) {
                                for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                                    mail_text_input.setErrorEnabled(true);
                                    for (String error : entry.getValue()) {
                                        mail_text_input.setError(error);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "mail", mail_edit_text.getText().toString(), 0);
                } else {
                    mail_text_input.setErrorEnabled(true);
                    mail_text_input.setError(getResources().getString(R.string.badmail));
                }
            }
        });


        loadingButton.setOnClickListener(view -> {

            // isnexr starts true and any failing check below sets it to false, so a request is
            // sent only when all four checks pass.
            boolean isnexr = true;

            // All four error states are reset before re-checking, so only errors from this attempt
            // remain.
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


            // The phone is flagged only in phone mode (switch off), except that a null text flags
            // it in either mode. The email check below mirrors this for mail mode (switch on).
            if (phone_edit_text.getText() == null
                    || (isValidPhone("09" + phone_edit_text.getRawText()) && !checkBox.isChecked())) {
                phone_text_input.setErrorEnabled(true);
                phone_text_input.setError(getResources().getString(R.string.badphone));
                isnexr = false;
            }

            if (mail_edit_text.getText() == null
                    || (isValidEmail(mail_edit_text.getText().toString()) && checkBox.isChecked())) {
                mail_text_input.setErrorEnabled(true);
                mail_text_input.setError(getResources().getString(R.string.badmail));
                isnexr = false;
            }

            // The username is required in both modes and must be longer than four characters.
            if (username_edit_text.getText() == null || isValidUsername(username_edit_text.getText().toString())) {
                username_text_input.setErrorEnabled(true);
                username_text_input.setError(getResources().getString(R.string.username_5_25));
                isnexr = false;
            }

            // The password must pass isPasswordStrong in both modes.
            if (new_pass_edit_text.getText() == null || !isPasswordStrong(new_pass_edit_text.getText().toString())) {
                new_pass_layout.setErrorEnabled(true);
                new_pass_layout.setError(getResources().getString(R.string.badpass));
                isnexr = false;
            }


            // An empty adviser field sends the literal "nill". Only a non-empty string replaces
            // it.
            String getAdviser = "nill";
            if (adviser_edit_text.getText() != null && !adviser_edit_text.getText().toString().matches("")) {
                getAdviser = adviser_edit_text.getText().toString();
            }


            // The callbacks below write into this local UserInfo, not the field set earlier, and
            // its device id is the one sent with the request.
            UserInfo userInfo = new UserInfo(getApplicationContext());

            // The switch picks the endpoint: off sends the phone number and on sends the email.
            // Neither branch runs when isnexr is false.
            if (!checkBox.isChecked() && isnexr) {

                // Inputs, links and the switch are disabled and the button shows loading. The form
                // then cannot change or be resent until a callback restores it.
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                new_pass_layout.setEnabled(false);
                adviser_layout.setEnabled(false);
                mail_text_input.setEnabled(false);
                logintext.setEnabled(false);
                checkBox.setEnabled(false);
                forgotpass.setEnabled(false);
                loadingButton.setShowLoading(true);

                restApi.RegisterUserByPhone(new RestApi.OnLoginRegister() {
                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        // onError shows the field errors, then calls this callback's own onFailed,
                        // which re-enables the form.
                        errorsView(errors);
                        onFailed();
                    }

                    @Override
                    public void onDone(LoginUserModel model) {
                        User user = model.getUserInfo().getUser();

                        // Analytics logging is wrapped so that an exception there does not stop
                        // the user data from being saved.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "phone");

                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                        } catch (Exception ex) {

                        }


                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        // parseInt throws NumberFormatException if the score string is not a whole
                        // decimal number. That stops the remaining fields from being saved and the
                        // screen from closing.
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(model.getToken());
                        userInfo.setUserRefreshToken(model.getRefreshToken());
                        // The subscribed flag is only ever set to true here. A zero-day
                        // subscription leaves whatever value was already stored.
                        if (model.getSubscription().getDays() > 0) {
                            userInfo.setusersubscribed(true);
                        }
                        userInfo.setusersubscribedays(model.getSubscription().getDays());

                        // The screen closes only after all account data is stored.
                        SignupActivity.this.finish();
                    }

                    @Override
                    public void onFailed() {
                        // Reverses the disabling done before the request, so the user can edit and
                        // submit again.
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
                }, username_edit_text.getText().toString(), new_pass_edit_text.getText().toString(), "09" + phone_edit_text.getRawText(), getAdviser, userInfo.getuserDeviceIntegerid());
            } else if (checkBox.isChecked() && isnexr) {

                // The form is disabled the same way as in the phone branch. The mail endpoint then
                // gets the email text in place of the phone number.
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                new_pass_layout.setEnabled(false);
                adviser_layout.setEnabled(false);
                mail_text_input.setEnabled(false);
                logintext.setEnabled(false);
                checkBox.setEnabled(false);
                forgotpass.setEnabled(false);
                loadingButton.setShowLoading(true);

                restApi.RegisterWithMail(new RestApi.OnLoginRegister() {
                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        errorsView(errors);
                        onFailed();
                    }

                    @Override
                    public void onDone(LoginUserModel model) {
                        User user = model.getUserInfo().getUser();

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("method", "phone");

                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                        } catch (Exception ex) {

                        }

                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(model.getToken());
                        userInfo.setUserRefreshToken(model.getRefreshToken());
                        if (model.getSubscription().getDays() > 0) {
                            userInfo.setusersubscribed(true);
                        }
                        userInfo.setusersubscribedays(model.getSubscription().getDays());

                        SignupActivity.this.finish();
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
                }, username_edit_text.getText().toString(), new_pass_edit_text.getText().toString(), mail_edit_text.getText().toString(), getAdviser, userInfo.getuserDeviceIntegerid());
            }
        });

        // When isSignup is false, the form becomes a login form. The phone, adviser and switch are
        // hidden, the forgot-password link is shown, and the button and link texts are swapped.
        if (!isSignup) {
            phone_text_input.setVisibility(View.GONE);
            adviser_layout.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            forgotpass.setVisibility(View.VISIBLE);
            loadingButton.setText(getResources().getString(R.string.login));
            logintext.setText(getResources().getString(R.string.signupnow));
        }


        // Both links finish this screen after starting the next one, so pressing back does not
        // return to the signup form.
        forgotpass.setOnClickListener(view -> {
            startActivity(new Intent(SignupActivity.this, ForgotpassActivity.class));
            SignupActivity.this.finish();
        });

        logintext.setOnClickListener(view -> {
            startActivity(new Intent(SignupActivity.this, LoginActivity.class));
            SignupActivity.this.finish();
        });

        // Only one contact input is visible at a time. It matches the one that the submit check
        // and the chosen endpoint use.
        checkBox.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                mail_text_input.setVisibility(View.VISIBLE);
                phone_text_input.setVisibility(View.GONE);
            } else {
                mail_text_input.setVisibility(View.GONE);
                phone_text_input.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // restApi is assigned in onCreate. The null check covers destruction before that
        // assignment.
        if (restApi != null) {
            restApi.destroy();
        }

    }

    private boolean isValidEmail(String email) {
        // A null address counts as failing, so this returns true.
        if (email == null) {
            return true;
        }
        // The pattern needs a local part of letters, digits, underscore, hyphen or plus, with
        // optional dotted parts. Then come an @, a domain, and a final part of at least two
        // letters.
        String ePattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        Matcher m = p.matcher(email);
        return !m.matches();
    }

    private boolean isPasswordStrong(String str) {
        if (str == null) {
            return false;
        }
        // Lower-casing first lets upper-case letters meet the letter rule. "Abcdefg1" becomes
        // "abcdefg1" and passes. "ABCDEFGH" fails for having no digit, and "abc1" fails for being
        // too short.
        String password = str.toLowerCase();
        String ePattern = "^(?=.*\\d)(?=.*[a-z]).{8,}$";  // at least one digit, one lowercase letter, 8 characters minimum
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    private boolean isValidPhone(String phone) {
        if (phone == null) {
            return true;
        }
        // The whole group is optional, so the empty string also matches. Every caller here puts
        // "09" in front, so the input is never empty.
        String ePattern = "^([0][9][0-9]{9})?$";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern);
        Matcher m = p.matcher(phone);
        return !m.matches();
    }

    private boolean isValidUsername(String username) {
        if (username == null) {
            return true;
        }
        // Returns true, meaning too short, for four or fewer characters. "abcd" gives true and
        // "abcde" gives false.
        return username.length() > 4 ? false : true;
    }

    /**
     * Sends each server message to the field that matches its key. Keys other than username,
     * password, phone and mail are ignored. When a key has several messages, the last one stays
     * visible.
     */
    final void errorsView(Map<String, List<String>> errors) {
        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
            for (String error : entry.getValue()) {
                switch (entry.getKey()) {
                    case "username":
                        username_text_input.setError(error);
                        username_text_input.setErrorEnabled(true);
                        break;
                    case "password":
                        new_pass_layout.setError(error);
                        new_pass_layout.setErrorEnabled(true);
                        break;
                    case "phone":
                        phone_text_input.setError(error);
                        phone_text_input.setErrorEnabled(true);
                        break;
                    case "mail":
                        mail_text_input.setError(error);
                        mail_text_input.setErrorEnabled(true);
                        break;
                }
            }
        }
    }
}

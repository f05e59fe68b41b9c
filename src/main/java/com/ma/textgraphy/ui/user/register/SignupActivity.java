/*
 * A registration screen that collects a username, a password, an optional adviser value, and
 * either a phone number or an email address, chosen by a switch. When the username, phone or mail
 * field loses focus, it is checked locally; if well-formed, it is then sent to
 * RestApi.checkUserInput, and any messages that come back are shown on that field. The submit
 * button re-checks every field and then calls the phone or mail registration on RestApi, keeping
 * the form disabled until a callback arrives. On success, the returned user, tokens and
 * subscription are saved into UserInfo and the activity finishes; on error, errorsView places the
 * messages on their fields and the form is re-enabled. The RestApi created in onCreate is released
 * in onDestroy.
 */
package com.ma.textgraphy.ui.user.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.user.forgetpassword.ForgotpassActivity;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.view.customViews.maskedMaterialEditText.MaskedEditText;
import com.suke.widget.SwitchButton;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds on BaseLocalizationActivity; every listener and callback is wired inside onCreate and
 * refers to the view fields below.
 */
public class SignupActivity extends BaseLocalizationActivity {
    TextInputLayout phone_text_input;
    LinearLayout mail_layout;
    TextInputLayout mail_text_input;
    TextInputLayout username_text_input;
    TextInputLayout adviser_layout;
    TextInputLayout new_pass_layout;
    TextInputEditText new_pass_edit_text;
    TextInputEditText adviser_edit_text;
    TextInputEditText mail_edit_text;
    TextInputEditText username_edit_text;
    MaskedEditText phone_edit_text;
    TextView forgotpass;
    TextView termsOfUse;
    /**
     * Switch that selects the contact method: checked means email, unchecked means phone, both for
     * which field is shown and for which registration call is made.
     */
    SwitchButton checkBox;
    TextView logintext;
    int theem = 0;
    /**
     * When false, onCreate hides the phone, adviser and switch controls and relabels the buttons
     * for login; it starts as true.
     */
    boolean isSignup = true;
    LoadingButton loadingButton,otpButton;
    RestApi restApi;
    UserInfo userInfo;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeOptions themeOptions=new ThemeOptions(getApplicationContext());
        int mode=  themeOptions.getCurrentTheme();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        theem=mode;
        setContentView(R.layout.activity_user_signup);
        Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        mActionBarToolbar.setNavigationIcon(R.drawable.leftarrow);
        mActionBarToolbar.setNavigationOnClickListener((View v) -> {
           finish();
        });
        restApi = new RestApi(this.getApplicationContext());
        logintext=findViewById(R.id.already_registered);
        forgotpass=findViewById(R.id.forgot_password);
        termsOfUse=findViewById(R.id.termsOfUse);termsOfUse.setVisibility(View.VISIBLE);

        String part2=getResources().getString(R.string.terms_of_use);
        String terms=getResources().getString(R.string.accept_terms_of_use);
        // The placeholder's index is taken from the template before replacement, and it stays
        // valid because only text after it changes. The span then covers exactly the inserted
        // terms text. The template must contain {TERMS}, or start is -1.
        int start=terms.indexOf("{TERMS}");

        terms= terms.replace("{TERMS}",part2);
        Spannable spannableS = new SpannableString( terms);
        spannableS.setSpan(new RelativeSizeSpan(1.1f),start, start+part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableS.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(),R.color.colorAccent)),start, start+part2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsOfUse.setOnClickListener(e->{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/terms/")));
        });
        termsOfUse.setText(spannableS);

        checkBox=(SwitchButton) findViewById(R.id.mail_switch);
        phone_text_input = (TextInputLayout) findViewById(R.id.phone_text_input);
        mail_text_input = (TextInputLayout) findViewById(R.id.mail_text_input);
        username_text_input = (TextInputLayout) findViewById(R.id.username_text_input);
        new_pass_layout = findViewById(R.id.new_pass_layout);
        adviser_layout= findViewById(R.id.adviser_layout);
        mail_layout= (LinearLayout) findViewById(R.id.mail_layout);
        phone_edit_text = findViewById(R.id.phone_edit_text);
        mail_edit_text = findViewById(R.id.mail_edit_text);
        username_edit_text = findViewById(R.id.username_edit_text);
        new_pass_edit_text = findViewById(R.id.new_pass_edit_text);
        adviser_edit_text = findViewById(R.id.adviser_edit_text);
        loadingButton=findViewById(R.id.loadingButton);
        // The OTP button is hidden; nothing in this screen shows it again.
        otpButton=findViewById(R.id.otpButton);otpButton.setVisibility(View.GONE);
        this.userInfo=new UserInfo(getApplicationContext());
        // Runs only when focus leaves the field. The old error is cleared first, so a previous
        // message does not linger after a correction. Names shorter than five characters get the
        // local error at once; longer ones are sent to the server. onOk and onFailed leave the
        // field without an error.
        username_edit_text.setOnFocusChangeListener((view, b) -> {
            if(!b){
                username_text_input.setErrorEnabled(false);
                username_text_input.setError (null);
                if(username_edit_text.getText() != null &&  !isValidUsername(username_edit_text.getText().toString())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            // Each setError call replaces the previous message, so with several
                            // messages the last one of the last entry is what stays visible.
                            if(errors.size() > 0){
                                for(Map.Entry<String, List<String>> e:errors.entrySet()){
                                    username_text_input.setErrorEnabled(true);
                                    for (String s:e.getValue()){
                                        username_text_input.setError(s);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "username", username_edit_text.getText().toString(), 0);
                }else{
                    username_text_input.setErrorEnabled(true);
                    username_text_input.setError(getResources().getString(R.string.username_5_25));
                }
            }
        });
        phone_edit_text.setOnFocusChangeListener((view, b) -> {
            if(!b){
                phone_text_input.setErrorEnabled(false);
                phone_text_input.setError (null);
                // The masked field's raw digits are prefixed with 09, and the pattern requires 09
                // followed by nine digits. For example, raw 123456789 gives 09123456789, which
                // passes and goes to the server. An empty raw value gives just 09, which fails and
                // shows badphone.
                if(phone_edit_text.getText() != null &&  !isValidPhone("09" + phone_edit_text.getRawText())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            if(errors.size() > 0){
                                for(Map.Entry<String, List<String>> e:errors.entrySet()){
                                    phone_text_input.setErrorEnabled(true);
                                    for (String s:e.getValue()){
                                        phone_text_input.setError(s);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "phone", "09" + phone_edit_text.getRawText(), 0);
                }else{
                    phone_text_input.setErrorEnabled(true);
                    phone_text_input.setError (getResources().getString(R.string.badphone));
                }
            }
        });
        mail_edit_text .setOnFocusChangeListener((view, b) -> {
            if(!b){
                mail_text_input.setErrorEnabled(false);
                mail_text_input.setError (null);
                if(mail_edit_text.getText() != null &&  !isValidEmail(mail_edit_text.getText().toString())) {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {

                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            if(errors.size() > 0){
                                for(Map.Entry<String, List<String>> e:errors.entrySet()){
                                    mail_text_input.setErrorEnabled(true);
                                    for (String s:e.getValue()){
                                        mail_text_input.setError(s);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "mail", mail_edit_text.getText().toString(), 0);
                }else{
                    mail_text_input.setErrorEnabled(true);
                    mail_text_input.setError (getResources().getString(R.string.badmail));
                }
            }
        });
        // All four checks run without stopping early, so every bad field shows its error in one
        // tap. The request is sent only if hasErorr stays false.
        loadingButton.setOnClickListener(v -> {
            boolean  hasErorr=false;
            new_pass_layout.setError (null);
            new_pass_layout.setErrorEnabled(false);
            phone_text_input.setError (null);
            phone_text_input.setErrorEnabled(false);
            mail_text_input.setError (null);
            mail_text_input.setErrorEnabled(false);
            username_text_input.setError (null);
            username_text_input.setErrorEnabled(false);
            new_pass_layout.setError (null);
            new_pass_layout.setErrorEnabled(false);
            // The phone format counts only in phone mode. An unchecked switch with a malformed
            // number is an error, while in mail mode the phone field is ignored unless its text is
            // null.
            if(phone_edit_text.getText() == null ||  (isValidPhone("09" + phone_edit_text.getRawText()) && !checkBox.isChecked())) {
                hasErorr = true;
                phone_text_input.setErrorEnabled(true);
                phone_text_input.setError(getResources().getString(R.string.badphone));
            }
            // The mirror of the phone check: email format is enforced only when the switch is
            // checked.
            if(mail_edit_text.getText() == null ||  (isValidEmail(mail_edit_text.getText().toString()) && checkBox.isChecked())) {
                hasErorr = true;
                mail_text_input.setErrorEnabled(true);
                mail_text_input.setError(getResources().getString(R.string.badmail));
            }
            if(username_edit_text.getText() == null || isValidUsername(username_edit_text.getText().toString())){
                hasErorr=true;
                username_text_input.setErrorEnabled(true);
                username_text_input.setError(getResources().getString(R.string.username_5_25));
            }
            if(new_pass_edit_text.getText() == null || !isPasswordStrong(new_pass_edit_text.getText().toString())){
                hasErorr=true;
                new_pass_layout.setErrorEnabled(true);
                new_pass_layout.setError(getResources().getString(R.string.badpass));
            }
            // The literal string nill is sent as the adviser when the field is empty; otherwise
            // the typed text is sent unchanged.
            String adviser="nill";

            if(adviser_edit_text.getText() != null){
                if(!adviser_edit_text.getText().toString().matches("")) {
                    adviser = adviser_edit_text.getText().toString();
                }
            }
            // This local UserInfo shadows the field, and it is the instance the registration
            // callbacks write into.
            UserInfo userInfo=new UserInfo(getApplicationContext());

            // Phone mode. Every input and link is disabled and the button shows loading, which
            // blocks edits and repeat submissions until onDone finishes the screen or onFailed
            // restores the controls.
            if(!checkBox.isChecked() &&  !hasErorr) {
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
                    public void onDone(LoginUserModel loginUserModel) {
                        User user=loginUserModel.getUserInfo().getUser();
                        // Analytics failures are swallowed so that they cannot stop the session
                        // from being saved below.
                        try {
                            Bundle bundle=new Bundle();
                            bundle.putString("method", "phone");
                            mFirebaseAnalytics.logEvent("sign_up", bundle);
                        } catch (Exception e) {
                        }
                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        // The score arrives as a string and is parsed here; a non-numeric value
                        // would throw NumberFormatException before the tokens are stored.
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(loginUserModel.getToken());
                        userInfo.setUserRefreshToken(loginUserModel.getRefreshToken());
                        // The subscribed flag is only ever set to true here, never reset to false.
                        // The day count is stored in every case, including zero.
                        if(loginUserModel.getSubscription().getDays() > 0){
                            userInfo.setusersubscribed(true);
                        }
                        userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
                        SignupActivity.this.finish();
                    }
                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        // Field messages are shown first, then onFailed is reused to re-enable the
                        // form and stop the loading state.
                        errorsView  (errors);
                        onFailed  ();
                    }@Override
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
                }, username_edit_text.getText().toString(), new_pass_edit_text.getText().toString(), "09" + phone_edit_text.getRawText(), adviser, userInfo.getuserDeviceIntegerid());
            }else if(checkBox.isChecked() &&  !hasErorr){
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
                    public void onDone(LoginUserModel loginUserModel) {
                        User user=loginUserModel.getUserInfo().getUser();
                        try {
                            Bundle bundle=new Bundle();
                            bundle.putString("method", "phone");
                            mFirebaseAnalytics.logEvent("sign_up", bundle);
                        } catch (Exception e) {
                        }
                        userInfo.setuseId(user.getUserid());
                        userInfo.setuserfirstname(user.getFirstname());
                        userInfo.setuserlastname(user.getLastname());
                        userInfo.setusername(user.getUsername());
                        userInfo.setuserprofilephoto(user.getPhoto());
                        userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                        userInfo.setuserlogintoken(loginUserModel.getToken());
                        userInfo.setUserRefreshToken(loginUserModel.getRefreshToken());
                        if(loginUserModel.getSubscription().getDays() > 0){
                            userInfo.setusersubscribed(true);
                        }
                        userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
                        SignupActivity.this.finish();
                    }
                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        errorsView  (errors);
                        onFailed  ();
                    }@Override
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
                }, username_edit_text.getText().toString(), new_pass_edit_text.getText().toString(), mail_edit_text.getText().toString(), adviser, userInfo.getuserDeviceIntegerid());
            }
        });
        // Turns the screen into a login form: the phone, adviser and switch controls are hidden,
        // the forgot-password link is shown, and the button texts are swapped.
        if(!isSignup){
            phone_text_input.setVisibility(View.GONE);
            adviser_layout.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            forgotpass.setVisibility(View.VISIBLE);
            loadingButton.setText(getResources().getString(R.string.login));
            logintext.setText(getResources().getString(R.string.signupnow));
        }
        // Opening password recovery also finishes this activity, so Back does not return to the
        // signup form.
        forgotpass.setOnClickListener(e->{
            startActivity(new Intent(this, ForgotpassActivity.class));
            finish();
        });
        logintext.setOnClickListener(e->{
            Intent intent=new Intent(this, LoginActivity.class);
            // UserInfo adds its own extras to the intent before LoginActivity is started.
            this.userInfo.putIntentExtra(intent);
            startActivity(intent);
            finish();
        });
        // Only the selected contact field is visible, matching the field that the submit handler
        // validates and sends. Hidden fields keep their text.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mail_text_input.setVisibility(View.VISIBLE);
                phone_text_input.setVisibility(View.GONE);
            }else{
                mail_text_input.setVisibility(View.GONE);
                phone_text_input.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never reached the point of creating
        // restApi.
        if(this.restApi !=null){
            this.restApi.destroy();
        }
    }

    // The isValid* checks return true when the input is NOT valid
    private boolean isValidEmail(String email) {
        // A null email counts as invalid. Otherwise the result is the negation of a full-string
        // match, so true means rejected.
        if(email ==null){
            return true;
        }
        String emailPattern = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return !(matcher.matches());
    }
    /**
     * Unlike the isValid* checks, this returns true for acceptable input. The password is
     * lowercased before matching, so capital letters satisfy the letter rule. For example,
     * ABCDEFG1 becomes abcdefg1 and passes: it has eight characters, a digit and a letter.
     */
    private boolean isPasswordStrong(String password) {
        if(password ==null){
            return false;
        }
        String pattern = "^(?=.*\\d)(?=.*[a-z]).{8,}$";
        Matcher matcher = Pattern.compile(pattern).matcher(password.toLowerCase());
        return matcher.matches();
    }

    private boolean isValidPhone(String phone) {
        if(phone ==null){
            return true;
        }
        // The whole group is optional, so the pattern also matches an empty string. Callers always
        // add the 09 prefix, however, so an empty number never reaches it as empty.
        String pattern="^([0][9][0-9]{9})?$";
        Matcher matcher = Pattern.compile(pattern).matcher(phone);
        return  !(matcher.matches());
    }
    private boolean isValidUsername(String username) {
        if(username ==null){
            return true;
        }
        // Only length is checked: four characters, such as abcd, return true (rejected), while
        // five characters, such as abcde, return false (accepted).
        return username.length()>4?false:true;
    }
    /**
     * Sends each server error key to its input. The password key goes to the new password layout,
     * and unknown keys are ignored. When one key has several messages, the last one replaces the
     * others.
     */
    final void errorsView(Map<String, List<String>> errors){
        for(Map.Entry<String, List<String>> e: errors.entrySet()){
            for(String s:e.getValue()){
                switch (e.getKey()){
                    case "username":
                        username_text_input.setError(s);
                        username_text_input.setErrorEnabled(true);
                        break;
                    case "phone":
                        phone_text_input.setError(s);
                        phone_text_input.setErrorEnabled(true);
                        break;
                    case "password":
                        new_pass_layout.setError(s);
                        new_pass_layout.setErrorEnabled(true);
                        break;
                    case "mail":
                        mail_text_input.setError(s);
                        mail_text_input.setErrorEnabled(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}

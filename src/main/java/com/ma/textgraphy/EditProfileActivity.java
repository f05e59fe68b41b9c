/*
 * Lets the signed-in user edit their profile: first name, last name, username, phone, mail and
 * photo. onCreate finds the views and attaches focus listeners that check each field when it loses
 * focus. For username, phone and mail, a field that passes the local check is also sent to RestApi
 * to check it is available. It then fetches the current user and fills the form through
 * setupUserInfo. The save button rechecks every field and sends UpdateUserProfile, while a new
 * photo goes from the system picker (request 4) through UCrop to UploadProfile, with
 * onActivityResult routing between those steps. Each network action locks the inputs and photo
 * buttons and its non-auth callbacks unlock them, while an auth rejection resets the stored user
 * and closes the screen.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.CustomViews.maskedMaterialEditText.MaskedEditText;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.PermissionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields hold views found in onCreate plus the RestApi and UserInfo shared by all callbacks
 * below. The same five input layouts, the loading button and the two photo actions are disabled
 * and re-enabled as one group around every request.
 */
public class EditProfileActivity extends BaseLocalizationActivity {

    int theme = 0;
    /**
     * Local user store that supplies the user's integer id for availability checks and the stored
     * photo path; setupUserInfo replaces it with a fresh instance once the user arrives.
     */
    UserInfo userInfo;
    /**
     * One RestApi instance serves every request made from this screen and gets its destroy call in
     * onDestroy.
     */
    RestApi restApi;
    LoadingButton loading_button;
    TextInputLayout name_text_input, last_name_text_input, username_text_input,phone_text_input, mail_text_input;
    TextInputEditText name_text_edit_text, last_name_text_edit_text, username_text_edit_text, mail_text_edit_text;
    /**
     * Phone input whose getRawText value is validated and sent after a fixed 09 prefix;
     * setupUserInfo fills it with the stored number minus its first two characters.
     */
    MaskedEditText phone_text_edit_text;
    String token = null;
    CircleImageView profile;
    TextView removephoto, newphoto;
    File pathtemp;
    LinearLayout phototools, detailsholder;
    SpinKitView spinKitView;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        theme =  new ThemeOptions(getApplicationContext()).getCurrentTheme();
        setContentView(R.layout.activity_user_edit_profile);

        // Created before any listener is attached, because the focus checks, the photo actions,
        // the save button and the final GetUserEditToken call all go through it.
        restApi = new RestApi(getApplicationContext());

        loading_button = findViewById(R.id.loading_button);
        name_text_input = findViewById(R.id.name_text_input);
        last_name_text_input = findViewById(R.id.last_name_text_input);
        username_text_input = findViewById(R.id.username_text_input);
        phone_text_input = findViewById(R.id.phone_text_input);
        mail_text_input = findViewById(R.id.mail_text_input);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);

        // The toolbar arrow just finishes the activity; nothing typed so far is saved.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        name_text_edit_text = findViewById(R.id.name_edit_text);
        last_name_text_edit_text = findViewById(R.id.last_name_edit_text);
        username_text_edit_text = findViewById(R.id.username_edit_text);
        phone_text_edit_text = findViewById(R.id.phone_edit_text);
        mail_text_edit_text = findViewById(R.id.mail_edit_text);
        phototools = findViewById(R.id.phototools);
        detailsholder = findViewById(R.id.detailsholder);
        removephoto = findViewById(R.id.removephoto);
        newphoto = findViewById(R.id.newphoto);

        profile = (CircleImageView) findViewById(R.id.user_photo);
        userInfo = new UserInfo(getApplicationContext());

        spinKitView = findViewById(R.id.wgew);

        // Runs when the username field loses focus. The old error is cleared first. A value of
        // four or fewer characters gets the local length message, and only a long enough value is
        // sent to checkUserInput with the key username, the typed text and the current user's
        // integer id.
        username_text_edit_text.setOnFocusChangeListener((v, hasFocus) -> {

            if (!hasFocus) {
                username_text_input.setError(null);
                username_text_input.setErrorEnabled(false);

                if (!isValidUsername(username_text_edit_text.getText().toString())) {
                    username_text_input.setErrorEnabled(true);
                    username_text_input.setError(getResources().getString(R.string.username_5_25));
                }else {

                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {
                            username_text_input.setError(null);
                            username_text_input.setErrorEnabled(false);
                        }

                        @Override
                        public void onError(Map<String, List<String>> error) {
                            if (error.size() > 0) {
                                for (Map.Entry<String, List<String>> entry : error
                                        .entrySet()) {
                                    username_text_input.setErrorEnabled(true);
                                    // When the server lists several messages, each setError
                                    // replaces the one before, so the last message of the last
                                    // entry is the one left on screen.
                                    for (String details : entry.getValue()) {
                                        username_text_input.setError(details);
                                    }
                                }

                            }
                        }

                        // A network failure leaves the field with no error; the save request's
                        // error callback still maps a username message to this field.
                        @Override
                        public void onFailed() {


                        }
                    }, "username", username_text_edit_text.getText().toString(), userInfo.getuserIntegerId());

                }
            }

        });

        // Same flow as the username check, applied to the phone number after the 09 prefix is
        // added.
        phone_text_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    phone_text_input.setError(null);
                    phone_text_input.setErrorEnabled(false);


                    if(phone_text_edit_text.getText() != null){
                    // The mask holds only the digits after the leading 09, so the prefix is added
                    // back before checking. Raw 123456789 becomes 09123456789 and passes, raw
                    // 12345 becomes 0912345 and fails, and an empty mask becomes 09, which also
                    // fails and shows badphone.
                    if (!isValidPhone( "09" + phone_text_edit_text.getRawText())) {
                        phone_text_input.setErrorEnabled(true);
                        phone_text_input.setError(getResources().getString(R.string.badphone));
                    }else {
                        if(phone_text_edit_text.getText() != null) {

                        // Sends the same prefixed number that was just validated, under the field
                        // key phone.
                        restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                            @Override
                            public void onOk() {
                                phone_text_input.setError(null);
                                phone_text_input.setErrorEnabled(false);
                            }

                            @Override
                            public void onError(Map<String, List<String>> error) {
                                if (error.size() > 0) {
                                    for (Map.Entry<String, List<String>> entry : error
                                            .entrySet()) {
                                        phone_text_input.setErrorEnabled(true);
                                        for (String details : entry.getValue()) {
                                            phone_text_input.setError(details);
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onFailed() {


                            }
                        }, "phone", "09" + phone_text_edit_text.getRawText(), userInfo.getuserIntegerId());

                        }
                        }

                        }
                    }
                }

        });

        mail_text_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mail is first checked only against the local pattern; the availability query
                // runs just for a well-formed address, under the key mail. An empty field fails
                // the pattern and gets the badmail message.
                if (!hasFocus) {

                    mail_text_input.setErrorEnabled(false);
                    mail_text_input.setError(null);

                    if(mail_text_edit_text.getText() != null) {
                        if (!isValidEmail(mail_text_edit_text.getText().toString())) {
                            mail_text_input.setErrorEnabled(true);
                            mail_text_input.setError(getResources().getString(R.string.badmail));
                        } else {

                            restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                                @Override
                                public void onOk() {
                                    mail_text_input.setError(null);
                                    mail_text_input.setErrorEnabled(false);
                                }

                                @Override
                                public void onError(Map<String, List<String>> error) {
                                    if (error.size() > 0) {
                                        for (Map.Entry<String, List<String>> entry : error
                                                .entrySet()) {
                                            mail_text_input.setErrorEnabled(true);
                                            for (String details : entry.getValue()) {
                                                mail_text_input.setError(details);
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void onFailed() {


                                }
                            }, "mail", mail_text_edit_text.getText().toString(), userInfo.getuserIntegerId());

                        }
                    }

                }
            }
        });

        name_text_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // matches("") is true only for the empty string, so any non-empty text, spaces
                // included, clears the error.
                if (!hasFocus) {
                    name_text_input.setErrorEnabled(false);
                    name_text_input.setError(null);

                    if(name_text_edit_text.getText().toString().matches("")){
                        name_text_input.setErrorEnabled(true);
                        name_text_input.setError(getResources().getString(R.string.insertname));
                    }
                }

            }
        });

        last_name_text_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    last_name_text_input.setErrorEnabled(false);
                    last_name_text_input.setError(null);

                    if(last_name_text_edit_text.getText().toString().matches("")){
                        last_name_text_input.setErrorEnabled(true);
                        last_name_text_input.setError(getResources().getString(R.string.insertlastname));
                    }
                }

            }
        });



        // The click does nothing when no photo path is stored locally; otherwise it asks the
        // server to remove the photo.
        removephoto.setOnClickListener(v -> {


            if(userInfo.getuserprofilephoto() != null){

            // Inputs and photo actions stay locked while the request runs. onOk, onError and
            // onFailure unlock them, and onUnAuth closes the screen instead.
            phone_text_input.setEnabled(false);
            username_text_input.setEnabled(false);
            mail_text_input.setEnabled(false);
            name_text_input.setEnabled(false);
            last_name_text_input.setEnabled(false);
            loading_button.setShowLoading(true);
            removephoto.setEnabled(false);
            newphoto.setEnabled(false);

            restApi.RemoveProfile(new RestApi.OnUserRemoveProfile() {
                @Override
                public void onOk() {
                    phone_text_input.setEnabled(true);
                    username_text_input.setEnabled(true);
                    mail_text_input.setEnabled(true);
                    name_text_input.setEnabled(true);
                    last_name_text_input.setEnabled(true);
                    loading_button.setShowLoading(false);
                    removephoto.setEnabled(true);
                    newphoto.setEnabled(true);

                    // Clearing the stored path makes the next click on removephoto do nothing
                    // until a new photo has been uploaded.
                    userInfo.setuserprofilephoto(null);

                    profile.setImageResource(R.drawable.profileimage);


                }

                // The inputs stay locked here because the screen is closing.
                @Override
                public void onUnAuth() {

                    userInfo.resetUser();
                    finish();

                }

                // Server errors only unlock the form; their messages are not shown anywhere.
                @Override
                public void onError(Map<String, List<String>> error) {
                    phone_text_input.setEnabled(true);
                    username_text_input.setEnabled(true);
                    mail_text_input.setEnabled(true);
                    name_text_input.setEnabled(true);
                    last_name_text_input.setEnabled(true);
                    loading_button.setShowLoading(false);
                    removephoto.setEnabled(true);
                    newphoto.setEnabled(true);



                }

                @Override
                public void onFailure() {
                    phone_text_input.setEnabled(true);
                    username_text_input.setEnabled(true);
                    mail_text_input.setEnabled(true);
                    name_text_input.setEnabled(true);
                    last_name_text_input.setEnabled(true);
                    loading_button.setShowLoading(false);
                    removephoto.setEnabled(true);
                    newphoto.setEnabled(true);
                }
            });


            }

        });

        newphoto.setOnClickListener(v -> {

                // On Android 6 and later the PermissionUtils check runs first. If it fails, a
                // request is made and this click stops, so choosePhoto runs only when that
                // permission is already held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                        return;
                    }

                }
                choosePhoto();

        });

        // Save handler: it clears earlier phone, mail and username errors and rechecks every field
        // locally. It sends UpdateUserProfile only when no check failed and at least one of phone
        // or mail is present.
        loading_button.setOnClickListener(view -> {
            boolean submit = true;
            phone_text_input.setError(null);
            phone_text_input.setErrorEnabled(false);

            mail_text_input.setError(null);
            mail_text_input.setErrorEnabled(false);


            username_text_input.setError(null);
            username_text_input.setErrorEnabled(false);

            // matches("") is true only for empty text, so a last name made only of spaces counts
            // as filled.
            if (!last_name_text_edit_text.getText().toString().matches("") && last_name_text_edit_text.getText() != null) {

            }else {
                submit = false;
                last_name_text_input.setErrorEnabled(true);
                last_name_text_input.setError(getResources().getString(R.string.insertlastname));
            }

            if (!name_text_edit_text.getText().toString().matches("") && name_text_edit_text.getText() != null) {

            }else {
                submit = false;
                name_text_input.setErrorEnabled(true);
                name_text_input.setError(getResources().getString(R.string.insertname));
            }

            // "nill" marks a blank phone or mail and is the value UpdateUserProfile receives for
            // that field. An invalid entry also leaves the marker, but then submit is false and
            // nothing is sent.
            String phone = "nill";

            String mail = "nill";



            // Three outcomes for the phone. Blank raw text keeps nill with no error. A non-empty
            // value that fails isValidPhone sets badphone and blocks submit. A valid one becomes
            // 09 plus the raw digits, so 123456789 gives 09123456789.
            if(phone_text_edit_text.getText() != null && !((phone_text_edit_text.getRawText().trim()).matches("")) && !isValidPhone("09" + phone_text_edit_text.getRawText())){
                phone_text_input.setErrorEnabled(true);
                phone_text_input.setError(getResources().getString(R.string.badphone));
                submit = false;
                 phone = "nill";
            }else if(phone_text_edit_text.getText() != null && !(phone_text_edit_text.getRawText().trim()).matches("")){
                 phone = "09" + phone_text_edit_text.getRawText();
            }

            // Same three-way rule for mail: blank keeps nill, a malformed address such as
            // name@host sets badmail and blocks submit, and a valid one is sent exactly as typed.
            if(mail_text_edit_text.getText() != null && !mail_text_edit_text.getText().toString().trim().matches("") && !isValidEmail(mail_text_edit_text.getText().toString())){
                mail_text_input.setErrorEnabled(true);
                mail_text_input.setError(getResources().getString(R.string.badmail));
                submit = false;
                 mail = "nill";
            }else if(mail_text_edit_text.getText() != null && !mail_text_edit_text.getText().toString().trim().matches("")){
                 mail = mail_text_edit_text.getText().toString();
            }


            if(!isValidUsername(username_text_edit_text.getText().toString())){
                username_text_input.setErrorEnabled(true);
                username_text_input.setError(getResources().getString(R.string.username_5_25));
                submit = false;
            }

            // at least a phone or a mail is required
            if(mail.equals("nill") && phone.equals("nill")){
                // If both are still nill, the request is blocked without any field error being
                // set.
                submit = false;
            }

            final String finalMail = mail;
            final String finalPhone = phone;

            // This UserInfo instance is used only by the update callbacks, to store the new names
            // or to reset the user.
            UserInfo info = new UserInfo(getApplicationContext());

            if(submit){

                // Inputs and photo actions stay locked until onError, onOk, the no-argument
                // onError or onFailed unlocks them; onUnAuth closes the screen instead.
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                mail_text_input.setEnabled(false);
                name_text_input.setEnabled(false);
                last_name_text_input.setEnabled(false);
                loading_button.setShowLoading(true);
                removephoto.setEnabled(false);
                newphoto.setEnabled(false);
                restApi.UpdateUserProfile(new RestApi.OnUserUploadProfile() {
                    @Override
                    public void onUnAuth() {
                        info.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> error) {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);

                        for (Map.Entry<String, List<String>> entry : error
                                .entrySet()) {
                            for (String details : entry.getValue()) {
                                // Routes each server message to the field named by its key. Keys
                                // other than these five are ignored, and when one key has several
                                // messages the last one stays shown.
                                switch (entry.getKey()) {
                                    case "firstname":
                                        name_text_input.setErrorEnabled(true);
                                        name_text_input.setError(details);
                                        break;
                                    case "lastname":
                                        last_name_text_input.setErrorEnabled(true);
                                        last_name_text_input.setError(details);
                                        break;
                                    case "mail":
                                        mail_text_input.setErrorEnabled(true);
                                        mail_text_input.setError(details);
                                        break;
                                    case "phone":
                                        phone_text_input.setErrorEnabled(true);
                                        phone_text_input.setError(details);
                                        break;
                                    case "username":
                                        username_text_input.setErrorEnabled(true);
                                        username_text_input.setError(details);
                                        break;
                                }
                            }
                        }


                    }

                    @Override
                    public void onOk(String path) {

                        // Only first name, last name and username are written to the local store;
                        // phone and mail are not stored locally here.
                        info.setuserfirstname(name_text_edit_text.getText().toString());
                        info.setuserlastname(last_name_text_edit_text.getText().toString());
                        info.setusername(username_text_edit_text.getText().toString());

                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);


                        // Success is reported by constructing CustomFontToast with the updated
                        // string.
                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.updated), getApplicationContext());

                    }

                    @Override
                    public void onError() {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);

                        // The no-argument onError reports with the networkch string, while
                        // onFailed below uses notfilledpost.
                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                    }

                    @Override
                    public void onFailed() {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);

                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.notfilledpost), getApplicationContext());


                    }
                },name_text_edit_text.getText().toString(),last_name_text_edit_text.getText().toString(),username_text_edit_text.getText().toString(), finalMail, finalPhone);

            }

        });

        profile.setOnClickListener(v -> {

            // Tapping the photo toggles the phototools row, which setupUserInfo hides when it
            // fills the form.
            if(phototools.getVisibility() == View.VISIBLE) {
                phototools.setVisibility(View.GONE);
            }else{
                phototools.setVisibility(View.VISIBLE);
            }

        });

        // The form is shown only once onOK delivers the user. onFailed and onError close the
        // screen.
        restApi.GetUserEditToken(new RestApi.OnEditTokenReceived() {
            @Override
            public void onUnAuth() {
                // An auth rejection also clears the stored user before the screen closes.
                userInfo.resetUser();
                finish();
            }

            @Override
            public void onOK(User user) {
                setupUserInfo(user);
            }

            @Override
            public void onFailed() {

                finish();
            }
            
            @Override
            public void onError(Map<String, List<String>> error) {
                finish();
            }
        });

    }
    
    private boolean isValidEmail(String email){
        if(email == null) {
            return false;
        }

        Pattern pattern;
        Matcher matcher;

        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
        
    }

    /**
     * The pattern accepts either the empty string or 09 followed by exactly nine digits, eleven
     * characters in all: 09123456789 passes, while 0912345678 and 9123456789 fail. Every caller
     * here adds the 09 prefix first, so the empty-string case is never what gets tested.
     */
    private boolean isValidPhone(String phone){
        if(phone == null) {
            return false;
        }

        Pattern pattern;
        Matcher matcher;

        final String PHONE_PATTERN = "^([0][9][0-9]{9})?$";

        pattern = Pattern.compile(PHONE_PATTERN);
        matcher = pattern.matcher(phone);
        return matcher.matches();

    }

    /**
     * Accepts any string of five or more characters, so abcde passes and abcd fails; null is
     * rejected.
     */
    private boolean isValidUsername(String username){
        if(username == null) {
            return false;
        }

        if(username.length() > 4){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Looks up a string resource by its name through getIdentifier. An unknown name yields id 0,
     * and getString then throws Resources.NotFoundException.
     */
    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }

    /**
     * Called from the GetUserEditToken success callback: shows the form, hides the spinner and
     * fills every field from the user, leaving phone and mail untouched when the user has none.
     */
    public void setupUserInfo(User user){
        detailsholder.setVisibility(View.VISIBLE);
        spinKitView.setVisibility(View.GONE);
        userInfo = new UserInfo(getApplicationContext());
        username_text_edit_text.setText(user.getUsername());
        if(user.getPhone() != null){
            // Expects the stored phone as 09 plus nine digits, at least eleven characters long.
            // Characters 2 to 10 go into the mask, so 09123456789 shows as 123456789.
            phone_text_edit_text.setText(user.getPhone().substring(2,11));
        }

        if(user.getMail() != null){
            mail_text_edit_text.setText(user.getMail());
        }
        name_text_edit_text.setText(user.getFirstname());
        last_name_text_edit_text.setText(user.getLastname());

        phototools.setVisibility(View.GONE);

        if(user.getPhoto() != null){

            // The photo URL is loaded through a Picasso Target. If the load fails, the view keeps
            // the image it already shows.
            Picasso.get().load(user.getPhoto()).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    profile.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);



        // Two separate checks, because the crop result and the picker result come back with
        // different request codes. Each is handled only on RESULT_OK with data present.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            handleUCropResult(data);
        }

        // Code 4 is the request started by getImageToCrop; the picked content URI goes straight to
        // the cropper.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                cropImage(data.getData());
            }

        }




    }

    public void choosePhoto(){
        openImagesDocument();
    }

    /**
     * On Android 6 and later the picker opens only if WRITE_EXTERNAL_STORAGE is already granted.
     * Otherwise this call requests that permission with code 5 and returns without opening the
     * picker. Older versions open the picker straight away.
     */
    private void openImagesDocument() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                getImageToCrop();
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        5);
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            getImageToCrop();
        }
    }

    private void getImageToCrop() {
        Intent intent;
        // ACTION_GET_CONTENT with an openable image type lets any content provider supply the
        // file, and on KitKat and later EXTRA_MIME_TYPES narrows the choice to JPEG and PNG. The
        // chooser's result comes back to onActivityResult with code 4.
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        }
        startActivityForResult(Intent.createChooser(intent,  getResources().getString(R.string.newprofile)), 4);
    }

    private void cropImage(Uri uri) {

        // Empties the camera folder in the external cache before each crop.
        clearCache(getApplicationContext());

        // The crop output is written to the app's internal cache under the source's display name,
        // and getName drops any path parts from that name. Cropping a second image with the same
        // name overwrites the first output.
        String fileName = new File(queryName(getContentResolver(), uri)).getName();
        Uri destination = Uri.fromFile(new File(getCacheDir(), fileName));

        // Square crop, scaled down to at most 300 by 300 pixels and saved as JPEG at quality 100.
        // Scaling is the only gesture on the scale and aspect tabs, and none is allowed on the
        // rotate tab. The bottom controls are hidden.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setHideBottomControls(true);
        options.setToolbarTitle("");
        options.withAspectRatio(1, 1);
        options.withMaxResultSize(300, 300);
        // The cropper reports back through onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(uri, destination)
                .withOptions(options)
                .start(this);

    }


    /**
     * Deletes the files directly inside the camera folder of the external cache. A non-empty
     * subfolder stays, since File.delete does not remove it, and a missing folder leaves nothing
     * to do.
     */
    public static void clearCache(Context context) {

        File dir = new File(context.getExternalCacheDir(), "camera");

        if (dir != null && dir.exists() && dir.isDirectory()) {
            if(dir.listFiles() != null){
                for (File item : dir.listFiles()) {
                    item.delete();
                }
            }
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row the resolver returns for the URI. The URI must resolve
     * to at least one row with that column, and the cursor is closed before the name is returned.
     */
    private static String queryName(ContentResolver resolver, Uri uri) {
        Cursor returnCursor =
                resolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }

    private void handleUCropResult(Intent data) {

        if (data == null) {
            return;
        }

        // Takes the cropped file URI out of the UCrop result intent; handleCropResult skips a null
        // URI.
        final Uri resultUri = UCrop.getOutput(data);
        handleCropResult(resultUri);
    }

    /**
     * Shows the cropped image at once by decoding it into the profile view, then uploads the same
     * file. The stored photo path changes only after the server accepts it.
     */
    private void handleCropResult(Uri result) {

        if (result != null) {
            try {

                File output = new File(result.getPath());

                // The result is a file URI, so getPath gives the path of the file sent to
                // UploadProfile, and the content resolver can open the same URI for decoding.
                InputStream inputStream = getContentResolver().openInputStream(result);

                Bitmap imageToUpload = BitmapFactory.decodeStream(inputStream);
                profile.setImageBitmap(imageToUpload);

                String name = new File(result.getPath()).getName();

                // Inputs are locked only after the file has opened; onUnAuth closes the screen,
                // and the other callbacks unlock them.
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                mail_text_input.setEnabled(false);
                name_text_input.setEnabled(false);
                last_name_text_input.setEnabled(false);
                loading_button.setShowLoading(true);
                removephoto.setEnabled(false);
                newphoto.setEnabled(false);
                restApi.UploadProfile(new RestApi.OnUserUploadProfile() {
                    @Override
                    public void onUnAuth() {
                        userInfo.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> error) {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);
                        // Each server message gets its own toast instead of being attached to a
                        // field.
                        for (Map.Entry<String, List<String>> entry : error.entrySet()) {
                            for (String details : entry.getValue()) {
                                CustomFontToast customfonttoast = new CustomFontToast(details, getApplicationContext());
                            }
                        }
                    }

                    @Override
                    public void onOk(String path) {

                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);

                        // The path the server returns becomes the stored photo, so removephoto
                        // acts again on the next click.
                        userInfo.setuserprofilephoto(path);

                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.updated), getApplicationContext());




                    }

                    @Override
                    public void onError() {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);
                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                    }

                    @Override
                    public void onFailed() {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);
                        // Reports with the same networkch string as the no-argument onError above.
                        CustomFontToast customfonttoast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());

                    }
                }, new File(result.getPath()));

            } catch (FileNotFoundException e) {
                // A file that cannot be opened is only logged. No upload is sent, and since
                // locking happens after the open, the inputs were never locked.
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns pathtemp when external storage is mounted, first trying to create it on disk, and
     * returns null otherwise. createNewFile leaves an existing file alone, and an IOException is
     * ignored, so the file object is returned whether or not the file exists.
     */
    private File getTempFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = this.pathtemp;
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
            return file;
        } else {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // The base class teardown runs first, then the shared RestApi gets its destroy call; the
        // null check covers the case where it was never created.
        super.onDestroy();

        if(restApi != null)
            restApi.destroy();
    }
}

/*
 * Lets a signed-in user edit their profile. onCreate wires the form, then asks the server through
 * GetUserEditToken for the current user and fills the fields in setupUserInfo, closing the screen
 * if that call does not succeed. Each of the five text fields is checked locally when it loses
 * focus, and username, phone and mail are also checked remotely through checkUserInput; the save
 * button rechecks everything and sends UpdateUserProfile. A photo change runs picker, then uCrop,
 * then upload: the picker result comes back as code 4 to onGalnenorActivityResult, which starts
 * cropImage, and the crop result comes back as code 69, which leads to handleCropResult and
 * UploadProfile. While an update, removal or upload runs, the inputs and photo actions are
 * disabled and the callbacks re-enable them; an unauthorized reply clears the stored user and
 * finishes.
 */
package com.ma.textgraphy.ui.user.edit;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.BitmapUtils;
import com.ma.textgraphy.helper.utils.PermissionUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.view.customViews.maskedMaterialEditText.MaskedEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class EditProfileActivity  extends BaseLocalizationActivity {

    LoadingButton loading_button;
    TextInputEditText name_text_edit_text, last_name_text_edit_text, username_text_edit_text , mail_text_edit_text;
    TextInputLayout name_text_input, last_name_text_input, username_text_input, phone_text_input, mail_text_input;
    MaskedEditText phone_text_edit_text;
    CircleImageView profile;
    LinearLayout phototools, detailsholder;
    TextView removephoto, newphoto;
    /**
     * Local store of the signed-in user; names, username and photo URL are written back here after
     * successful server calls, and resetUser clears it on an unauthorized reply.
     */
    UserInfo userInfo;
    /**
     * Client for every server call on this screen; created in onCreate and released in onDestroy.
     */
    RestApi restApi;
    SpinKitView spinKitView;
    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, which registerForActivityResult requires. Each one tags its result with a
     * fixed request code (69 for the crop, 4 for the picker) that onGalnenorActivityResult
     * switches on.
     */
    ActivityResultLauncher<Intent> photoCropIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onGalnenorActivityResult( 69, result.getResultCode(), result.getData() ));
    ActivityResultLauncher<Intent> photoPickerIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onGalnenorActivityResult( 4, result.getResultCode(), result.getData() ));
    File pathtemp;
    int theme = 0;
    String token = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = new ThemeOptions(getApplicationContext()).getCurrentTheme();
        setContentView(R.layout.activity_user_edit_profile);
        restApi = new RestApi(getApplicationContext());
        loading_button = findViewById(R.id.loading_button);
        name_text_input = findViewById(R.id.name_text_input);
        last_name_text_input = findViewById(R.id.last_name_text_input);
        username_text_input = findViewById(R.id.username_text_input);
        phone_text_input = findViewById(R.id.phone_text_input);
        mail_text_input = findViewById(R.id.mail_text_input);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener((View v) -> finish());
        name_text_edit_text = findViewById(R.id.name_edit_text);
        last_name_text_edit_text = findViewById(R.id.last_name_edit_text);
        username_text_edit_text = findViewById(R.id.username_edit_text);
        phone_text_edit_text = findViewById(R.id.phone_edit_text);
        mail_text_edit_text = findViewById(R.id.mail_edit_text);
        phototools = findViewById(R.id.phototools);
        detailsholder = findViewById(R.id.detailsholder);
        removephoto = findViewById(R.id.removephoto);
        newphoto = findViewById(R.id.newphoto);
        profile = findViewById(R.id.user_photo);
        userInfo = new UserInfo(getApplicationContext());
        spinKitView = findViewById(R.id.wgew);
        // On blur the old error is cleared first, so a corrected value does not keep a stale
        // message. Values of five or more characters go to checkUserInput under the key "username"
        // with the user's numeric id. The reply arrives later: onOk clears the error and onError
        // shows the server messages. Because setError replaces the text, only the last message of
        // the last list stays visible. onFailed leaves the field without an error.
        username_text_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                username_text_input.setError(null);
                username_text_input.setErrorEnabled(false);
                if (!isValidUsername(username_text_edit_text.getText().toString())) {
                    username_text_input.setErrorEnabled(true);
                    username_text_input.setError(getResources().getString(R.string.username_5_25));
                } else  {
                    restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                        @Override
                        public void onOk() {
                            username_text_input.setError(null);
                            username_text_input.setErrorEnabled(false);
                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            if (errors.size() > 0) {
                                for (Map.Entry<String, List<String>> entry1 : errors.entrySet()){
                                    username_text_input.setErrorEnabled(true);
                                    for (String s: entry1.getValue()) {
                                        username_text_input.setError(s);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, "username", username_text_edit_text.getText().toString(), userInfo.getuserIntegerId());
                }
            }
        });
        phone_text_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                phone_text_input.setError(null);
                phone_text_input.setErrorEnabled(false);
                // The mask holds only the digits after the fixed "09" prefix, so raw text
                // "123456789" is checked and sent as "09123456789", eleven digits that match
                // isValidPhone. Empty raw text skips both the local and the remote check.
                if (phone_text_edit_text.getRawText() != null && phone_text_edit_text.getRawText().length() > 0) {
                    if (!isValidPhone("09"+phone_text_edit_text.getRawText())) {
                        phone_text_input.setErrorEnabled(true);
                        phone_text_input.setError(getResources().getString(R.string.badphone));
                    } else  {
                        restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                            @Override
                            public void onOk() {
                                phone_text_input.setError(null);
                                phone_text_input.setErrorEnabled(false);
                            }

                            @Override
                            public void onError(Map<String, List<String>> errors) {
                                if (errors.size() > 0) {
                                    for (Map.Entry<String, List<String>> entry1 : errors.entrySet()){
                                        phone_text_input.setErrorEnabled(true);
                                        for (String s: entry1.getValue()) {
                                            phone_text_input.setError(s);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {

                            }
                        }, "phone", "09"+phone_text_edit_text.getRawText(), userInfo.getuserIntegerId());
                    }
                }
            }
        });
        mail_text_edit_text.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus){
                mail_text_input.setErrorEnabled(false);
                mail_text_input.setError(null);
                // Same flow as the username field, under the key "mail": a failed local pattern
                // check shows badmail and no server call is made.
                if (mail_text_edit_text.getText() != null) {
                    if (!isValidEmail(mail_text_edit_text.getText().toString())) {
                        mail_text_input.setErrorEnabled(true);
                        mail_text_input.setError(getResources().getString(R.string.badmail));
                    } else  {
                        restApi.checkUserInput(new RestApi.OnCheckAvailability() {
                            @Override
                            public void onOk() {
                                mail_text_input.setError(null);
                                mail_text_input.setErrorEnabled(false);
                            }

                            @Override
                            public void onError(Map<String, List<String>> errors) {
                                if (errors.size() > 0) {
                                    for (Map.Entry<String, List<String>> entry1 : errors.entrySet()){
                                        mail_text_input.setErrorEnabled(true);
                                        for (String s: entry1.getValue()) {
                                            mail_text_input.setError(s);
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
        });

        name_text_edit_text.setOnFocusChangeListener((v,hasfocus) -> {
            if (!hasfocus) {
                name_text_input.setErrorEnabled(false);
                name_text_input.setError(null);
                // matches("") is true only for the empty string, so a name made of spaces passes
                // this check.
                if (name_text_edit_text.getText().toString().matches("")) {
                    name_text_input.setErrorEnabled(true);
                    name_text_input.setError(getResources().getString(R.string.insertname));
                }
            }
        });
        last_name_text_edit_text.setOnFocusChangeListener((v,hasfocus) -> {
            if (!hasfocus) {
                last_name_text_input.setErrorEnabled(false);
                last_name_text_input.setError(null);
                if (last_name_text_edit_text.getText().toString().matches("")) {
                    last_name_text_input.setErrorEnabled(true);
                    last_name_text_input.setError(getResources().getString(R.string.insertlastname));
                }
            }
        });
        removephoto.setOnClickListener((v) -> {
            // Removal runs only when a stored photo URL exists; otherwise the tap does nothing.
            if (userInfo.getuserprofilephoto() != null) {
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
                        // The stored URL is cleared and the default image shown only after the
                        // server confirms the removal.
                        userInfo.setuserprofilephoto(null);
                        profile.setImageResource(R.drawable.profileimage);
                    }

                    @Override
                    public void onUnAuth() {
                        userInfo.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> errors) {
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
                        setFormEnabled(true);
                        CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                    }
                });
            }
        });
        newphoto.setOnClickListener(v -> {
            // On API 23 and later the PermissionUtils check gates the picker; when it fails, this
            // tap only requests the permission and opens nothing. openImagesDocument then checks
            // WRITE_EXTERNAL_STORAGE once more.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionUtils.checkPermission(this)) {
                    PermissionUtils.requestPermission(this);
                } else {
                    choosePhoto();
                }
            } else {
                choosePhoto();
            }
        });
        loading_button.setOnClickListener((v) -> {
            // The first check below sets this flag, and every later check can only clear it, so
            // one failed field is enough to stop the request.
            boolean requestForValidation = true;
            phone_text_input.setError(null);
            phone_text_input.setErrorEnabled(false);
            mail_text_input.setError(null);
            mail_text_input.setErrorEnabled(false);
            username_text_input.setError(null);
            username_text_input.setErrorEnabled(false);
            // "nill" marks a contact that was not given; it stays when the field is empty or
            // invalid, and it is sent to the server as is when only the other contact is valid.
            String phone = "nill";
            String mail = "nill";
            if (!last_name_text_edit_text.getText().toString().matches("") && last_name_text_edit_text.getText() != null) {
                requestForValidation = true;
            } else {
                requestForValidation = false;
                last_name_text_input.setErrorEnabled(true);
                last_name_text_input.setError(getResources().getString(R.string.insertlastname));
            }
            if (name_text_edit_text.getText().toString().matches("") || name_text_edit_text.getText() == null) {
                requestForValidation = false;
                name_text_input.setErrorEnabled(true);
                name_text_input.setError(getResources().getString(R.string.insertname));
            }


            // Phone is optional here: only a non-blank masked value is validated, and a valid one
            // replaces the "nill" marker with the full "09"-prefixed number.
            if (phone_text_edit_text.getText() != null && phone_text_edit_text.getRawText().trim().length() > 0) {
                if (!isValidPhone("09" + phone_text_edit_text.getRawText())) {
                    phone_text_input.setErrorEnabled(true);
                    phone_text_input.setError(getResources().getString(R.string.badphone));
                    requestForValidation = false;
                } else {
                    phone = "09" + phone_text_edit_text.getRawText();
                }
            }

            // Mail is also optional: a blank field keeps "nill", a bad one blocks the request with
            // badmail, a valid one is sent.
            if (mail_text_edit_text.getText() != null && !mail_text_edit_text.getText().toString().trim().matches("")) {
                if (!isValidEmail(mail_text_edit_text.getText().toString())) {
                    mail_text_input.setErrorEnabled(true);
                    mail_text_input.setError(getResources().getString(R.string.badmail));
                    requestForValidation = false;
                } else {
                    mail = mail_text_edit_text.getText().toString();
                }
            }

            if (!isValidUsername(username_text_edit_text.getText().toString())) {
                username_text_input.setErrorEnabled(true);
                username_text_input.setError(getResources().getString(R.string.username_5_25));
                requestForValidation = false;
            }

            // at least one of phone or mail is required
            if (mail.equals("nill") && phone.equals("nill")) {
                // No field error is set in this case; the request is simply not sent.
                requestForValidation = false;
            }

            // This local UserInfo shadows the field, and the callbacks below write to this
            // instance.
            UserInfo userInfo = new UserInfo(getApplicationContext());
            if (requestForValidation) {
                phone_text_input.setEnabled(false);
                username_text_input.setEnabled(false);
                mail_text_input.setEnabled(false);
                name_text_input.setEnabled(false);
                last_name_text_input.setEnabled(false);
                loading_button.setShowLoading(true);
                removephoto.setEnabled(false);
                newphoto.setEnabled(false);
                // Arguments after the callback are first name, last name, username, mail and
                // phone, with "nill" standing for a missing contact.
                restApi.UpdateUserProfile(new RestApi.OnUserUploadProfile() {
                    @Override
                    public void onUnAuth() {
                        userInfo.resetUser();
                        finish();
                    }

                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);
                        // Server errors are routed by key to the matching field; keys other than
                        // these five are dropped, and within one key the last message is the one
                        // left on screen.
                        for (Map.Entry<String, List<String>> entry1 : errors.entrySet()){
                            for (String s: entry1.getValue()) {
                                switch (entry1.getKey()) {
                                    case "mail":
                                        mail_text_input.setErrorEnabled(true);
                                        mail_text_input.setError(s);
                                        break;
                                    case "phone":
                                        phone_text_input.setErrorEnabled(true);
                                        phone_text_input.setError(s);
                                        break;
                                    case "lastname":
                                        last_name_text_input.setErrorEnabled(true);
                                        last_name_text_input.setError(s);
                                        break;
                                    case "firstname":
                                        name_text_input.setErrorEnabled(true);
                                        name_text_input.setError(s);
                                        break;
                                    case "username":
                                        username_text_input.setErrorEnabled(true);
                                        username_text_input.setError(s);
                                        break;
                                }
                            }
                        }
                    }
                    @Override
                    public void onOk(String photo) {
                        // Only the names and username are saved locally; mail, phone and the photo
                        // argument are not stored here.
                        userInfo.setuserfirstname(name_text_edit_text.getText().toString());
                        userInfo.setuserlastname(last_name_text_edit_text.getText().toString());
                        userInfo.setusername(username_text_edit_text.getText().toString());
                        phone_text_input.setEnabled(true);
                        username_text_input.setEnabled(true);
                        mail_text_input.setEnabled(true);
                        name_text_input.setEnabled(true);
                        last_name_text_input.setEnabled(true);
                        loading_button.setShowLoading(false);
                        removephoto.setEnabled(true);
                        newphoto.setEnabled(true);
                        CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.updated), getApplicationContext());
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
                        CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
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
                        CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.notfilledpost), getApplicationContext());
                    }
                }, name_text_edit_text.getText().toString(), last_name_text_edit_text.getText().toString(), username_text_edit_text.getText().toString(),
                        mail, phone);
            }
        });

        // Tapping the photo toggles the remove/new photo tools, which setupUserInfo hides when the
        // form is filled.
        profile.setOnClickListener(v -> {
            if (phototools.getVisibility() == View.VISIBLE) {
                phototools.setVisibility(View.GONE);
            } else {
                phototools.setVisibility(View.VISIBLE);
            }
        });

        // The form stays hidden behind the spinner until this reply arrives, and setupUserInfo
        // swaps them. Every outcome except onOK closes the screen, and an unauthorized reply also
        // clears the stored user.
        restApi.GetUserEditToken(new RestApi.OnEditTokenReceived() {
            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                finish();
            }

            @Override
            public void onError(Map<String, List<String>> errors) {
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
        });

    }

    private boolean isValidEmail(String email)
    {
        if (email == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pattern.matcher(email).matches();
    }

    private boolean isValidPhone(String phone) {
        if (phone == null) {
            return false;
        }
        // The whole group is optional, so the empty string also matches; otherwise it needs 0, 9
        // and nine more digits: "09123456789" passes, "0912345678" (ten digits) and "08123456789"
        // fail.
        Pattern pattern = Pattern.compile("^([0][9][0-9]{9})?$");
        return pattern.matcher(phone).matches();
    }

    private boolean isValidUsername(String username) {
        if (username == null) {
            return false;
        }
        // Length only: five or more characters pass, with no upper bound and no character check.
        return username.length() > 4;
    }

    /**
     * Disabled form means the save button shows its loading state, and enabled form hides it.
     */
    private void setFormEnabled(boolean enabled) {
        phone_text_input.setEnabled(enabled);
        username_text_input.setEnabled(enabled);
        mail_text_input.setEnabled(enabled);
        name_text_input.setEnabled(enabled);
        last_name_text_input.setEnabled(enabled);
        loading_button.setShowLoading(!enabled);
        removephoto.setEnabled(enabled);
        newphoto.setEnabled(enabled);
    }

    private String getStringResourceByName(String aString) {
        String packageName = getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return getString(resId);
    }



    public  void setupUserInfo(User user) {
        // Reveals the form and hides the spinner shown while GetUserEditToken is pending.
        detailsholder.setVisibility(View.VISIBLE);
        spinKitView.setVisibility(View.GONE);
        userInfo = new UserInfo(getApplicationContext());
        username_text_edit_text.setText(user.getUsername());
        if (user.getPhone() != null) {
            // Drops the first two characters and keeps the next nine to fit the mask, e.g.
            // "09123456789" becomes "123456789"; a stored phone shorter than eleven characters
            // makes substring throw.
            phone_text_edit_text.setText((user.getPhone().substring(2, 11)));
        }
        if (user.getMail() != null) {
            mail_text_edit_text.setText(user.getMail());
        }
        name_text_edit_text.setText(user.getFirstname());
        last_name_text_edit_text.setText(user.getLastname());
        phototools.setVisibility(View.GONE);
        if (user.getPhoto() != null) {
            // The loaded bitmap replaces the profile image; a failed load is ignored and the
            // current image stays.
            Picasso.get()
                    .load(user.getPhoto()).into(new Target() {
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

    /**
     * Codes 69 and 4 come from the two launchers; cancelled results or results without data are
     * ignored.
     */
    protected void onGalnenorActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
            handleUCropResult(data);
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            cropImage(data.getData());
        } 
    }

    public void choosePhoto() {
        openImagesDocument();
    }

    /**
     * When the permission is missing, only a request with code 5 is made here and the picker does
     * not open in this call.
     */
    private void openImagesDocument() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                getImageToCrop();
            } else {
                String[] permissionRequest = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissionRequest, 5);
            }
        } else {
            getImageToCrop();
        }
    }

    private void getImageToCrop() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        photoPickerIntent.launch(Intent.createChooser(intent, getResources().getString(R.string.newprofile)));

    }

    private void cropImage(Uri sourceUri) {
        // Empties the external "camera" cache folder before a new crop writes its output.
        EditProfileActivity.clearCache(this.getApplicationContext());
        // The crop output goes to the internal cache directory under the picked file's display
        // name.
        File destinationFile = new File(this.getCacheDir(), EditProfileActivity.queryName(getContentResolver(), sourceUri));
        try {
            File parent = destinationFile.getCanonicalFile().getParentFile();
            // The canonical parent must be the cache directory itself, so a name that resolves
            // anywhere else ends the crop silently; an IOException does the same.
            if (parent == null || !parent.equals(this.getCacheDir().getCanonicalFile())) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        Uri destinationUri = Uri.fromFile(destinationFile);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Scaling is allowed in the first and third tabs and no gesture in the second, which with
        // hidden bottom controls keeps the crop to zoom and pan.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setHideBottomControls(true);
        options.setToolbarTitle("");
        options.withAspectRatio(1, 1);
        // Square 1:1 output capped at 300x300, saved as JPEG at quality 100.
        options.withMaxResultSize(300, 300);
        // The crop result returns through photoCropIntent as code 69.
        photoCropIntent.launch(UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(this));
    }

    /**
     * Deletes only the plain files directly inside the external cache's "camera" folder;
     * subfolders that still hold files are not removed.
     */
    public static void clearCache(Context context) {

        File cacheImages = new File(context.getExternalCacheDir(), "camera");
        if (cacheImages.exists()) {
            if (cacheImages.isDirectory() && cacheImages.listFiles() != null) {
                for (File file : cacheImages.listFiles()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the content query, then keeps only the
     * last path part, so "dir/x.jpg" becomes "x.jpg".
     */
    private static String queryName(ContentResolver resolver, Uri uri) {

        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name == null ? null : new File(name).getName();
    }

    private void handleUCropResult(Intent data) {
        if (data == null) {
            return;
        }
        // UCrop.getOutput pulls the output Uri that cropImage passed as destination.
        final Uri resultUri = UCrop.getOutput(data);
        handleCropResult(resultUri);
    }

    private void handleCropResult(Uri resultUri) {
        if (resultUri != null) {
            // The result is a file Uri in the cache directory, so its path converts directly into
            // a File.
            File tmp = new File(resultUri.getPath());
            // The preview is set before the upload starts, so it stays on screen whatever the
            // upload result is.
            profile.setImageBitmap(BitmapUtils.getBitmap(tmp, this));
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
                public void onError(Map<String, List<String>> errors) {
                    setFormEnabled(true);
                    // Each server message is shown as its own toast.
                    for (Map.Entry<String, List<String>> entry1 : errors.entrySet()){
                        for (String s: entry1.getValue()) {
                            CustomFontToast toast = new CustomFontToast(s, getApplicationContext());
                        }
                    }
                }

                @Override
                public void onOk(String photo) {
                    phone_text_input.setEnabled(true);
                    username_text_input.setEnabled(true);
                    mail_text_input.setEnabled(true);
                    name_text_input.setEnabled(true);
                    last_name_text_input.setEnabled(true);
                    loading_button.setShowLoading(false);
                    removephoto.setEnabled(true);
                    newphoto.setEnabled(true);
                    // Stores the photo URL returned by the server, so later remove taps find a
                    // photo to remove.
                    userInfo.setuserprofilephoto(photo);
                    CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.updated), getApplicationContext());
                }

                @Override
                public void onError() {
                    setFormEnabled(true);
                    CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                }

                @Override
                public void onFailed() {
                    setFormEnabled(true);
                    CustomFontToast toast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                }
            }, tmp);
        }
    }

    private File getTempFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = pathtemp;
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
            return file;
        } else {
            return null;
        }
    }
    /**
     * Lets the RestApi release what it holds; the null check covers a destroy before onCreate
     * assigned it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (restApi != null) {
            restApi.destroy();
        }
    }

}

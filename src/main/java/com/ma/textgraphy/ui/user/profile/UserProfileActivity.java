/*
 * Shows the signed-in user's profile screen: onCreate asks the server whether the session is still
 * valid, copies the returned user and subscription data into UserInfo storage, and then
 * setupUserInfo fills the name, photo, score, referral code and subscription views from that
 * storage. Logout, buying a subscription with score points and redeeming a gift code each work the
 * same way: the scroll content is hidden behind the spinner while a RestApi request runs, and the
 * callbacks either restore the content or close the screen. The isUpdated flag makes onPostResume
 * redraw from storage only after the first session check has succeeded. The RestApi instance is
 * created in onCreate and released in onDestroy.
 */
package com.ma.textgraphy.ui.user.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.Subscribtion;
import com.ma.textgraphy.data.models.ToastModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.user.changepassword.ChangePasswordActivity;
import com.ma.textgraphy.ui.user.edit.EditProfileActivity;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;
import com.ma.textgraphy.view.customViews.UserLevelView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class UserProfileActivity extends BaseLocalizationActivity {

    /**
     * Row that opens the gift-code bottom sheet; inside showDialogCode a local TextInputLayout
     * with the same name hides this field.
     */
    LinearLayout free_code_layout;

    ThemeOptions themeOptions;


    TextView user_name;
    CircleImageView profile_image;

    LinearLayout subscription_layout;
    LinearLayout user_code_layout;

    LinearLayout edit_profile_layout;
    LinearLayout change_password_layout;

    TextView subscription_information;
    TextView user_code_details;
    LinearLayout score_layout;
    LinearLayout upgrade_score_layout;
    LinearLayout upgrade;
    LinearLayout exit_score_layout;
    TextView score_text_view_number;
    NestedScrollView nestedScrollview;
    SpinKitView spinKitView;

    UserLevelView userLevelView;

    UserInfo userInfo;
    /**
     * Stays false until the session check in onCreate succeeds, so onPostResume does not fill the
     * views before fresh server data has been written to storage.
     */
    boolean isUpdated = false;
    RestApi restApi;
    /**
     * Picasso holds its Target only weakly, so the anonymous Target is kept in this field to stop
     * it from being collected before the image arrives.
     */
    Target profileTarget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeOptions = new ThemeOptions(getApplicationContext());
        restApi = new RestApi(getApplicationContext());
        setContentView(R.layout.activity_user_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        userLevelView = findViewById(R.id.useless_view);
        exit_score_layout = findViewById(R.id.exit_score_layout);
        toolbar.setNavigationIcon(R.drawable.ic_left_negative);

        toolbar.setNavigationOnClickListener(v -> finish());
        // Logout asks for confirmation first; the request is sent only from the positive button.
        exit_score_layout.setOnClickListener(v -> {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this);
            materialAlertDialogBuilder.setMessage(getResources().getString(R.string.logoutalert));

            // With setCancelable(false), back press and outside taps do not close the dialog, so
            // it ends only through one of the two buttons.
            materialAlertDialogBuilder.setCancelable(false).setPositiveButton(getResources().getString(R.string.exityes), (dialog, which) -> {
                // The spinner replaces the content while the request runs, which blocks further
                // taps on the profile rows.
                spinKitView.setVisibility(View.VISIBLE);
                nestedScrollview.setVisibility(View.GONE);

                restApi.logOutUser(new RestApi.OnLogOut() {
                    @Override
                    public void onDone() {

                        // Stored user data is wiped before closing, so other screens reading
                        // UserInfo see a logged-out user.
                        userInfo.resetUser();
                        finish();
                    }

                    @Override
                    public void onError() {
                        // On failure the content comes back and the user stays on this screen,
                        // with no message shown.
                        spinKitView.setVisibility(View.GONE);
                        nestedScrollview.setVisibility(View.VISIBLE);
                    }
                });
            }).setNegativeButton(getResources().getString(R.string.cance), (dialog, id) -> dialog.cancel());

            materialAlertDialogBuilder.show();
        });

        languageManage = new LanguageManage(getApplicationContext());
        themeOptions = new ThemeOptions(getApplicationContext());

        user_name = findViewById(R.id.user_name);
        profile_image = findViewById(R.id.user_photo);
        nestedScrollview = findViewById(R.id.nestedScrollview);
        upgrade_score_layout = findViewById(R.id.upgrade_score_layout);
        upgrade = findViewById(R.id.upgrade);
        score_layout = findViewById(R.id.score_layout);
        subscription_layout = findViewById(R.id.subscription_layout);
        user_code_layout = findViewById(R.id.user_code_layout);

        edit_profile_layout = findViewById(R.id.edit_profile_layout);
        change_password_layout = findViewById(R.id.change_password_layout);


        free_code_layout = findViewById(R.id.free_code_layout);

        score_text_view_number = findViewById(R.id.score_text_view_number);
        subscription_information = findViewById(R.id.subscription_information);
        user_code_details = findViewById(R.id.user_code_details);
        spinKitView = findViewById(R.id.wgew);

        userInfo = new UserInfo(getApplicationContext());


        edit_profile_layout.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditProfileActivity.class);
            startActivity(intent);
        });

        change_password_layout.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            startActivity(intent);
        });

        // Session check against the server; every callback except onDone closes the screen, and
        // onUnAuth also wipes the stored user.
        restApi.CheckUserLoggedIn(new RestApi.OnLoginChecked() {
            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                finish();
            }

            @Override
            public void onDone(LoginUserModel loginUserModel) {
                // Set before setupUserInfo so that later resumes redraw from storage.
                isUpdated = true;
                User user = loginUserModel.getUserInfo().getUser();
                userInfo.setuseId(user.getUserid());
                userInfo.setuserfirstname(user.getFirstname());
                userInfo.setuserlastname(user.getLastname());
                userInfo.setusername(user.getUsername());
                userInfo.setuserprofilephoto(user.getPhoto());
                // The score arrives as a string and is parsed here, e.g. "120" is stored as the
                // int 120.
                userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                userInfo.setuserrefercode(user.getReferral());
                // Subscribed status comes only from the day count: 0 days stores false, 30 days
                // stores true together with 30 as the remaining days.
                userInfo.setusersubscribed(loginUserModel.getSubscription().getDays() > 0);
                userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
                setupUserInfo();
            }

            @Override
            public void onFailed() {
                // A network failure shows its message and closes the screen instead of showing
                // stale stored data.
                CustomFontToast customFontToast = new CustomFontToast(getResources().getString(R.string.networkch), UserProfileActivity.this);
                finish();
            }

            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.errored), UserProfileActivity.this);
                finish();
            }

            @Override
            public void onError(Map<String, List<String>> errors) {
                new CustomFontToast(getResources().getString(R.string.errored), UserProfileActivity.this);
                finish();
            }
        });


    }

    /**
     * Fills every profile view from UserInfo storage, not from the server reply, so it works both
     * right after the session check and on later resumes. checkLevel starts at 1 and is passed to
     * userLevelView at the end: 3 when subscribed, 2 when not, and it stays 1 when the stored id
     * is 0.
     */
    public void setupUserInfo() {
        int checkLevel = 1;
        // A new UserInfo is created so the values just written by onDone or the purchase callbacks
        // are read back.
        userInfo = new UserInfo(getApplicationContext());
        // finish() does not return from the method; the rest still runs, and the check below skips
        // the user-specific part when the id is 0.
        if (userInfo.getuserIntegerId() == 0) {
            finish();
        }
        score_text_view_number.setText(MessageFormat.format("{0}", userInfo.getuserscore()));
        user_code_details.setText(userInfo.getuserrefercode());

        if (userInfo.getuserIntegerId() != 0) {
            user_name.setText(MessageFormat.format("{0} {1}", userInfo.getuserfirstname(), userInfo.getuserlastname()));

            // With no stored photo the bundled default image is shown instead of starting a
            // Picasso load.
            if (userInfo.getuserprofilephoto() != null) {
                // onBitmapFailed and onPrepareLoad are empty, so a failed load leaves whatever
                // image the view already had.
                profileTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        profile_image.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.get().load(userInfo.getuserprofilephoto()).into(profileTarget);
            } else {
                profile_image.setImageResource(R.drawable.profileimage);
            }

            // These listeners are set again on each call and replace the earlier ones, so repeated
            // redraws do not stack handlers.
            free_code_layout.setOnClickListener(v -> showDialogCode());
            user_code_layout.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only the clip's label; the copied text is the referral
                // code.
                ClipData clip = ClipData.newPlainText("متن نگار", userInfo.getuserrefercode());
                clipboard.setPrimaryClip(clip);
                CustomFontToast customFontToast = new CustomFontToast(getResources().getString(R.string.copied), getApplicationContext());
            });


            // Subscribed users see the remaining days followed by the localized day word, e.g. 30
            // days gives "30 " plus that string, and the upgrade row is hidden.
            if (userInfo.getusersubscribed()) {
                subscription_information.setText(MessageFormat.format("{0} {1}", userInfo.getusersubscribedays(), getResources().getString(R.string.day)));
                upgrade.setVisibility(View.GONE);
                checkLevel = 3;
            } else {
                // Users who are not subscribed get three ways to upgrade: the information text and
                // the upgrade row open Subscribe, and the score row buys a subscription with
                // points.
                upgrade.setVisibility(View.VISIBLE);
                subscription_information.setText(MessageFormat.format("{0}", getResources().getString(R.string.upgrade)));
                subscription_information.setOnClickListener(v -> startActivity(new Intent(this, Subscribe.class)));
                checkLevel = 2;
                upgrade_score_layout.setOnClickListener(v -> {

                    spinKitView.setVisibility(View.VISIBLE);
                    nestedScrollview.setVisibility(View.GONE);

                    // Buying with score points runs with the spinner showing; every callback below
                    // hides the spinner and shows the content again first.
                    restApi.UserPurchaseByScore(new RestApi.OnPurchased() {
                        @Override
                        public void onUnAuth() {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            // An unauthorized reply clears the stored user and leaves the screen.
                            userInfo.resetUser();
                            finish();
                        }

                        @Override
                        public void onError(Map<String, List<String>> errors) {
                            // Field errors are not shown; only the content is restored.
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onOK(Subscribtion subscribtion) {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            // The new subscription is written to storage and the screen closes, so
                            // it is not redrawn here.
                            userInfo.setusersubscribed(true);
                            userInfo.setusersubscribedays(subscribtion.getDays());
                            finish();
                        }

                        @Override
                        public void onError() {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            new CustomFontToast(getResources().getString(R.string.errored), getApplicationContext());
                            // After a generic error the views are refilled from storage, which
                            // also hides the spinner and re-attaches the listeners.
                            setupUserInfo();
                        }

                        @Override
                        public void onToast(ToastModel toastModel) {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            // The server's own message is shown and the user stays on the screen.
                            new CustomFontToast(toastModel.getMessage(), getApplicationContext());

                        }
                    });
                });
                upgrade.setOnClickListener(v -> startActivity(new Intent(this, Subscribe.class)));

            }
        }
        // Each call ends with the content visible and the level view updated, including the case
        // where the id is 0.
        spinKitView.setVisibility(View.GONE);
        nestedScrollview.setVisibility(View.VISIBLE);
        userLevelView.updateLevel(checkLevel);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Returning from EditProfileActivity, ChangePasswordActivity or Subscribe redraws from
        // storage without a new server request.
        if (isUpdated) {
            setupUserInfo();
        }

    }


    /**
     * Bottom sheet for entering a gift code; the code is sent to the server, field errors are
     * shown on the input, and on success the activity is rebuilt.
     */
    public void showDialogCode() {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.GalnenorTheme_AppTheme_BottomSheetDialog);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBottomSheetDialog.setContentView(R.layout.dialog_code);
        Window window = mBottomSheetDialog.getWindow();
        // All view setup happens inside this null check, so the sheet is never shown when it has
        // no window.
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();

            // A tap outside the sheet does not dismiss it; it closes only through closeModal or
            // after a successful redemption.
            mBottomSheetDialog.setCanceledOnTouchOutside(false);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            // FLAG_NOT_TOUCH_MODAL lets touches outside the sheet's window pass to the windows
            // behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            TextInputEditText free_code_edit_text = mBottomSheetDialog.findViewById(R.id.free_code_edit_text);
            TextInputLayout free_code_layout = mBottomSheetDialog.findViewById(R.id.free_code_layout);
            LoadingButton apply_code = mBottomSheetDialog.findViewById(R.id.teedb);
            ImageView closeModal = mBottomSheetDialog.findViewById(R.id.closeModal);
            if (closeModal != null) {
                closeModal.setOnClickListener(click -> mBottomSheetDialog.dismiss());
            }
            if (free_code_edit_text != null) {
                free_code_edit_text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any edit clears a shown error, so an old server message does not stay
                        // under newly typed text.
                        if (free_code_layout != null) {
                            free_code_layout.setErrorEnabled(false);
                            free_code_layout.setError(null);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
            if (apply_code != null) {
                // Every press clears the error and puts the sheet into its busy state before the
                // input is checked; each path below switches back to idle except onUnAuth, which
                // closes the activity.
                apply_code.setOnClickListener(v -> {
                    free_code_layout.setErrorEnabled(false);
                    free_code_layout.setError(null);
                    toggleViews(apply_code, free_code_layout, false);

                    // Blank input is rejected without a request, e.g. "   " trims to length 0 and
                    // shows the not-filled message.
                    if (free_code_edit_text.getText() != null && free_code_edit_text.getText().toString().trim().length() != 0) {

                        restApi.userEnteredFreeCode(new RestApi.OnGiftCodeResult() {
                            @Override
                            public void onUnAuth() {
                                finish();
                            }

                            @Override
                            public void onError(Map<String, List<String>> errors) {
                                // setError replaces the previous message, so when several errors
                                // come back only the last one of the last key stays visible.
                                for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                                    for (String error : entry.getValue()) {
                                        toggleViews(apply_code, free_code_layout, true);
                                        free_code_layout.setError(error);
                                        free_code_layout.setErrorEnabled(true);
                                    }
                                }
                            }

                            @Override
                            public void onGiftCodeReceived() {

                                toggleViews(apply_code, free_code_layout, true);
                                mBottomSheetDialog.dismiss();
                                // recreate() runs onCreate again, so a fresh session check loads
                                // the subscription the code granted.
                                recreate();
                            }

                            @Override
                            public void onError() {
                                toggleViews(apply_code, free_code_layout, true);
                                CustomFontToast customFontToast = new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                            }
                        }, free_code_edit_text.getText().toString(), userInfo);
                    } else {
                        free_code_layout.setError(getResources().getString(R.string.notfilledpost));
                        free_code_layout.setErrorEnabled(true);
                        toggleViews(apply_code, free_code_layout, true);

                    }


                });
            }
            mBottomSheetDialog.show();
        }
    }

    /**
     * state true means idle (loading indicator off, input enabled) and false means busy (loading
     * indicator on, input disabled).
     */
    public void toggleViews(LoadingButton loadingButton, TextInputLayout layout, boolean state) {
        loadingButton.setShowLoading(!state);
        layout.setEnabled(state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has created restApi.
        if (restApi != null) {
            restApi.destroy();
        }
    }
}

/*
 * Shows the signed-in user's profile: name, photo, score, referral code, subscription status and a
 * level badge. It also offers editing, password change, logout, redeeming a gift code and buying a
 * subscription with score. onCreate asks RestApi whether the user is still logged in and copies
 * the returned user and subscription into UserInfo; setupUserInfo then renders everything from
 * UserInfo. isUpdated marks that this first fetch succeeded, after which every onPostResume
 * re-renders from UserInfo.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.UserLevelView;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.Models.Subscribtion;
import com.ma.textgraphy.Models.ToastModel;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class UserProfileActivity extends BaseLocalizationActivity {
    UserInfo userInfo;
    ThemeOptions themeOptions;
    TextView user_name;
    LinearLayout edit_profile_layout;
    LinearLayout change_password_layout;
    LinearLayout free_code_layout;
    LinearLayout score_layout;
    UserLevelView userLevelView;
    LinearLayout upgrade_score_layout;
    LinearLayout subscription_layout;
    LinearLayout user_code_layout;
    SpinKitView spinKitView;
    NestedScrollView nestedScrollview;
    RestApi restApi;
    CircleImageView profile_image;
    TextView score_text_view_number;
    TextView subscription_information;
    TextView user_code_details;
    LinearLayout upgrade;
    LinearLayout exit_score_layout;
    /**
     * Stays false until CheckUserLoggedIn succeeds, so onPostResume does not render UserInfo
     * before the first server result has been stored.
     */
    boolean isUpdated = false;
    /**
     * Kept as a field because Picasso holds its Target only weakly; a target referenced only by
     * the load call could be collected before the bitmap arrives.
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
        // Logout asks for confirmation first, and the spinner replaces the scroll view while the
        // request runs. Success clears the stored user and closes the screen; failure only
        // restores the content so the user can try again.
        exit_score_layout.setOnClickListener(v -> {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setMessage(getResources().getString(R.string.logoutalert));
            builder.setCancelable(false).setPositiveButton(getResources().getString(R.string.exityes), (dialog, id) -> {
                spinKitView.setVisibility(View.VISIBLE);
                nestedScrollview.setVisibility(View.GONE);
                restApi.logOutUser(new RestApi.OnLogOut() {
                    @Override
                    public void onDone() {
                        userInfo.resetUser();
                        finish();
                    }

                    @Override
                    public void onError() {
                        spinKitView.setVisibility(View.GONE);
                        nestedScrollview.setVisibility(View.VISIBLE);
                    }
                });
            }).setNegativeButton(getResources().getString(R.string.cance), (dialog, id) -> dialog.cancel());
            builder.show();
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
        // Edit and password screens are opened directly; on return, onPostResume re-renders from
        // UserInfo once isUpdated is set.
        edit_profile_layout.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        change_password_layout.setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        // Every failure path closes the screen; onUnAuth also clears the stored user first.
        restApi.CheckUserLoggedIn(new RestApi.OnLoginChecked() {
            @Override
            public void onFailed() {
                new CustomFontToast(getResources().getString(R.string.networkch), UserProfileActivity.this);
                finish();
            }

            @Override
            public void onDone(LoginUserModel loginUserModel) {
                isUpdated = true;
                User user = loginUserModel.getUserInfo().getUser();
                userInfo.setuseId(user.getUserid());
                userInfo.setuserfirstname(user.getFirstname());
                userInfo.setuserlastname(user.getLastname());
                userInfo.setusername(user.getUsername());
                userInfo.setuserprofilephoto(user.getPhoto());
                // The score arrives as a string; a non-numeric value makes Integer.parseInt throw
                // NumberFormatException here.
                userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                userInfo.setuserrefercode(user.getReferral());
                // Subscription is derived from the day count alone: 0 days stores false, while 12
                // days stores true together with 12 days.
                userInfo.setusersubscribed(loginUserModel.getSubscription().getDays() > 0);
                userInfo.setusersubscribedays(loginUserModel.getSubscription().getDays());
                // setupUserInfo reads these values back from UserInfo, so the setters above run
                // before it.
                setupUserInfo();
            }

            @Override
            public void onError(Map<String, List<String>> errors) {
                new CustomFontToast(getResources().getString(R.string.errored), UserProfileActivity.this);
                finish();
            }

            @Override
            public void onError() {
                new CustomFontToast(getResources().getString(R.string.networkch), UserProfileActivity.this);
                finish();
            }

            @Override
            public void onUnAuth() {
                userInfo.resetUser();
                finish();
            }
        });
    }

    /**
     * Renders from a fresh UserInfo rather than the old field, picking up values written since the
     * last render. The level is 1 with no user, 2 for a user without a subscription and 3 for a
     * subscribed user, and it is passed to userLevelView at the end.
     */
    public void setupUserInfo() {
        userInfo = new UserInfo(getApplicationContext());
        // finish() does not stop this method; the rest still runs, which is why the user-specific
        // section below checks the same id again.
        if (userInfo.getuserIntegerId() == 0) {
            finish();
        }
        int numuserlevel = 1;
        // MessageFormat formats the integer score with locale grouping, so 12345 shows as 12,345
        // in an English locale.
        score_text_view_number.setText(MessageFormat.format("{0}", userInfo.getuserscore()));
        user_code_details.setText(userInfo.getuserrefercode());
        if (userInfo.getuserIntegerId() != 0) {
            user_name.setText(MessageFormat.format("{0} {1}", userInfo.getuserfirstname(), userInfo.getuserlastname()));
            // A null photo link falls back to the bundled profile image; a failed load leaves the
            // image view unchanged.
            if (userInfo.getuserprofilephoto() != null) {
                Picasso.get().load(userInfo.getuserprofilephoto()).into(profileTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        profile_image.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            } else {
                profile_image.setImageResource(R.drawable.profileimage);
            }
            // Listeners are reassigned on every render; setOnClickListener replaces the previous
            // one, so repeated renders do not stack handlers.
            free_code_layout.setOnClickListener(v -> showDialogCode());
            user_code_layout.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                // The referral code is read from userInfo at click time and copied as plain text
                // under a fixed clip label.
                ClipData clip = ClipData.newPlainText("متن نگار", userInfo.getuserrefercode());
                clipboard.setPrimaryClip(clip);
                new CustomFontToast(getResources().getString(R.string.copied), getApplicationContext());

            });
            if (userInfo.getusersubscribed()) {
                // The day count and the localized day word are joined with a space, so 12 days
                // shows as 12 followed by the day string.
                subscription_information.setText(MessageFormat.format("{0} {1}", userInfo.getusersubscribedays(), getResources().getString(R.string.day)));
                numuserlevel = 3;
                upgrade.setVisibility(View.GONE);
            } else {
                upgrade.setVisibility(View.VISIBLE);
                subscription_information.setText(MessageFormat.format("{0}", getResources().getString(R.string.upgrade)));
                subscription_information.setOnClickListener(v -> startActivity(new Intent(this, Subscribe.class)));
                numuserlevel = 2;
                // Buying with score hides the content behind the spinner, and each callback
                // restores it. onOK stores the new subscription in UserInfo and closes the screen,
                // and onUnAuth clears the user and closes it. onError() shows a toast and
                // re-renders, onToast shows the server's message, and onError with a map only
                // restores the views.
                upgrade_score_layout.setOnClickListener(v -> {
                    spinKitView.setVisibility(View.VISIBLE);
                    nestedScrollview.setVisibility(View.GONE);
                    restApi.UserPurchaseByScore(new RestApi.OnPurchased() {
                        @Override
                        public void onUnAuth() {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            userInfo.resetUser();
                            finish();
                        }

                        @Override
                        public void onError(Map<String, List<String>> errs) {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onOK(Subscribtion subscribtion) {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            userInfo.setusersubscribed(true);
                            userInfo.setusersubscribedays(subscribtion.getDays());
                            finish();
                        }

                        @Override
                        public void onError() {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            new CustomFontToast(getResources().getString(R.string.errored), getApplicationContext());
                            setupUserInfo();
                        }

                        @Override
                        public void onToast(ToastModel toast) {
                            spinKitView.setVisibility(View.GONE);
                            nestedScrollview.setVisibility(View.VISIBLE);
                            new CustomFontToast(toast.getMessage(), getApplicationContext());
                        }
                    });
                });
                upgrade.setOnClickListener(v -> startActivity(new Intent(this, Subscribe.class)));
            }
        }
        // Runs even when there is no user, so the spinner is hidden after every render.
        spinKitView.setVisibility(View.GONE);
        nestedScrollview.setVisibility(View.VISIBLE);
        userLevelView.updateLevel(numuserlevel);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume also runs right after onCreate; the flag skips that pass, so the first
        // render waits for the login check.
        if (isUpdated) {
            setupUserInfo();
        }
    }

    /**
     * Bottom-sheet dialog for redeeming a gift code, set up only when the dialog has a window.
     * Success dismisses the dialog and calls recreate(), which reruns onCreate and its login
     * check, so the updated profile is fetched from the server again.
     */
    public void showDialogCode() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_code);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Touching outside does not cancel the sheet, and FLAG_NOT_TOUCH_MODAL lets touches
            // outside its bounds pass to the windows behind it.
            dialog.setCanceledOnTouchOutside(false);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            TextInputEditText free_code_edit_text = dialog.findViewById(R.id.free_code_edit_text);
            final TextInputLayout free_code_layout = dialog.findViewById(R.id.free_code_layout);
            final ProgressBar progressBar = dialog.findViewById(R.id.progressBar8);
            final Button button = dialog.findViewById(R.id.teedb);
            ImageView closeModal = dialog.findViewById(R.id.closeModal);
            if (closeModal != null) {
                closeModal.setOnClickListener(v -> dialog.dismiss());
            }
            if (free_code_edit_text != null) {
                free_code_edit_text.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing clears any error shown by local validation or by the server.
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
            if (button != null) {
                button.setOnClickListener(v -> {
                    // The button and field are disabled and the progress bar shown before
                    // validation. The blank-input branch and most result callbacks re-enable them
                    // through toggleViews; onUnAuth instead finishes the activity.
                    free_code_layout.setErrorEnabled(false);
                    free_code_layout.setError(null);
                    toggleViews(button, free_code_layout, false, progressBar);
                    // Trimming is used only for the emptiness test: input of only spaces is
                    // rejected with the notfilledpost error, while " AB12 " is sent with its
                    // spaces.
                    if (free_code_edit_text.getText() != null && free_code_edit_text.getText().toString().trim().length() != 0) {
                        restApi.userEnteredFreeCode(new RestApi.OnGiftCodeResult() {
                            @Override
                            public void onGiftCodeReceived() {
                                toggleViews(button, free_code_layout, true, progressBar);
                                dialog.dismiss();
                                recreate();
                            }

                            @Override
                            public void onError(Map<String, List<String>> error) {
                                // Each message is set in turn on the same layout, so only the last
                                // one stays visible; an empty map leaves the controls disabled
                                // with the progress bar showing.
                                for (Map.Entry<String, List<String>> entry : error.entrySet()) {
                                    List<String> value = entry.getValue();
                                    for (String errors : value) {
                                        toggleViews(button, free_code_layout, true, progressBar);
                                        free_code_layout.setError(errors);
                                        free_code_layout.setErrorEnabled(true);
                                    }
                                }
                            }

                            @Override
                            public void onUnAuth() {
                                finish();
                            }

                            @Override
                            public void onError() {
                                // A network failure re-enables the controls and keeps the dialog
                                // open so the code can be sent again.
                                toggleViews(button, free_code_layout, true, progressBar);
                                new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                            }
                        }, free_code_edit_text.getText().toString(), userInfo);

                    } else {
                        free_code_layout.setError(getResources().getString(R.string.notfilledpost));
                        free_code_layout.setErrorEnabled(true);
                        toggleViews(button, free_code_layout, true, progressBar);
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * Passing false disables both controls and shows the progress bar; passing true re-enables
     * them and hides the bar with GONE.
     */
    public void toggleViews(Button btn, TextInputLayout layout, boolean enabled, ProgressBar progressBar) {
        btn.setEnabled(enabled);
        layout.setEnabled(enabled);
        if (!enabled) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RestApi instance created in onCreate, after the activity's own teardown.
        if (restApi != null) {
            restApi.destroy();
        }
    }
}

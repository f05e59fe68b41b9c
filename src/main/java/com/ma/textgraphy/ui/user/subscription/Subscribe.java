/*
 * Shows subscription offers fetched from the REST API and sends the signed-in user to a web
 * payment page, either for a chosen offer or for the default plan. onCreate wires the views and
 * listeners and starts the first getItems request. A connectivity receiver, registered in onResume
 * and unregistered in onPause, retries that request while items_got is false. startSub sets
 * navigatedToPay before opening the browser, and the next onResume uses that flag to re-check the
 * account and closes the screen once subscription days are positive. A coupon accepted in the
 * bottom sheet replaces the adapter's items and is kept in coupon, which startSub appends to item
 * payment links.
 */
package com.ma.textgraphy.ui.user.subscription;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.LoginUserModel;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.user.subscription.adapters.SubItemsAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.LoadingButton;

import java.util.List;
import java.util.Map;

public class Subscribe extends BaseLocalizationActivity {
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter = new IntentFilter();
    private RecyclerView items;
    private SpinKitView spinKitView;
    private SpinKitView spinButton;
    private LinearLayout button_holder;
    /**
     * True while a fetch is in flight or after it produced a non-empty list. It is reset to false
     * on an error or an empty result, so the connectivity listener knows to fetch again.
     */
    private Boolean items_got = false;
    /**
     * Set just before the payment browser opens. onResume reads it once and clears it, so the
     * account refresh runs only on the first return from payment.
     */
    private Boolean navigatedToPay = false;
    UserInfo userInfo;
    private RestApi restApi;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built with the field so both the item fetch and the coupon check can replace its list,
     * whichever finishes first.
     */
    final SubItemsAdapter subItemsAdapter = new SubItemsAdapter(this);
    LinearLayout couponHolder;
    /**
     * Holds the coupon text the server accepted. It stays null until the coupon dialog succeeds,
     * and it is sent only together with an item id.
     */
    String coupon = null;
    /**
     * The analytics source logged with the subscribe event. An incoming utm_source extra replaces
     * it.
     */
    private String utm_source = "direct";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_subscribe);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_negative);
        Intent intent = getIntent();
        // With the asBanner extra the toolbar shows a close icon instead of a back arrow. Either
        // icon just finishes the activity.
        if (intent.hasExtra("asBanner"))
            toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24_negarive);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        restApi = new RestApi(getApplicationContext());
        languageManage = new LanguageManage(getApplicationContext());
        TextView iraniantext = findViewById(R.id.alertIranian);
        couponHolder = (LinearLayout) findViewById(R.id.couponHolder);

        MaterialCardView couponLayout = findViewById(R.id.couponLayout);
        // The listener reads userInfo, which is assigned further down. Clicks can only arrive
        // after onCreate returns, so the field is set by then. Guests (id zero or below) are sent
        // to the login intent and this screen closes.
        couponLayout.setOnClickListener(v -> {
            if (userInfo.getuserIntegerId() <= 0) {
                startActivity(userInfo.getIntent(Subscribe.this));
                finish();
            } else {
                showDialogCode();
            }
        });
        // Kept hidden until getItems receives a non-empty list, so a coupon cannot be entered
        // before there are items to apply it to.
        couponHolder.setVisibility(View.GONE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userInfo = new UserInfo(getBaseContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, RecyclerView.VERTICAL, false);
        items = findViewById(R.id.items);
        button_holder = findViewById(R.id.button_holder);
        spinButton = findViewById(R.id.spinKitView);
        spinKitView = findViewById(R.id.progressBarglr);


        items.setLayoutManager(gridLayoutManager);
        items.hasFixedSize();
        // The request may complete before or after setAdapter runs. In both cases the result goes
        // into the same adapter field, so the list still appears.
        getItems(restApi, languageManage);
        items.setAdapter(subItemsAdapter);
        items.setNestedScrollingEnabled(false);
        // A tapped offer pays for that offer's id. Guests are redirected to login instead, and
        // this screen finishes.
        subItemsAdapter.setOnItemClickListener((ev, position) -> {
            if (userInfo.getuserIntegerId() <= 0) {
                startActivity(userInfo.getIntent(Subscribe.this));
                finish();
            } else {
                startSub(ev.getId());
            }

        });


        // The connectivity action must be on the filter before onResume registers the receiver, or
        // the retry listener would never fire.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        // Retry loading the items once connectivity comes back
        receiver.setOnConnectionListener(() -> {
            // The items_got check prevents a second request while one is still pending or after a
            // list has loaded.
            if (!items_got)
                getItems(restApi, languageManage);
        });

        if (intent.hasExtra("utm_source"))
            utm_source = intent.getStringExtra("utm_source");


        // Outside banner mode the button starts the default plan, and startSub handles guests
        // itself. In banner mode the button is shown at once without its spinner, and guests go to
        // login and the screen closes.
        if (!intent.hasExtra("asBanner"))
            button_holder.setOnClickListener(z -> startSub(null));
        else {
            spinButton.setVisibility(View.GONE);
            button_holder.setVisibility(View.VISIBLE);

            if (userInfo.getuserIntegerId() <= 0) {
                button_holder.setOnClickListener(z -> {
                    startActivity(userInfo.getIntent(Subscribe.this));
                    finish();

                });
            } else {
                button_holder.setOnClickListener(z -> startSub(null));
            }

        }


        // For non-Iranian users the alert text is shown and both spinners are hidden. The button
        // appears immediately instead of waiting for the item fetch.
        if (!languageManage.isIranian()) {
            iraniantext.setVisibility(View.VISIBLE);
            spinButton.setVisibility(View.GONE);
            spinKitView.setVisibility(View.GONE);
            button_holder.setVisibility(View.VISIBLE);
        } else {
            iraniantext.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is created in onCreate and torn down here, when the activity ends.
        restApi.destroy();
    }

    /**
     * Builds the payment URL and opens it in a browser. For example, user 42 with item 5 and
     * coupon "AB C" gives api_link_url + "v2/subscribe/payment/42?item=5&coupon=AB%20C". With
     * item_id null, as from the main button, the URL ends at the user id and any coupon is not
     * sent.
     */
    public void startSub(Integer item_id) {
        navigatedToPay = false;
        // Only an id of exactly zero leads to login here. In that case this screen stays open
        // behind the login screen.
        if (userInfo.getuserIntegerId() == 0) {
            startActivity(userInfo.getIntent(Subscribe.this));
        } else if (userInfo.getusersubscribed()) {
            // Already-subscribed users get a toast and are not sent to payment.
            new CustomFontToast(getResources().getString(R.string.alreadysubscribed), getApplicationContext());
        } else {
            // Analytics failures are swallowed so that logging can never stop the payment link
            // from opening.
            try {
                Bundle params = new Bundle();
                params.putString("Source", utm_source);
                mFirebaseAnalytics.logEvent("GalneNorSubscribe", params);
            } catch (Exception ignored) {
            }

            String subscribe_url = RestApi.api_link_url + "v2/subscribe/payment/" + userInfo.getuserIntegerId();
            // The coupon is appended only after an item parameter, so it always follows "?item="
            // and can safely use "&".
            if (item_id != null && item_id > 0) {
                subscribe_url += "?item=" + item_id;
                if (coupon != null) {
                    subscribe_url += "&coupon=" + Uri.encode(coupon);
                }
            }

            // The flag is raised before startActivity so that the onResume following the browser
            // visit sees it.
            navigatedToPay = true;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(subscribe_url));
            startActivity(browserIntent);
        }
    }

    /**
     * Fetches the offers for the current language and market. Both callbacks hide the spinners and
     * show the button, so the screen never stays stuck loading.
     */
    private void getItems(RestApi restApi, LanguageManage languageManage) {
        // Set before the request so a connectivity change during the fetch does not start a
        // duplicate request.
        items_got = true;
        restApi.getSubscriptionItems(new RestApi.OnSubItemsReceived() {
            @Override
            public void onSubItemsReceived(List<SubscriptionItems> sub_items) {
                spinButton.setVisibility(View.GONE);
                spinKitView.setVisibility(View.GONE);
                button_holder.setVisibility(View.VISIBLE);

                // A null or empty list leaves the items and the coupon entry hidden. items_got is
                // cleared so the next connectivity change retries the fetch.
                if (sub_items != null && sub_items.size() > 0) {
                    items.setVisibility(View.VISIBLE);
                    subItemsAdapter.setItemList(sub_items);
                    couponHolder.setVisibility(View.VISIBLE);
                } else {
                    items_got = false;
                }
            }

            @Override
            public void onError() {
                items_got = false;
                spinKitView.setVisibility(View.GONE);
                spinButton.setVisibility(View.GONE);
                button_holder.setVisibility(View.VISIBLE);
            }
        }, languageManage.getLanguage(), TapsellInfos.market_info);

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // If registration in onResume threw, there is nothing to unregister. The resulting
            // IllegalArgumentException is ignored.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the payment page: refresh the user's subscription state
        if (navigatedToPay) {
            // Cleared first so that a later resume, such as one after rotating the screen, does
            // not check the account again.
            navigatedToPay = false;
            // The button stays hidden behind the spinner until one of the five callbacks restores
            // it.
            spinButton.setVisibility(View.VISIBLE);
            button_holder.setVisibility(View.GONE);

            restApi.CheckUserLoggedIn(new RestApi.OnLoginChecked() {
                @Override
                public void onError(Map<String, List<String>> errors) {
                    spinButton.setVisibility(View.GONE);
                    button_holder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onUnAuth() {
                    spinButton.setVisibility(View.GONE);
                    button_holder.setVisibility(View.VISIBLE);
                    // The server rejected the session, so the locally stored user is cleared.
                    userInfo.resetUser();
                }

                @Override
                public void onError() {
                    spinButton.setVisibility(View.GONE);
                    button_holder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDone(LoginUserModel info_this_user) {
                    spinButton.setVisibility(View.GONE);
                    button_holder.setVisibility(View.VISIBLE);
                    // Copies the server's profile into local user storage. The score arrives as a
                    // string and is parsed to an int.
                    User user = info_this_user.getUserInfo().getUser();
                    userInfo.setuseId(user.getUserid());
                    userInfo.setuserfirstname(user.getFirstname());
                    userInfo.setuserlastname(user.getLastname());
                    userInfo.setusername(user.getUsername());
                    userInfo.setuserprofilephoto(user.getPhoto());
                    userInfo.setuserscore(Integer.parseInt(user.getUserscore()));
                    userInfo.setuserrefercode(user.getReferral());
                    // Positive days mark the user as subscribed and join the "subscribed"
                    // messaging topic. Zero or fewer days clear the flag and leave the topic.
                    if (info_this_user.getSubscription().getDays() > 0) {
                        userInfo.setusersubscribed(true);
                        FirebaseMessaging.getInstance().subscribeToTopic("subscribed");
                    } else {
                        userInfo.setusersubscribed(false);
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed");
                    }

                    userInfo.setusersubscribedays(info_this_user.getSubscription().getDays());
                    // The screen closes only once payment produced days. For example, 30 days
                    // finishes the activity, while 0 leaves the offers visible to try again.
                    if (info_this_user.getSubscription().getDays() > 0) {
                        finish();
                    }

                }

                @Override
                public void onFailed() {
                    spinButton.setVisibility(View.GONE);
                    button_holder.setVisibility(View.VISIBLE);
                }
            });
        }

        try {
            // Registered on every resume and paired with the unregister in onPause, so the retry
            // listener runs only while the screen is visible.
            registerReceiver(receiver, intentFilter);
        } catch (IllegalArgumentException ignored) {

        }
    }

    /**
     * Opens a bottom sheet for entering a coupon. A successful server check replaces the offer
     * list with coupon-priced items and stores the coupon for startSub.
     */
    public void showDialogCode() {

        final BottomSheetDialog dialog = new BottomSheetDialog(Subscribe.this, R.style.GalnenorTheme_AppTheme_BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_code);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            dialog.setCanceledOnTouchOutside(false);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            TextInputEditText textInputEditText = dialog.findViewById(R.id.free_code_edit_text);
            TextInputLayout free_code_layout = dialog.findViewById(R.id.free_code_layout);
            LoadingButton loadingButton = dialog.findViewById(R.id.teedb);
            ImageView closeModal = dialog.findViewById(R.id.closeModal);
            TextView bottomSheetTitleTextView = dialog.findViewById(R.id.bottomSheetTitleTextView);
            // If any dialog view is missing, no listeners are attached and the dialog is never
            // shown.
            if (bottomSheetTitleTextView != null && closeModal != null && textInputEditText != null && free_code_layout != null && loadingButton != null) {
                String couponTxt = getResources().getString(R.string.coupon);
                bottomSheetTitleTextView.setText(couponTxt);
                free_code_layout.setHint(couponTxt);
                closeModal.setOnClickListener(view -> dialog.dismiss());
                textInputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Typing clears the previous error so stale server messages disappear.
                        free_code_layout.setErrorEnabled(false);
                        free_code_layout.setError(null);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                loadingButton.setOnClickListener(view -> {
                    free_code_layout.setErrorEnabled(false);
                    free_code_layout.setError(null);
                    // Blank or whitespace-only input shows the notfilledpost error without any
                    // request. Otherwise the untrimmed text is sent and stored.
                    if (textInputEditText.getText() != null && textInputEditText.getText().toString().trim().length() != 0) {
                        String textCoupon = textInputEditText.getText().toString();
                        loadingButton.setShowLoading(true);
                        restApi.checkSubscriptionCoupon(new RestApi.OnCouponSubItemsReceived() {
                            @Override
                            public void onUnAuth() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onError(Map<String, List<String>> errors) {
                                // Each message overwrites the previous one, so only the last error
                                // of the last field stays visible.
                                for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                                    for (String error : entry.getValue()) {
                                        free_code_layout.setError(error);
                                        free_code_layout.setErrorEnabled(true);
                                    }
                                }
                                loadingButton.setShowLoading(false);
                            }

                            @Override
                            public void onSubItemsReceived(List<SubscriptionItems> sub_items) {
                                // The coupon entry is hidden after success, so only one coupon can
                                // be applied per visit to this screen.
                                subItemsAdapter.setItemList(sub_items);
                                couponHolder.setVisibility(View.GONE);
                                coupon = textCoupon;
                                dialog.dismiss();
                            }

                            @Override
                            public void onError() {
                                // A network failure keeps the dialog open and re-enables the
                                // button so the user can retry.
                                new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                                loadingButton.setShowLoading(false);
                            }
                        }, textCoupon);
                    } else {
                        free_code_layout.setError(getResources().getString(R.string.notfilledpost));
                        free_code_layout.setErrorEnabled(true);
                    }
                });
                dialog.show();
            }
        }
    }
}

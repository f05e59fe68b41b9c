/*
 * Shows the subscription plans page and sends the user to sign-up or to payment. onCreate fetches
 * the plans into a RecyclerView. Tapping a plan or the button sends a signed-out user (id 0 or
 * less) to SignupActivity; a signed-in user goes through startSub, which opens the payment page.
 * The items_got flag is shared by getItems, its callbacks and a connectivity receiver, so a failed
 * or empty fetch is retried on the next reconnect. The "asBanner" and "utm_source" extras change
 * the close icon, when the button appears, and the source logged to analytics.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ma.textgraphy.Adapters.SubItemsAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import java.util.List;

public class Subscribe extends BaseLocalizationActivity {

    RestApi restApi;
    SpinKitView spinKitView,spinButton;
    LinearLayout button_holder;
    RecyclerView items;
    /**
     * True while a fetch is running or after a non-empty plan list arrived; the reconnect listener
     * only refetches while it is false.
     */
    Boolean items_got = false;
    int them = 0;
    /**
     * Source sent with the analytics event in startSub; stays "direct" unless the launching intent
     * carries a "utm_source" extra.
     */
    String utm_source = "direct";
    private FirebaseAnalytics mFirebaseAnalytics;
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeOptions themeOptions  =new ThemeOptions(getApplicationContext());
        them = themeOptions.getCurrentTheme();
        setContentView(R.layout.activity_user_subscribe);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_negative);

        Intent intent = getIntent();
        // Opened as a banner, the page shows a close icon instead of a back arrow; both icons just
        // finish the activity.
        if (intent.hasExtra("asBanner")) {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24_negarive);
        }
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });

        restApi = new RestApi(getApplicationContext());
        languageManage = new LanguageManage(getApplicationContext());

        TextView alertiranian = findViewById(R.id.alertIranian);
        spinButton = findViewById(R.id.spinKitView);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, LinearLayoutManager.VERTICAL, false);
        items = findViewById(R.id.items);
        spinKitView = findViewById(R.id.progressBarglr);
        button_holder = findViewById(R.id.button_holder);
        items.setLayoutManager(gridLayoutManager);
        items.hasFixedSize();
        // The first fetch starts before the receiver exists; the receiver only drives retries
        // after a failed or empty response.
        getItems(restApi, languageManage);

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        receiver = new NetworkChangeReceiver();

        receiver.setOnConnectionListener(new NetworkChangeReceiver.OnNetworkChangedListener() {
            @Override
            public void onConnect() {
                // Skips the call while a fetch is in flight or after one succeeded, so repeated
                // connect broadcasts do not start parallel requests.
                if (!items_got) {
                    getItems(restApi,languageManage);
                }
            }

            @Override
            public void onDisconenct() {

            }
        });



        UserInfo userInfo = new UserInfo(getApplicationContext());
        if (intent.hasExtra("utm_source")){
            utm_source = intent.getStringExtra("utm_source");
        }


            // The user id is checked in both modes. Outside banner mode the button's visibility
            // waits for the plan response.
            if (!intent.hasExtra("asBanner")) {
                // The user id is read on each tap, not once at creation.
                button_holder.setOnClickListener((f) -> {
                   if (userInfo.getuserIntegerId()<=0){
                       startActivity (new Intent(Subscribe.this, SignupActivity.class));
                       finish();
                   } else {
                       startSub();
                   }
                });
            } else {
                spinButton.setVisibility(View.GONE);
                button_holder.setVisibility(View.VISIBLE);
                // In banner mode the id is read only once here, so the chosen listener stays fixed
                // for the life of the page.
                if (userInfo.getuserIntegerId()<=0){
                    button_holder.setOnClickListener((f) -> {
                        startActivity (new Intent(Subscribe.this, SignupActivity.class));
                        finish();
                    });
                }
                else {
                    button_holder.setOnClickListener((f) -> {
                        startSub();
                    });
                }
            }



        // Outside the Iranian locale the alert is shown and the button is made usable at once,
        // without waiting for the plan response.
        if (! languageManage.isIranian()){
            alertiranian.setVisibility(View.VISIBLE);
            spinButton.setVisibility(View.GONE);
            spinKitView.setVisibility(View.GONE);
            button_holder.setVisibility(View.VISIBLE);
        }else{
            alertiranian.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RestApi created in onCreate when the page goes away.
        restApi.destroy();
    }


    public void startSub(){
        UserInfo userInfo = new UserInfo(getApplicationContext());
        // An already subscribed user only gets a toast; no event is logged and no page opens.
        if (userInfo.getusersubscribed()) {
            new CustomFontToast(getResources().getString(R.string.alreadysubscribed), getApplicationContext());
        } else {
            // Analytics failures are swallowed so they cannot stop the payment page from opening.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("Source", utm_source);
                mFirebaseAnalytics.logEvent("GalneNorSubscribe", bundle);
            }catch (Exception e){

            }
            // The payment page is keyed by the numeric user id. For example, id 42 gives
            // api_link_url followed by "subscribe/payment/42", which is opened by whatever app
            // handles ACTION_VIEW for that link.
            String url = RestApi.api_link_url+"subscribe/payment/" + userInfo.getuserIntegerId();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }


    private void getItems(RestApi restApi, LanguageManage languageManage) {
        // Set before the request so a reconnect during the call does not start a second one.
        items_got = true;
        restApi.getSubscriptionItems(new RestApi.OnSubItemsReceived() {
            @Override
            public void onSubItemsReceived(List<SubscriptionItems> subscriptionItems) {
                // Any response, even an empty one, ends the loading state and shows the button.
                spinButton.setVisibility(View.GONE);
                spinKitView.setVisibility(View.GONE);
                button_holder.setVisibility(View.VISIBLE);
                if (subscriptionItems != null && subscriptionItems.size()>0){
                    items.setVisibility(View.VISIBLE);
                    SubItemsAdapter subItemsAdapter = new SubItemsAdapter(Subscribe.this,subscriptionItems,languageManage);
                    items.setAdapter(subItemsAdapter);
                    // Every plan tap goes through the same sign-in check as the button. The tapped
                    // item is not passed on, so payment opens the same per-user page whichever
                    // plan was chosen.
                    subItemsAdapter.setOnItemClickListener((item, position) -> {
                        UserInfo userInfo =new UserInfo(Subscribe.this);
                        int id = userInfo.getuserIntegerId();
                        if (id<=0){
                            Intent intent = new Intent(Subscribe.this,SignupActivity.class);
                            startActivity (intent);
                            finish();
                        }else {
                            startSub();
                        }
                    });
                }else{
                    // A null or empty list leaves the plan list without an adapter and allows a
                    // retry on the next reconnect.
                    items_got = false;
                }
            }

            @Override
            public void onError() {
                // Both spinners are hidden and the button is shown. The reset flag lets the next
                // reconnect retry.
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
        try{
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; catching it keeps a pause without a prior registration from crashing.
            unregisterReceiver(receiver);
        }catch (IllegalArgumentException i){
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            // The receiver is registered only while the page is in the foreground, so reconnect
            // retries happen only then.
            registerReceiver(receiver, intentFilter);
        }catch (IllegalArgumentException i){
        }
    }
}

/*
 * Builds the app's home screen. onCreate applies the stored theme and language, inflates one of
 * two layouts and wires the navigation buttons. It then starts RestApi requests for the slider,
 * news, tutorials, top designs, badges, shop products and the signed-in account. Those results
 * come back on callbacks into the two updateSplashPage overloads and setupUserInfo, which fill the
 * RecyclerViews, the auto-scrolling pager (with native ad slides for unsubscribed users) and the
 * user level card. A NetworkChangeReceiver, registered in onResume and unregistered in onPause,
 * repeats the splash request on reconnect while isAdShown is false. Firebase Remote Config drives
 * a new-version dialog, and bottom sheets list local project files (pish) and settings (settings),
 * with storage permission requested first on API 23 and up.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ma.textgraphy.data.models.BadgeCounter;
import com.ma.textgraphy.data.models.Login;
import com.ma.textgraphy.data.models.Newsspactor;
import com.ma.textgraphy.data.models.ProductsSplashActor;
import com.ma.textgraphy.data.models.Subscribtion;
import com.ma.textgraphy.data.models.Tabssplas;
import com.ma.textgraphy.data.models.Tabsucs;
import com.ma.textgraphy.data.models.Topsactors;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.Adapters.NewsSpadapter;
import com.ma.textgraphy.Adapters.ProductsSplashAdapter;
import com.ma.textgraphy.Adapters.Projesadapter;
import com.ma.textgraphy.Models.PairFile;
import com.ma.textgraphy.ui.tops.adapters.TopsAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.ma.textgraphy.CustomViews.CustomTypefaceSpan;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorEditText;
import com.ma.textgraphy.view.customViews.UserLevelView;
import com.ma.textgraphy.CustomViews.magic.view.MagicButton;
import com.ma.textgraphy.Enums.Markets;
import com.ma.textgraphy.ui.vitrine.VitrinActivity;
import com.ma.textgraphy.ui.blog.PostsActivity;
import com.ma.textgraphy.ui.blog.post.NewsView;
import com.ma.textgraphy.ui.challenge.Challenges;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.ui.user.profile.UserProfileActivity;
import com.ma.textgraphy.ui.user.register.SignupActivity;
import com.ma.textgraphy.ui.user.subscription.Subscribe;
import com.ma.textgraphy.ui.tops.Tops;
import com.ma.textgraphy.ui.tops.topview.TopView;
import com.ma.textgraphy.Functionary.ContextWrapper;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.NewUserInfo;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.Functionary.ZipArchive;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.db.CirclesDB;
import com.ma.textgraphy.db.DBAdapter;
import com.ma.textgraphy.db.Fonts;
import com.ma.textgraphy.data.models.Likes;
import com.ma.textgraphy.db.Likessaver;
import com.ma.textgraphy.viewpagers.AutoScrollViewPager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Splash extends AppCompatActivity {
    /**
     * Network client for every server call on this screen; it is created in onCreate after the
     * local database work and released in onDestroy, which checks it for null first.
     */
    RestApi apiser;
    UserInfo userInfo;
    DBAdapter db;
    Typeface typeface, po;
    List<Fonts> font;
    List<Likes> like;
    /**
     * Result of the latest directory scan in getProjectFiles or getProjectFilesJamedadi; the
     * emptiness check later in the same method reads this field, so the scan has to run first.
     */
    private File[] listFile;
    boolean closedInterialAd = false;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    CircleImageView userprofile;
    Handler handler = new Handler();
    com.ma.textgraphy.CustomViews.magic.view.MagicButton newbtn;
    TextView tt4, tt6, tt7, tt8, tt9, tt10, tt11, user_level_name, user_name, user_level_upgrade, user_profile_button, sharer, sharefriends, amouzesh, newsmore, topmore, tutomore;
    LinearLayout t6, t7, t8;
    ImageView ins, sap, tel, apa, rub, gap;
    String li1 = "";
    /**
     * theem mirrors the theme id read in onCreate and picks light or dark dialogs. per records
     * which storage-gated action to resume after a permission grant (1 gallery, 2 project sheet).
     * chlc holds the id of the first challenge badge from the last splash response. lanng is the
     * language id captured at startup and used to pre-check the settings radios. chl and jmd keep
     * the last shown challenge and shop badge counts.
     */
    int theem = 0, per = 0, chlc = 0, limiter = 0, lanng = 3, nb = 1, chl = 0, jmd = 0;
    private static final int REQ_CODE = 9;
    SharedPreferences prefs, prefss;
    private File[] listFile2;
    LanguageManage languageManage;
    /**
     * Parallel arrays built by getProjectFiles: index i in both refers to the same file, with the
     * hidden projects folder's files first and the archive folder's files after them.
     */
    private String[] FileNameStrings;
    private String[] FilePathStrings;
    RecyclerView topsrec, newsrec, tutorec;
    /**
     * Backing lists handed to the tops, news and tutorial adapters; updateSplashPage clears and
     * refills them before attaching a new adapter, so a repeated response replaces the items
     * rather than appending to them.
     */
    List<Topsactors> topsactorsSpls = new ArrayList<>();
    List<Newsspactor> postsnews = new ArrayList<>();
    List<Newsspactor> poststuto = new ArrayList<>();
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;
    NestedScrollView nestedScrollView;
    TapsellAd adtab = null;
    SpinKitView pgb;

    public static boolean senddata3 = true;
    ThemeOptions themeOptions;
    UserLevelView userLevelView;
    RelativeLayout relativeLayout_main;
    UserSawAds userSawAds;

    RelativeLayout tops_rec, news_rec, tuto_rec;
    TabLayout tab_layout;
    AutoScrollViewPager viewPager;
    /**
     * Shop item id the user had last seen when onCreate ran; onResume compares it with the current
     * stored value to decide whether the shop badge can be hidden.
     */
    int lastproduct =0;
    FirebaseAnalytics firebaseAnalytics;

    static {
        // Enables vector drawables from resources on older Android versions
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Releases the RestApi client when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiser != null)
            apiser.destroy();
    }

    /**
     * isAdShown stays false until a splash response with slider data arrives. The network listener
     * repeats the splash, products and login requests on reconnect only while it is false, and
     * updateSplashPage sets it from whether slider data was present.
     */
    boolean senddata= false, senddata2 = true, isAdShown=true;
    /**
     * Startup runs in this order. The theme and language are applied first, because setTheme has
     * to run before super.onCreate and setContentView. Then the layout is wired, local databases
     * are reset, and Remote Config and the server requests are started. Click handlers and fonts
     * come last. Server results arrive later on callbacks, so every view they touch must already
     * be found here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        userSawAds = new UserSawAds(Splash.this);

//Set Theme mode
        themeOptions = new ThemeOptions(getApplicationContext());
        // Theme id 0 selects the light AppTheme; any other stored value selects AppTheme_bl,
        // together with the plashw layout inflated further down.
        int theeme = themeOptions.getCurrentTheme();
        // Tapsell Plus initialisation errors are swallowed, so a failure there does not stop the
        // home screen from opening.
        try { TapsellPlus.initialize(this, "YOUR_TAPSELL_PLUS_KEY"); } catch (Exception e){}
        if (theeme == 0) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppTheme_bl);
        }
        isAdShown = false;

        languageManage = new LanguageManage(getApplicationContext());
        // lanng keeps the language as it was before the 0 check below, so on a first run it stays
        // 0 while the stored value becomes 1.
        lanng = languageManage.getLanguage();
        languageManage.setLanguage();
        theem = theeme;
        userInfo = new UserInfo(getApplicationContext());
        // Called only after setTheme, so the chosen style applies to the layout inflated next.
        super.onCreate(savedInstanceState);
        if (theem == 0) {
            setContentView(R.layout.plash);
        } else {
            setContentView(R.layout.plashw);
        }
        // A stored language of 0 is treated as not yet chosen: it is replaced by 1 and the
        // settings sheet opens, where the language radio buttons write 2, 3 or 4.
        if(languageManage.getLanguage() == 0){
            languageManage.updateLanguage(1);
            settings();
        }



//Add listener for network status
         intentFilter = new IntentFilter();
        // Only connectivity changes are matched. The receiver is registered in onResume and
        // unregistered in onPause, so reconnect handling runs only while this screen is in the
        // foreground.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
         receiver = new NetworkChangeReceiver();

//Defines assets of the page
         typeface = languageManage.getDefaultTypefaceLight();
         po = languageManage.getTypefaceMedium();
        // The Firebase token can be null here; in that case it is replaced by the "nill" marker
        // before being sent to the server.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        tt4 = (TextView) findViewById(R.id.textView9);
        tt6 = (TextView) findViewById(R.id.o26);
        tt7 = (TextView) findViewById(R.id.o27);
        tt8 = (TextView) findViewById(R.id.o28);
        t6 = (LinearLayout) findViewById(R.id.ot26);
        t7 = (LinearLayout) findViewById(R.id.ot27);
        t8 = (LinearLayout) findViewById(R.id.ot28);
        tt9 = (TextView) findViewById(R.id.project_open);
        tt10 = (TextView) findViewById(R.id.chalenges);
        tt11 = (TextView) findViewById(R.id.chalengescount);
        amouzesh = (TextView) findViewById(R.id.amouzesh);
        sharefriends = (TextView) findViewById(R.id.sharefriends);
        tab_layout = findViewById(R.id.tab_layout);
        nestedScrollView = findViewById(R.id.nested_main);
        relativeLayout_main = findViewById(R.id.relativeLayout_main);
//Change textview's texts
        TextView appNameTextView = (TextView) findViewById(R.id.appNameTextView);
        TextView verNameTextView = (TextView) findViewById(R.id.appVersionTextView);
        verNameTextView.setTypeface(languageManage.getDefaultTypefaceLight());
        appNameTextView.setTypeface(languageManage.getTypefaceMedium());
        if (themeOptions.getCurrentTheme() == 0) {
            appNameTextView.setTextColor(Color.BLACK);
        }else{
            appNameTextView.setTextColor(Color.WHITE);
        }
        Rect textShaderRect = new Rect();
        // Measures the app name in its current font so that the gradient spans exactly the drawn
        // text.
        appNameTextView.getPaint().getTextBounds(appNameTextView.getText().toString(), 0, appNameTextView.getText().toString().length(), textShaderRect);
        // Diagonal gradient from blue at the text's top-left to magenta at its bottom-right. For
        // text measuring 300 by 40 pixels it runs from (0,0) to (300,40), and CLAMP extends the
        // end colours beyond that box.
        Shader textShader = new LinearGradient(0, 0, textShaderRect.width(), textShaderRect.height(),
                new int[]{
                        Color.rgb(11, 87, 213),
                        Color.rgb(207, 5, 190),
                },
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        appNameTextView.getPaint().setShader(textShader);
        appNameTextView.setAlpha(1);
        // The version label shows the installed versionName; if the package info is missing, the
        // label is left unchanged.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            verNameTextView.setText(pInfo.versionName+"");
        } catch (PackageManager.NameNotFoundException e) {}

        // After 700 ms the intro panel is removed and the scrolling home content is shown. The 200
        // ms ticks do nothing, so this acts as a one-shot delay on the main thread.
        new CountDownTimer(700, 200) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                relativeLayout_main.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);

            }
        }.start();
        // Passes the current counter plus one to UserSawAds. The same call runs again after the
        // new-project button is set up, so each onCreate makes it twice.
        userSawAds.plusplusCurrentId(userSawAds.getCurrentInt() + 1);

        int intt = userSawAds.getCurrentInt() % 5;

        tops_rec  = (RelativeLayout) findViewById(R.id.tops_rec);
        news_rec  = (RelativeLayout) findViewById(R.id.news_rec);
        tuto_rec  = (RelativeLayout) findViewById(R.id.tuto_rec);

        // Reaches into TabLayout's view tree. Child 0 is the tab strip, and its children are the
        // tab views in the order news, tops, tutorials. Each tab view's second child is cast to
        // its label TextView. Changing the tab order in the layout means changing these indices.
        LinearLayout news = (LinearLayout) ((LinearLayout) tab_layout.getChildAt(0)).getChildAt(0);
        LinearLayout tutos = (LinearLayout) ((LinearLayout) tab_layout.getChildAt(0)).getChildAt(2);
        LinearLayout tops = (LinearLayout) ((LinearLayout) tab_layout.getChildAt(0)).getChildAt(1);

        TextView textViewTabItemNews = (TextView) news.getChildAt(1);
        TextView textViewTabItemTuto = (TextView) tutos.getChildAt(1);
        TextView textViewTabItemTops = (TextView) tops.getChildAt(1);

        // The tops label starts in the medium face because tab 1 is the one selected at startup.
        textViewTabItemNews.setTypeface(typeface);
        textViewTabItemTuto.setTypeface(typeface);
        textViewTabItemTops.setTypeface(po);


        // select the Tab in Second position(i.e. Position one) in tablayout
        new Handler().postDelayed(() -> tab_layout.getTabAt(1).select(), 10);

        // Tab 1 (tops) is selected after a 10 ms post rather than immediately. The listener
        // registered here then shows one of the three list containers for each selection.
        tab_layout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Ignore tab events while the tab layout is hidden
                if (tab_layout.getVisibility() == View.GONE)
                    return;
                // Every label is reset to the light face and every container is hidden first, so
                // after each selection exactly one tab is highlighted and one list is visible.
                // Positions map 0 to news, 1 to tops and 2 to tutorials; any other position leaves
                // all three hidden.
                textViewTabItemNews.setTypeface(typeface);
                textViewTabItemTuto.setTypeface(typeface);
                textViewTabItemTops.setTypeface(typeface);


                tops_rec.setVisibility(View.GONE);
                news_rec.setVisibility(View.GONE);
                tuto_rec.setVisibility(View.GONE);

                if (tab.getPosition() == 1) {
                    textViewTabItemTops.setTypeface(po);
                    tops_rec.setVisibility(View.VISIBLE);
                } else if (tab.getPosition()==0) {
                    textViewTabItemNews.setTypeface(po);
                    news_rec.setVisibility(View.VISIBLE);
                }else if (tab.getPosition()==2) {
                    textViewTabItemTuto.setTypeface(po);
                    tuto_rec.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LinearLayout btn_support = (LinearLayout) findViewById(R.id.btn_support);
        ImageView drawable_img = (ImageView) findViewById(R.id.drawable_img);


       // The beat animation is kept only for the support-us variant; subscribers get the share
       // icon with the animation cleared.
       Animation anim = AnimationUtils.loadAnimation(this, R.anim.beat);
        drawable_img.setAnimation(anim);

        // Subscribers see a share button that sends an invitation text with their referral code;
        // everyone else gets a support button that opens TapVideo.
        if (userInfo.getusersubscribed()){
            /*
            share with friends
             */
            drawable_img.setImageResource(R.drawable.sp_share_drawable_new);
            drawable_img.setAnimation(null);
            sharefriends.setText(getResources().getString(R.string.sharewithfriends));
            btn_support.setOnClickListener(v -> {
                String MarketName =getResources().getString(R.string.mktname);
                String MarketLink = getResources().getString(R.string.market_app_link);
                // The invitation is the sharemessage string with the referral code appended. The
                // {MARKET_APP_LINK} placeholder is then replaced by the market_app_link string and
                // {MARKET_NAME} by mktname; a message without placeholders is sent unchanged.
                String shareMsg = getResources().getString(R.string.sharemessage) + userInfo.getuserrefercode();
                shareMsg = shareMsg.replace("{MARKET_APP_LINK}", MarketLink);
                shareMsg = shareMsg.replace("{MARKET_NAME}", MarketName);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsg);
                // A chooser is shown so the user picks the target app each time; the subject is
                // empty.
                startActivity(Intent.createChooser(sendIntent,"Share"));
            });
        }else {
            /*
            support us
             */
            btn_support.setOnClickListener(v -> {
                                    // Both language branches start TapVideo with the same slide
                                    // transition.
                                    if (languageManage.isIranian()){
                        Intent i = new Intent(Splash.this, TapVideo.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }else {
                        Intent i = new Intent(Splash.this, TapVideo.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }

            });
        }

        RelativeLayout chalengrel = (RelativeLayout) findViewById(R.id.chalengesrel);

        // The amouzesh label opens PostsActivity with akhbar set to 1, as the news see-all link
        // does; the tutorial see-all link below starts PostsActivity without that extra.
        amouzesh.setOnClickListener(v -> {
            Intent i = new Intent(Splash.this, PostsActivity.class);
            i.putExtra("akhbar", 1);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        });


        // Remote Config is set up with default settings and the XML defaults, so getString returns
        // the bundled defaults until a fetched set is activated.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        // fetch takes its cache expiration in seconds, so values fetched less than 1000 seconds
        // ago are served from the cache instead of the network.
        long cacheExpiration = 1000;
        // The welcome check runs whether or not the fetch succeeded. On success the fetched values
        // are activated first; otherwise displayWelcomeMessage reads the previously active or
        // default values.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                mFirebaseRemoteConfig.activateFetched();
            }
            displayWelcomeMessage();
        });





        /* ----------------------------------- Tops --------------------------------- */

        Display display = getWindowManager().getDefaultDisplay();
        topsrec = (RecyclerView) findViewById(R.id.recyclertps);
        tutomore = (TextView) findViewById(R.id.tutoall);

        tutorec = (RecyclerView) findViewById(R.id.recyclertuto);

        newsmore = (TextView) findViewById(R.id.newsall);
        newsrec = (RecyclerView) findViewById(R.id.recyclernews);

        topmore = (TextView) findViewById(R.id.topall);

        topmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Splash.this, Tops.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        newsmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, PostsActivity.class);
                i.putExtra("akhbar", 1);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        tutomore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, PostsActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });


        // Spinner that the slider adapter shows while a remote slide image is loading.
        pgb = (SpinKitView) findViewById(R.id.progressBarvi);

        /*---------------------------------- DB stuff ------------------------------------*/

        checklikedqueries();


        // These four databases are deleted on every onCreate, so what they held does not survive a
        // return to this screen; the CirclesDB rows are also cleared further down.
        getApplicationContext().deleteDatabase("db_circles");
        getApplicationContext().deleteDatabase("db_calligraohies_layers");
        getApplicationContext().deleteDatabase("db_calligraohies");
        getApplicationContext().deleteDatabase("db_undo_redo");




        // Created only after checklikedqueries and the database deletion, so the first server call
        // starts after that synchronous disk work has finished.
        apiser = new RestApi(this);
// Change view of pager
        viewPager = (AutoScrollViewPager) findViewById(R.id.vpager);

        /* ----------------------------------- get challenges data --------------------------------- */
            prefss = getSharedPreferences("challenges", MODE_PRIVATE);
            // Last challenge id the user acknowledged, default 0. It is sent with the splash
            // request and compared with chlc in onResume.
            int chalid = prefss.getInt("chalid", 0);
            prefss.getInt("lasttab", 0);
            prefss.getString("lasttitr", "وبسایت رسمی نمونه");
            prefss.getString("lastlink", "http://textstudio.example");
            prefss.getString("lasttas", "null");
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

// new user
            UserInfo userInfo = new UserInfo(Splash.this.getApplicationContext());
        // A device integer id of 0 means this install is not registered yet; NewUserInfo registers
        // it with the current token, the value 2 and the display.
        if (userInfo.getuserDeviceIntegerid()== 0) {
            NewUserInfo userData = new NewUserInfo(Splash.this.getApplicationContext());
            userData.setNewUser(refreshedToken, 2, display);
        }


// get new info if needed
            UserInfo userData = new UserInfo(Splash.this.getApplicationContext());
            // Snapshot taken before any server call, so onResume can tell whether the user opened
            // the shop after this screen started.
            lastproduct = userData.getLastVitrinSaw();
            int OSVer =  Build.VERSION.SDK_INT;
            int AppVer = pInfo.versionCode;

        // Firebase token
            if (refreshedToken == null || refreshedToken == userData.getuserDeviceFirebaseToken()) {
                // Each value sent to the server below is the "nill" marker when it has not changed
                // since the last stored device record, and the new value otherwise. Here the token
                // becomes "nill" when it is null or when the == comparison with the stored token
                // holds.
                refreshedToken = "nill";
            }

        // Lang
        String  lang = "nill" ;
            // Example: with stored language 3 and current language 4 the request sends "4"; equal
            // values send "nill".
            if (languageManage.getLanguage() != userData.getuserDeviceIntegerLang()){
                lang = String.valueOf(languageManage.getLanguage());
            }

        // OS Ver
        String OSV = "nill" ;
            // For example, a device updated from SDK 29 to 30 sends "30"; an unchanged SDK sends
            // "nill".
            if (OSVer != userData.getuserDeviceIntegerOsVersion()) {
                OSV = String.valueOf(Build.VERSION.SDK_INT);
            }

        // App ver
            String app = "nill";
            String abc = "nill";
            // A changed versionCode sends the new version along with the market info. It also
            // subscribes to the "news" topic and to a topic named after the version code, for
            // example "57" for versionCode 57.
            if (AppVer != userData.getuserDeviceIntegerAppVersion()) {
                abc = String.valueOf(TapsellInfos.market_info);
                app = String.valueOf(AppVer);
                    FirebaseMessaging.getInstance().subscribeToTopic("news");
                    FirebaseMessaging.getInstance().subscribeToTopic(pInfo.versionCode+"");
            }

        // Theme
            String theme = "nill";
            // A changed theme also sends the market info, so abc is filled when either the version
            // or the theme differs.
            if (theeme != userData.getuserDeviceIntegerTheme()) {
                theme = String.valueOf(theeme);
                abc = String.valueOf(TapsellInfos.market_info);
            }

            String deviceidid = "nill";
            // The stored device id is forwarded when the != check against the "nill" marker holds;
            // otherwise "nill" itself is sent.
            if (userData.getuserDeviceid()!="nill"){
                deviceidid = userData.getuserDeviceid();
            }


            // Account refresh runs only for a signed-in user (integer id above 0). The stored id,
            // password, login token and device id are checked on the server, and the success
            // callback overwrites the local profile.
            if (userInfo.getuserIntegerId() > 0) {
                    apiser.CheckUserLoggedin(new RestApi.OnRegisterUser() {
                        @Override
                        public void OnRegistered(User users, Login login, Subscribtion subscribtion) {
                            userInfo.setuseId(users.getUserid());
                            userInfo.setuseremail(users.getEmail());
                            userInfo.setuserfirstname(users.getFirstname());
                            userInfo.setuserlastname(users.getLastname());
                            // The phone number from the server is stored with a leading 0
                            // prepended, for example 9123456789 becomes 09123456789.
                            userInfo.setuserphone("0" +users.getPhone());
                            userInfo.setusername(users.getUsername());
                            userInfo.setuserprofilephoto(users.getPhoto());
                            // The score arrives as a string and is parsed with Integer.parseInt,
                            // so it must be a plain decimal integer; anything else throws
                            // NumberFormatException inside this callback.
                            userInfo.setuserscore(Integer.parseInt(users.getUserscore()));
                            userInfo.setuserrefercode(users.getReferral());
                            userInfo.setuserpass(login.getPassword());
                            // Subscription state comes only from the remaining days: 30 days marks
                            // the user as subscribed, while 0 or a negative count marks them as
                            // not subscribed.
                            if (subscribtion.getDays()>0){
                                userInfo.setusersubscribed(true);
                            }else {
                                userInfo.setusersubscribed(false);
                            }
                            userInfo.setusersubscribemarket(subscribtion.getMarket());
                            userInfo.setusersubscribedays(subscribtion.getDays());
                            // Redraws the user card from the values just stored.
                            setupUserInfo();
                        }

                        @Override
                        public void onFailed() {

                        }

                        @Override
                        public void notFilled() {

                            // notFilled wipes the locally stored account (id 0, nulls, zero score
                            // and subscription) and redraws the card, so setupUserInfo then shows
                            // the sign-up and login buttons.
                            userInfo.setuseId(0);
                            userInfo.setuseremail(null);
                            userInfo.setuserfirstname(null);
                            userInfo.setuserlastname(null);
                            userInfo.setuserphone(null);
                            userInfo.setusername(null);
                            userInfo.setuserprofilephoto(null);
                            userInfo.setuserscore(0);
                            userInfo.setuserpass(null);
                            userInfo.setuserlogintoken(null);
                            userInfo.setusersubscribed(false);
                            userInfo.setusersubscribemarket(0);
                            userInfo.setusersubscribedays(0);
                            setupUserInfo();
                        }

                        @Override
                        public void onError(String response, String event) {

                        }
                    }, userInfo.getuserId(), userInfo.getuserpass(), userInfo.getuserlogintoken(), userInfo.getuserDeviceid());
                }


        /* ----------------------------------- get splash page data --------------------------------- */

            String finalRefreshedToken = refreshedToken;
            // The splash request carries the change markers built above, plus the challenge id and
            // the last seen shop item. On success isAdShown becomes true and the response fills
            // the page. On failure updateSplashPage receives nulls, which installs the placeholder
            // slide.
            apiser.getSplashPage(new RestApi.OnSplashPageRetrieved() {
                @Override
                public void onReceived(List<Tabssplas> poets, List<Newsspactor> posts, List<Newsspactor> pots, List<Topsactors> admviews, boolean newUser, List<BadgeCounter> ChallengesBadge, List<Tabsucs> lastseen, int jamedadiBadge) {
                    isAdShown = true;
                    updateSplashPage(poets, posts, pots, admviews, newUser, finalRefreshedToken, display, ChallengesBadge, lastseen, jamedadiBadge);
                }

                @Override
                public void onFiled() {
                    isAdShown = false;
                    updateSplashPage(null, null, null, null, false, null, display, null, null, 0);
                }
            }, refreshedToken, lang, theme, deviceidid, languageManage.getLanguage(), chalid, app, OSV, userData.getLastVitrinSaw(), abc);


            // Products are requested separately; a failure leaves the shop strip as it was,
            // because only a non-empty list makes it visible.
            apiser.getSplashproducts(new RestApi.OnSplashproductsRetrieved() {
                @Override
                public void onReceived(List<ProductsSplashActor> jamedadis) {
                    updateSplashPage(jamedadis);
                }

                @Override
                public void onFiled() {

                }
            }, languageManage.getLanguage());


        /* ----------------------------------- check internet status and complete stuff  --------------------------------- */

        String finalLang = lang;
        // Effectively final copies, so the anonymous listener below can capture values that were
        // reassigned above.
        String finalTheme = theme;
        String finalDeviceid = deviceidid;
        String finalApp = app;
        String finalOSV = OSV;
        String finalAbc = abc;
        // On each reconnect, the splash, products and account requests are repeated only while
        // isAdShown is false, that is after the last splash request failed or returned no slider
        // data. Registration of a still unregistered device is retried on every reconnect,
        // regardless of that flag.
        receiver.setOnConnectionListener(new NetworkChangeReceiver.OnNetworkChangedListener() {
            @Override
            public void onConnect() {
                // A fresh UserInfo shadows the field here, so the checks below use the values
                // stored at the moment of reconnect.
                UserInfo userInfo = new UserInfo(getApplicationContext());
                if (!isAdShown){
                    apiser.getSplashPage(new RestApi.OnSplashPageRetrieved() {
                        @Override
                        public void onReceived(List<Tabssplas> poets, List<Newsspactor> posts, List<Newsspactor> pots, List<Topsactors> admviews, boolean newUser, List<BadgeCounter> ChallengesBadge, List<Tabsucs> lastseen, int jamedadiBadge) {
                            updateSplashPage(poets, posts, pots, admviews, newUser, finalRefreshedToken, display, ChallengesBadge, lastseen, jamedadiBadge);
                        }

                        @Override
                        public void onFiled() {
                            updateSplashPage(null, null, null, null, false, null, display, null, null, 0);
                        }
                    }, finalRefreshedToken, finalLang, finalTheme, finalDeviceid, languageManage.getLanguage(), chalid, finalApp, finalOSV, userInfo.getLastVitrinSaw(), finalAbc);

//                    get products
                    apiser.getSplashproducts(new RestApi.OnSplashproductsRetrieved() {
                        @Override
                        public void onReceived(List<ProductsSplashActor> jamedadis) {
                            updateSplashPage(jamedadis);
                        }

                        @Override
                        public void onFiled() {

                        }
                    }, languageManage.getLanguage());

                    if (userInfo.getuserIntegerId() > 0) {
                        apiser.CheckUserLoggedin(new RestApi.OnRegisterUser() {
                            @Override
                            public void OnRegistered(User users, Login login, Subscribtion subscribtion) {
                                userInfo.setuseId(users.getUserid());
                                userInfo.setuseremail(users.getEmail());
                                userInfo.setuserfirstname(users.getFirstname());
                                userInfo.setuserlastname(users.getLastname());
                                userInfo.setuserphone("0" +users.getPhone());
                                userInfo.setusername(users.getUsername());
                                userInfo.setuserprofilephoto(users.getPhoto());
                                userInfo.setuserscore(Integer.parseInt(users.getUserscore()));
                                userInfo.setuserrefercode(users.getReferral());
                                userInfo.setuserpass(login.getPassword());
                                // Unlike the onCreate path, this path also keeps the "subscribed"
                                // messaging topic in step with the subscription: it subscribes
                                // when days are above 0 and unsubscribes otherwise.
                                if (subscribtion.getDays()>0){
                                    userInfo.setusersubscribed(true);
                                    FirebaseMessaging.getInstance().subscribeToTopic("subscribed");
                                }else {
                                    userInfo.setusersubscribed(false);
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed");
                                }
                                userInfo.setusersubscribemarket(subscribtion.getMarket());
                                userInfo.setusersubscribedays(subscribtion.getDays());
                                setupUserInfo();
                            }

                            @Override
                            public void onFailed() {

                            }

                            @Override
                            public void notFilled() {

                                userInfo.setuseId(0);
                                userInfo.setuseremail(null);
                                userInfo.setuserfirstname(null);
                                userInfo.setuserlastname(null);
                                userInfo.setuserphone(null);
                                userInfo.setusername(null);
                                userInfo.setuserprofilephoto(null);
                                userInfo.setuserscore(0);
                                userInfo.setuserpass(null);
                                userInfo.setuserlogintoken(null);
                                userInfo.setusersubscribed(false);
                                userInfo.setusersubscribemarket(0);
                                userInfo.setusersubscribedays(0);
                                setupUserInfo();
                            }

                            @Override
                            public void onError(String response, String event) {

                            }
                        }, userInfo.getuserId(), userInfo.getuserpass(), userInfo.getuserlogintoken(), userInfo.getuserDeviceid());
                    }

                }

                // Device registration is retried here with the value 1 instead of 2 and a token
                // read at reconnect time, after subscribing to the "news" topic.
                if (userInfo.getuserDeviceIntegerid()== 0){
                    FirebaseMessaging.getInstance().subscribeToTopic("news");
                    String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                    NewUserInfo userData = new NewUserInfo(Splash.this.getApplicationContext());
                    userData.setNewUser(refreshedToken,1, getWindowManager()
                            .getDefaultDisplay());
                }
            }

            @Override
            public void onDisconenct() {

            }
        });




                // CirclesDB is opened, emptied of all rows and closed during startup.
                CirclesDB cdb = new CirclesDB(getApplicationContext());
        cdb.open();
        cdb.deleteall();
        cdb.close();



        /* ----------------------------------- Set Themes --------------------------------- */
        if (theeme == 0) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.AppTheme_bl);
        }


        chalengrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, Challenges.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });


        /* ----------------------------------- Create project folder if it doesn't exist --------------------------------- */
        String FILE_DIR = "" + Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.direim) + "/project";
        // The project folder path is the external storage root, then the direim string, then
        // "/project". It is created with any missing parents only when absent, and the mkdirs
        // result is not checked.
        File dir = new File(FILE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        TextView about = (TextView) findViewById(R.id.about_splash);

        sharer = (TextView) findViewById(R.id.share_splash);

        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, Aboutus.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        setupUserInfo();


        // The share label opens the settings bottom sheet.
        sharer.setOnClickListener(v -> settings());
        ins = (ImageView) findViewById(R.id.instagram);
        sap = (ImageView) findViewById(R.id.soroush);
        tel = (ImageView) findViewById(R.id.telegram);
        apa = (ImageView) findViewById(R.id.aparat);
        gap = (ImageView) findViewById(R.id.gap);
        rub = (ImageView) findViewById(R.id.rubika);

        newbtn = (MagicButton) findViewById(R.id.magic_button);
        // startview is posted so that it runs after the button has been laid out.
        newbtn.post(() -> newbtn.startview());
        userSawAds.plusplusCurrentId(userSawAds.getCurrentInt() + 1);

        /* ----------------------------------- Create New Project layout listener --------------------------------- */
        newbtn.setMagicButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setnb(2) changes the button's state before DesignActivity starts 490 ms later,
                // after which this activity finishes; onResume calls setnb(1) when the screen
                // returns.
                newbtn.setnb(2);
                final Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {
                    Intent i = new Intent(Splash.this, DesignActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }, 490);

            }
        });


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(640, 100);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);


        // Each social icon tries its first intent and, when starting it throws, opens the web
        // address in the catch block instead; the video icon has only a web link.
        ins.setOnClickListener(v -> {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/textstudio"));
                startActivity(intent);
                intent.setPackage("com.instagram.android");
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/textstudio"));
                startActivity(intent);
            }
        });


        tel.setOnClickListener(v -> {
            Intent intent;
            try {
                Uri uri = Uri.parse("tg://resolve?domain=textstudio");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                // Restricting the intent to the app package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which sends control to the
                // web fallback.
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/textstudio"));
                startActivity(intent);
            }


        });

        sap.setOnClickListener(v -> {
            Intent intent;
            try {
                Uri uri = Uri.parse("soroush://channel/textstudio");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("mobi.mmdt.ott");
                startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sapp.ir/textstudio"));
                startActivity(intent);
            }


        });

        apa.setOnClickListener(v -> {
            Intent intent;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://aparat.com/textstudio"));
            startActivity(intent);


        });

        gap.setOnClickListener(v -> {
            Intent intent;
            try {
                Uri uri = Uri.parse("gap://@textstudio");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.gapafzar.messenger");
                startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://gap.im/textstudio"));
                startActivity(intent);
            }


        });

        rub.setOnClickListener(v -> {
            Intent intent;
            try {
                Uri uri = Uri.parse("rubika://l.rubika.ir/textstudio");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("ir.resaneh1.iptv");
                startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://rubika.ir/textstudio"));
                startActivity(intent);
            }


        });

        // Opening the gallery needs WRITE_EXTERNAL_STORAGE on API 23 and up. When it is missing,
        // per is set to 1 so that onRequestPermissionsResult opens Gallery after a grant. Below
        // API 23 the permission is granted at install time, so Gallery opens directly.
        tt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= 23) {
                    if (!checkPermission()) {
                        requestPermission();
                        per = 1;
                    } else {
                        Intent i = new Intent(Splash.this, Gallery.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);


                    }
                } else {
                    Intent i = new Intent(Splash.this, Gallery.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }


            }
        });


        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, VitrinActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        // Same permission gate for the project sheet, with per set to 2 so that a later grant
        // calls pish.
        t7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!checkPermission()) {
                        requestPermission();
                        per = 2;
                    } else {
                        pish();
                    }
                } else {
                    pish();
                }
            }
        });

        t8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash.this, Tops.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        // A plain click listener is also set on the same button; it opens DesignActivity at once,
        // without the 490 ms delay of the magic listener.
        newbtn.setOnClickListener(v -> {
            Intent i = new Intent(Splash.this, DesignActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

        });


        // Medium face for headings and links; body texts keep the light face set elsewhere.
        tt4.setTypeface(po);
        tt6.setTypeface(po);
        about.setTypeface(po);
        sharer.setTypeface(po);
        tt7.setTypeface(po);
        tt8.setTypeface(po);
        tt9.setTypeface(po);
        tt10.setTypeface(po);
        newsmore.setTypeface(po);
        topmore.setTypeface(po);
        tutomore.setTypeface(po);
        sharefriends.setTypeface(po);
        amouzesh.setTypeface(po);
    }




    /* ----------------------------------- Stuff related to Permissions --------------------------------- */

    private boolean checkPermission() {
        // Reports whether WRITE_EXTERNAL_STORAGE is currently granted to the app.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {
        // Both outcomes of the rationale check issue the same request with REQ_CODE 9, so no
        // explanation is shown before the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(Splash.this, WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(Splash.this, new String[]{WRITE_EXTERNAL_STORAGE}, REQ_CODE);

        } else {
            ActivityCompat.requestPermissions(Splash.this, new String[]{WRITE_EXTERNAL_STORAGE}, REQ_CODE);
        }
    }

    /**
     * Resumes the action stored in per after a grant: 1 opens Gallery, 2 opens the project sheet,
     * and any other value does nothing. Results for other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty grantResults array means the prompt was dismissed, and it gets the same toast
        // as a denial.
        switch (requestCode) {
            case REQ_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (per == 1) {
                        Intent inyt = new Intent(Splash.this, Gallery.class);
                        startActivity(inyt);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    } else if (per == 2) {
                        pish();
                    }
                } else {
                    new CustomFontToast(getResources().getString(R.string.acceptperm), Splash.this);
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The analytics instance is fetched again on each start.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    /* ----------------------------------- Check Status of APPS --------------------------------- */


    private boolean appInstalledOrNot(String url) {
        // getPackageInfo decides installation: success means the package is installed,
        // NameNotFoundException means it is not. The argument is a package name despite the
        // parameter's name.
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /* ----------------------------------- Check for new version --------------------------------- */


    public void new_version(String bannerlink, String newpackage_name, String versionlink, String parseMode, String changes) {
        // Shows a "1" badge on the about entry, then an uncancelable dialog with the change list
        // and the release banner. Both the banner and the update button open the store chosen by
        // TapsellInfos.markets. The later button cancels the dialog, and back or outside taps
        // cannot dismiss it.
        TextView imp = (TextView) findViewById(R.id.about_us_count);
        imp.setVisibility(View.VISIBLE);
        imp.setText("1");
        imp.setTypeface(typeface);
        AlertDialog.Builder builder;
        LayoutInflater inflater = LayoutInflater.from(Splash.this);
        int layout_alertdialog;
        layout_alertdialog = R.layout.new_version_alert;
        final View dialogsordlink = inflater.inflate(layout_alertdialog, null);
        builder = new AlertDialog.Builder(Splash.this);
        Typeface typeface = languageManage.getTypefaceMedium();

        builder.setView(dialogsordlink);




        TextView title = (TextView) dialogsordlink.findViewById(R.id.textView3);
        TextView message = (TextView) dialogsordlink.findViewById(R.id.textView4);
        title.setTypeface(typeface, Typeface.BOLD);
        message.setTypeface(typeface);

        // English text is left-aligned; other languages keep the layout's gravity.
        if (languageManage.isEnglish()){
            message.setGravity(Gravity.LEFT);
        }
        // Remote Config text carries line breaks as a backslash followed by n. The regex \\\\n
        // matches that two-character sequence and replaces it with a real newline, so "Fix A\nFix
        // B" becomes two lines.
        message.setText(changes.replaceAll("\\\\n", "\n"));

        ImageView bannlink = (ImageView) dialogsordlink.findViewById(R.id.imageView2);
        Picasso.get()
                .load(bannerlink)
                .into(bannlink);

        bannlink.setOnClickListener(v -> {

            goToMarketPage(TapsellInfos.markets);

        });

        builder.setPositiveButton(getResources().getString(R.string.updater), (dialog, which) -> {
            goToMarketPage(TapsellInfos.markets);
        }).setNegativeButton(getResources().getString(R.string.later), (dialog, which) -> {
            dialog.cancel();

        });

        AlertDialog alert1 = builder.create();
        alert1.setCancelable(false);
        alert1.show();
        // The button views are looked up after show(), because AlertDialog creates them only when
        // the dialog is shown.
        Button posButton = (Button) alert1.findViewById(android.R.id.button1);
        Button negButton = (Button) alert1.findViewById(android.R.id.button2);
        posButton.setTypeface(typeface);
        negButton.setTypeface(typeface);
    }
        /**
         * Builds a support dialog on the version-alert layout. The positive button opens TapVideo;
         * the negative one starts intentt when it is not null and then closes the dialog, so a
         * caller can pass the screen it wanted to open.
         */
        public void supportUs(Intent intentt) {
                AlertDialog.Builder builder;
                LayoutInflater inflater = LayoutInflater.from(Splash.this);
                int layout_alertdialog;
                layout_alertdialog = R.layout.new_version_alert;
                final View dialogsordlink = inflater.inflate(layout_alertdialog, null);
                builder = new AlertDialog.Builder(Splash.this);
                Typeface typeface = languageManage.getDefaultTypefaceLight();

                builder.setView(dialogsordlink);
                TextView title = (TextView) dialogsordlink.findViewById(R.id.textView3);
                TextView message = (TextView) dialogsordlink.findViewById(R.id.textView4);

                title.setTypeface(typeface, Typeface.BOLD);
                message.setTypeface(typeface, Typeface.BOLD);
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sp_share_drawable, 0, 0, 0);
                title.setText(getResources().getString(R.string.supportus));
                message.setText(getResources().getString(R.string.pleaseSupportAlert));
        if (languageManage.isEnglish()){
            message.setGravity(Gravity.LEFT);
        }

                ImageView backgr2 = (ImageView) dialogsordlink.findViewById(R.id.imageView2);
                // The banner is made INVISIBLE rather than GONE, so its space in the layout stays
                // reserved.
                backgr2.setVisibility(View.INVISIBLE);


                builder.setPositiveButton(getResources().getString(R.string.letsgoVideoAd), (dialog, which) -> {
                            if (languageManage.isIranian()){
                                Intent i = new Intent(Splash.this, TapVideo.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }else {
                                Intent i = new Intent(Splash.this, TapVideo.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                            }
                        }
                ).setNegativeButton(getResources().getString(R.string.NotInterestedInAd), (dialog, which) -> {
                    if (intentt != null) {
                        startActivity(intentt);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                    dialog.cancel();
                });

                AlertDialog alert1 = builder.create();
                alert1.setCancelable(false);
                alert1.show();
                Button posButton = (Button) alert1.findViewById(android.R.id.button1);
                Button negButton = (Button) alert1.findViewById(android.R.id.button2);
                posButton.setTypeface(typeface, Typeface.BOLD);
                if (theem == 0) {
                    negButton.setTextColor(Color.BLACK);
                } else {
                    negButton.setTextColor(Color.WHITE);
                }

                // Text sizes are in scaled pixels: 18 for the positive button and 15 for the
                // negative one.
                posButton.setTextSize(18);
                negButton.setTextSize(15);
                negButton.setTypeface(typeface);
    }


    /* ----------------------------------- Copy Databasef from Assets folder --------------------------------- */

    public void CopyDB(InputStream inputStream, OutputStream outputStream) throws IOException {

        // Copies in 1024-byte chunks until read returns -1 at the end of the stream, then closes
        // both streams, so the caller must not reuse them afterwards.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        inputStream.close();
        outputStream.close();
    }


    /* ----------------------------------- checks fav fonts and unliked then does like --------------------------------- */

    public void checklikedqueries() {

        CirclesDB cdb = new CirclesDB(getApplicationContext());
        cdb.open();

        cdb.close();

        // Favourite font ids are read from Likessaver before DBAdapter is inspected, so they can
        // be reapplied if the font database has to be recreated from the asset.
        Likessaver likenes = new Likessaver(getApplicationContext());
        likenes.open();
        like = likenes.getFaveFonts();
        likenes.close();

        db = new DBAdapter(getBaseContext());
        db.open();
        font = db.getAll();
        // An empty font table triggers a copy of the bundled "poems" asset over the database file,
        // after which each saved favourite is marked again through updateContact2. For example,
        // two saved likes for fonts 5 and 9 lead to two updateContact2 calls.
        if (font.size() == 0) {


            String DB_PATH;
            // API 17 and up take the data directory from ApplicationInfo; older versions build the
            // conventional /data/data/<package>/databases/ path by hand.
            if (Build.VERSION.SDK_INT >= 17) {
                DB_PATH = getApplicationContext().getApplicationInfo().dataDir + "/databases/";
            } else {
                DB_PATH = "/data/data/" + getApplicationContext().getPackageName() + "/databases/";
            }
            try {
                // Copy errors are only printed, which leaves font as the empty list read before.
                CopyDB(getBaseContext().getAssets().open("poems"), new FileOutputStream(DB_PATH + "poems"));
                font = db.getAll();
                if (like.size() > 0) {
                    for (int i = 0; i < like.size(); i++) {

                        Likes fff = like.get(i);

                        db.updateContact2(fff.getFont_id());
                    }
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        db.close();
    }


    /* ----------------------------------- Defines popup for Projects --------------------------------- */

    public void pish() {
        // Bottom sheet of saved projects with two tabs sharing one content view. Tab 0 lists the
        // user's own files and tab 1 the shop projects, and switching tabs reloads the single
        // RecyclerView.
        BottomSheetDialog sheetDialog;
        if (theem == 0) {
            sheetDialog = new BottomSheetDialog(this, R.style.BottomDialogTheme_white);
            sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheetDialog.setContentView(R.layout.projects);
        } else {
            sheetDialog = new BottomSheetDialog(this, R.style.BottomDialogTheme_black);
            sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheetDialog.setContentView(R.layout.projectsw);
        }
        // A dim amount of zero keeps the home screen behind the sheet at full brightness.
        sheetDialog.getWindow().setDimAmount(0);

        Button close = (Button) sheetDialog.findViewById(R.id.closer_project);
        com.ma.textgraphy.view.customViews.GalnenorEditText searchfilter = (com.ma.textgraphy.view.customViews.GalnenorEditText) sheetDialog.findViewById(R.id.searchfilter);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();

            }
        });


        TextView text_projects = (TextView) sheetDialog.findViewById(R.id.text_projects);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "appfonts/IRANSansMobile_Light.ttf");
        text_projects.setTypeface(typeface);
        close.setTypeface(typeface);
        TabHost host = (TabHost) sheetDialog.findViewById(R.id.tabHost);
        host.setup();
//Tab 1
        TabHost.TabSpec spec = host.newTabSpec("Tab One");
        // Both tab specs point at the same tablayout1 content, so only the tab change listener
        // decides which list is shown.
        spec.setContent(R.id.tablayout1);
        spec.setIndicator(getResources().getString(R.string.myownprojects));
        host.addTab(spec);
        TabHost.TabSpec spec2 = host.newTabSpec("Tab Two");
        spec2.setContent(R.id.tablayout1);
        spec2.setIndicator(getResources().getString(R.string.vitrin_name));
        host.addTab(spec2);
        host.setCurrentTab(0);
        // Tab labels are styled by finding the system title TextView inside each tab indicator;
        // the colour is black or white depending on theem.
        for (int i = 0; i < host.getTabWidget().getChildCount(); i++) {
            host.getTabWidget().getChildAt(i);
            TextView textView = (TextView) host.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            if (theem == 0) {
                textView.setTextColor(getResources().getColor(R.color.black));
            } else {
                textView.setTextColor(getResources().getColor(R.color.white));
            }
            textView.setTypeface(this.typeface);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        RecyclerView rv = (RecyclerView) sheetDialog.findViewById(R.id.recycler_projects);
        // 1. set a layout manager
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);

        // The listener is attached after setCurrentTab(0), so the first list is loaded by the
        // explicit getProjectFiles call below rather than by a tab change.
        host.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String arg0) {
                if (host.getCurrentTab() == 0) {
                    getProjectFiles(rv, sheetDialog, searchfilter);
                } else if (host.getCurrentTab() == 1) {
                    getProjectFilesJamedadi(rv, sheetDialog, searchfilter);
                }
            }
        });
        rv.setLayoutManager(mLayoutManager);
        rv.hasFixedSize();
        getProjectFiles(rv, sheetDialog, searchfilter);

        sheetDialog.show();
    }


    /**
     * Settings bottom sheet with a theme switch, auto-save and high-contrast switches, and
     * language radios. Choosing a language or a theme stores it, recreates the activity and closes
     * the sheet.
     */
    public void settings() {

        BottomSheetDialog sheetDialog;
        if (theem == 0) {
            sheetDialog = new BottomSheetDialog(this, R.style.BottomDialogTheme_white);
            sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheetDialog.setContentView(R.layout.setting);
        } else {
            sheetDialog = new BottomSheetDialog(this, R.style.BottomDialogTheme_black);
            sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheetDialog.setContentView(R.layout.settingw);
        }
        Window viewsset = sheetDialog.getWindow();
        WindowManager.LayoutParams wlp = viewsset.getAttributes();
        sheetDialog.setCanceledOnTouchOutside(true);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // FLAG_NOT_TOUCH_MODAL sends touches outside the sheet window to the activity beneath it
        // instead of letting the dialog consume them.
        viewsset.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        sheetDialog.getWindow().setDimAmount(0);
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "appfonts/IRANSansMobile_Light.ttf");
        TextView set = (TextView) sheetDialog.findViewById(R.id.textView3set);
        Switch mySwitch = (Switch) sheetDialog.findViewById(R.id.mySwitch);
        Switch autoSaveSwitch = (Switch) sheetDialog.findViewById(R.id.autoSave);
        Switch badSettings = (Switch) sheetDialog.findViewById(R.id.badSettings);
        TextView badSettingsCaption = (TextView) sheetDialog.findViewById(R.id.badSettingsCaption);
        RadioButton persian = (RadioButton) sheetDialog.findViewById(R.id.per);
        RadioButton arabic = (RadioButton) sheetDialog.findViewById(R.id.arab);
        RadioButton english = (RadioButton) sheetDialog.findViewById(R.id.english);
        Button lgvef = (Button) sheetDialog.findViewById(R.id.lgvef);
        lgvef.setTypeface(typeface);
        autoSaveSwitch.setTypeface(typeface);
        badSettingsCaption.setTypeface(typeface);
        badSettings.setTypeface(typeface);
        lgvef.setOnClickListener(v -> sheetDialog.dismiss());
        // Language ids written by the radios are 2 for arabic, 3 for persian and 4 for english;
        // recreate reapplies the locale through attachBaseContext.
        arabic.setOnClickListener(v -> {
            languageManage.updateLanguage(2);
            languageManage.setLanguage();
            recreate();
            sheetDialog.dismiss();

        });
        // Auto-save is a boolean in the "themes" preferences, defaulting to false. The switch
        // state is set before its listener is attached, so this setup writes nothing.
        SharedPreferences autoSavePref = getSharedPreferences("themes", Context.MODE_PRIVATE);
        if (autoSavePref.getBoolean("autoSave", false)){
            autoSaveSwitch.setChecked(true);
        } else{
            autoSaveSwitch.setChecked(false);
        }

        // Pre-checked from the system state before the listener below exists, so this setChecked
        // does not open the accessibility settings.
        if (isHighTextContrastEnabled()) {
            badSettings.setChecked(true);
        }

        badSettings.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Revert the toggle; high text contrast is changed in the system accessibility settings
            badSettings.setChecked(!isChecked);

            startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 0);
        });

        // commit writes synchronously: true when the switch is checked, false when unchecked.
        autoSaveSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SharedPreferences autoSavePref1 = getSharedPreferences("themes", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = autoSavePref1.edit();
                editor.putBoolean("autoSave",true);
                editor.commit();
            }else {
                SharedPreferences autoSavePref1 = getSharedPreferences("themes", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = autoSavePref1.edit();
                editor.putBoolean("autoSave",false);
                editor.commit();
            }
        });
        persian.setOnClickListener(v -> {
            languageManage.updateLanguage(3);
            languageManage.setLanguage();
            recreate();
            sheetDialog.dismiss();

        });
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageManage.updateLanguage(4);
                languageManage.setLanguage();
                recreate();
                sheetDialog.dismiss();

            }
        });

        // theem 1 shows the switch on; this happens before the listeners are attached, so no theme
        // change is triggered.
        if (theem == 1) {
            mySwitch.setChecked(true);
        } else {
            mySwitch.setChecked(false);
        }
        // Persian is checked whenever isIranian is true. Otherwise the startup language lanng
        // picks arabic (2) or english (4), and any other value leaves all radios unchecked.
        if (languageManage.isIranian()) {
            persian.setChecked(true);
        } else {
            if (lanng == 2) {
                arabic.setChecked(true);
            } else if (lanng == 4){
                english.setChecked(true);
            }
        }

        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        getSharedPreferences("themes", MODE_PRIVATE);
        // Any toggle inverts the current theme through ThemeOptions: theem 0 stores 1 and anything
        // else stores 0, then the activity is recreated.
        mySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (theem == 0) {
                themeOptions.setTheme(1);
                recreate();
                sheetDialog.dismiss();
            } else {
                themeOptions.setTheme(0);
                recreate();
                sheetDialog.dismiss();
            }
        });


        // A click also writes the inverted id directly under "themeid" in the "themes" preferences
        // before recreating; the check listener above runs for the same toggle.
        mySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (theem == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences("themes", MODE_PRIVATE).edit();
                    editor.putInt("themeid", 1);
                    editor.commit();
                    recreate();
                    sheetDialog.dismiss();
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences("themes", MODE_PRIVATE).edit();
                    editor.putInt("themeid", 0);
                    editor.commit();
                    recreate();
                    sheetDialog.dismiss();
                }

            }
        });

        set.setTypeface(typeface);
        mySwitch.setTypeface(typeface);
        persian.setTypeface(typeface);
        arabic.setTypeface(typeface);
        english.setTypeface(typeface);
        sheetDialog.show();
    }

    /**
     * Reads the high text contrast state through reflection, calling an isHighTextContrastEnabled
     * method looked up by name on the AccessibilityManager. If the method is not found, method
     * stays null, invoke throws, and the catch leaves the result false; a non-Boolean result also
     * yields false.
     */
    public boolean isHighTextContrastEnabled() {
        boolean isHighTextContrastEnabled = false;
        AccessibilityManager manager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);

        Class cls = manager.getClass();
        Method method = null;
        try {
            method = cls.getMethod("isHighTextContrastEnabled");
        } catch (NoSuchMethodException e) {
        }

        try {
            Object result = method.invoke(manager);
            if (result != null && result instanceof Boolean) {
                isHighTextContrastEnabled = (boolean) result;
            }
        } catch (Exception e) {
        }

        return isHighTextContrastEnabled;
    }

    @Override
    protected void onResume() {
        // The language is reapplied before super.onResume, so views updated afterwards use the
        // current locale.
        new LanguageManage(getApplicationContext()).setLanguage();
        super.onResume();
        // Resets the new-project button after a possible press that started the delayed launch.
        newbtn.setnb(1);
        nb = 1;
       // Receiver registration and the auto-scroll start share one try block, so an exception from
       // registerReceiver also skips the slider restart. The slider advances every 4000 ms, with
       // its scroll animation slowed by a factor of 5.
       try { registerReceiver(receiver, intentFilter);
        viewPager.startAutoScroll();
        viewPager.setInterval(4000);
        viewPager.setAutoScrollDurationFactor(5);
        }catch (Exception e){

        }

        /* ----------------------------------- check challenges --------------------------------- */

        prefss = getSharedPreferences("challenges", MODE_PRIVATE);
        int chalid = prefss.getInt("chalid", 0);
        // When the stored chalid equals chlc, the id of the first challenge in the last splash
        // response, the challenge badge is hidden and chl is reset; writing chlc back leaves the
        // preference as it was. With no badges chlc stays 0, so a stored 0 also hides the badge.
        if (chlc == chalid) {
            SharedPreferences.Editor editorr = prefss.edit();
            editorr.putInt("chalid", chlc);
            editorr.commit();
            tt11.setVisibility(View.INVISIBLE);
            chl = 0;
        }

        // If the last seen shop item id has grown since onCreate, for example from 120 to 125, the
        // shop badge is hidden and the unseen count in TapsellInfos is cleared.
        if (lastproduct < userInfo.getLastVitrinSaw()) {
            TextView jamnum = ((TextView) findViewById(R.id.jamedadicount));
            jamnum.setVisibility(View.INVISIBLE);
            jmd = 0;
            TapsellInfos.items_unseen = 0;
        }

        // Hides the update badge once the Remote Config version is not higher than the installed
        // versionCode, for example remote "57" with installed 57. Integer.valueOf requires the
        // config value to be a plain integer.
        String versionID = mFirebaseRemoteConfig.getString("app_version");
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pInfo != null) {
            int AppVer = pInfo.versionCode;
            if (Integer.valueOf(versionID) <= AppVer) {
                TextView imp = (TextView) findViewById(R.id.about_us_count);
                imp.setVisibility(View.INVISIBLE);
            }
        }

        newbtn.restarr();

        // Redraws the user card, so changes made on the login, sign-up or profile screens show up
        // on return.
        setupUserInfo();



    }


    @Override
    public void onPause() {
        super.onPause();
       // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
       // the empty catch absorbs it, along with any error from stopping the slider.
       try {
           unregisterReceiver(receiver);
           viewPager.stopAutoScroll();
       }catch (Exception e){

       }
        newbtn.hidetext();
    }

    /**
     * Returns the part after the last dot. "logo.v2.mnp" gives "mnp", and a name without a dot is
     * returned whole. A name ending in a dot gives the segment before that dot, because split
     * drops trailing empty strings.
     */
    public String getFileExt(String fileName) {
        String[] sp = fileName.split("\\.");
        return sp[sp.length - 1];
    }



    /**
     * Returns the boolean that ZipArchive.unzip reports for extracting file into dirr with the
     * archive password argument.
     */
    public Boolean unzipFiles(String file, String dirr, String name) {
        ZipArchive zipArchive = new ZipArchive();
        boolean results = zipArchive.unzip(file, dirr, getBaseContext().getPackageName()+"YOUR_ARCHIVE_PASSWORD");
        return results;
    }

    /** Returns black with its alpha scaled by the given percentage */
    private int getTransparentColor(int percent) {
        int rgb = 0xFF000000; // black
        int alpha = Color.alpha(rgb);
        int red = Color.red(rgb);
        int green = Color.green(rgb);
        int blue = Color.blue(rgb);
        return Color.argb(alpha * (percent / 100), red, green, blue);
    }



    /**
     * Chooses the change list and banner keys by language, leaving both empty for a language that
     * matches none of the three checks. The update dialog opens only when the Remote Config
     * app_version is greater than the installed versionCode, for example "58" against 57.
     */
    private void displayWelcomeMessage() {
        mFirebaseRemoteConfig.getString("telegram_ui_parse");
        mFirebaseRemoteConfig.getString("tel_package");
        mFirebaseRemoteConfig.getString("tel_link");
        mFirebaseRemoteConfig.getString("tel_bgwhite");
        mFirebaseRemoteConfig.getString("tel_bgblack");
        mFirebaseRemoteConfig.getString("tel_image_http");

        String appVerMarket = mFirebaseRemoteConfig.getString("app_version");
        String appChangeList = "";
        String appNewbanner = "";
        if (languageManage.isIranian()){
            appChangeList = mFirebaseRemoteConfig.getString("app_changes");
            appNewbanner = mFirebaseRemoteConfig.getString("app_new_banner");
        }else if (languageManage.isArabic()){
            appChangeList = mFirebaseRemoteConfig.getString("app_changes_ar");
            appNewbanner = mFirebaseRemoteConfig.getString("app_new_banner_ar");
        }else if (languageManage.isEnglish()){
            appChangeList = mFirebaseRemoteConfig.getString("app_changes_en");
            appNewbanner = mFirebaseRemoteConfig.getString("app_new_banner_en");
        }


        String appVerurl = mFirebaseRemoteConfig.getString("app_new_url");
        String appNewpck = mFirebaseRemoteConfig.getString("app_new_package");
        String appvParse = mFirebaseRemoteConfig.getString("app_new_url_parse");
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int AppVer = pInfo.versionCode;
        if (Integer.valueOf(appVerMarket) > AppVer) {
            new_version(appNewbanner, appNewpck, appVerurl, appvParse, appChangeList);

        }
    }

    /**
     * Shop strip: shown only for a non-empty product list, as a single horizontal row. Tapping a
     * product opens VitrinActivity with its id under product_id. A null or empty list leaves the
     * strip as it was.
     */
    public void updateSplashPage(List<ProductsSplashActor> jamedadis) {
        if (jamedadis != null && jamedadis.size() > 0) {
            RelativeLayout jamedadiRelative = (RelativeLayout) findViewById(R.id.jamedadi_latest_relative);
            RecyclerView jamedadiRecycler = (RecyclerView) findViewById(R.id.jamedadi_latest_recycler);
            jamedadiRelative.setVisibility(View.VISIBLE);
            ProductsSplashAdapter productsAdapter = new ProductsSplashAdapter(getApplicationContext(), jamedadis, languageManage);
            jamedadiRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            jamedadiRecycler.hasFixedSize();
            jamedadiRecycler.setAdapter(productsAdapter);
            productsAdapter.setOnItemClickListener((products, position, v) -> {
                Intent i = new Intent(Splash.this, VitrinActivity.class);
                i.putExtra("product_id", products.get(position).getId());
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            });
        }
    }

    /**
     * Fills the page from a splash response. A failed request passes nulls and false, which
     * installs the placeholder slide and leaves the other sections untouched.
     */
    public void updateSplashPage(List<Tabssplas> poets, List<Newsspactor> posts, List<Newsspactor> pots, List<Topsactors> admviews, boolean newUser, String token, Display display, List<BadgeCounter> ChallengesBadge, List<Tabsucs> lastseen, int jamedadiBadge) {
        // For a new user the current device values are stored, so the next onCreate sends "nill"
        // markers for the unchanged fields. Theme ids 0 and 3 are stored as 0 and every other id
        // as 1.
        if (newUser) {
            userInfo.setuserDeviceFirebaseToken(token);
            userInfo.setuserDeviceLang(languageManage.getLanguage());
            userInfo.setuserDeviceOsVersion(Build.VERSION.SDK_INT);
            PackageInfo pInfo;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                pInfo = null;
            }
            int AppVer = pInfo.versionCode;
            userInfo.setuserDeviceAppVersion(AppVer);
            if (themeOptions.getCurrentTheme() == 0 || themeOptions.getCurrentTheme() == 3) {
                userInfo.setuserDeviceTheme(0);
            } else {
                userInfo.setuserDeviceTheme(1);
            }
        }

        /* ----------------------------------- slider --------------------------------- */
        if (poets != null) {
            isAdShown = true;
            List<Tabssplas> slides = new ArrayList<>();
            // Unsubscribed users get an ad slide with a null image URL at each end of the pager,
            // and the adapter renders null-image slides as native ads. Three server slides give
            // five pages for them and three for subscribers.
            if (!userInfo.getusersubscribed()) {
                // empty slide that shows a native ad
                Tabssplas adSlide = new Tabssplas();
                adSlide.setImgurl(null);
                adSlide.setLink(null);
                adSlide.setPackg(null);
                adSlide.setTyp(0);
                slides.add(adSlide);
            }
            slides.addAll(poets);
            if (!userInfo.getusersubscribed()) {
                Tabssplas adSlide = new Tabssplas();
                adSlide.setImgurl(null);
                adSlide.setLink(null);
                adSlide.setPackg(null);
                adSlide.setTyp(0);
                slides.add(adSlide);
            }
            // An empty slide list can occur only for a subscriber with no server slides; in that
            // case the pager keeps its previous adapter.
            if (slides.size() > 0) {
                MyPagerAdapter pagerAdapter = new MyPagerAdapter(slides);
                viewPager.setAdapter(pagerAdapter);
                CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator_default);
                indicator.setViewPager(viewPager);
                viewPager.startAutoScroll();
                viewPager.setInterval(4000);
                viewPager.setAutoScrollDurationFactor(5);
                senddata2 = false;
            }
        } else {
            // Fallback slide: a single page showing the bundled placeholder drawable for the
            // current language and linking to the redirect page. isAdShown stays false, so a
            // reconnect retries the request.
            isAdShown = false;
            List<Tabssplas> slides = new ArrayList<>();
            Tabssplas holder = new Tabssplas();
            holder.setPackg("http://textstudios.example/redirecturl.php?id=2");
            holder.setLink("http://textstudios.example/redirecturl.php?id=2");
            if (languageManage.isIranian()) {
                holder.setImgurl("splashholder");
            } else if (languageManage.isArabic()) {
                holder.setImgurl("splashholder2");
            } else if (languageManage.isEnglish()) {
                holder.setImgurl("splashholder3");
            }
            holder.setTyp(0);
            slides.add(holder);
            MyPagerAdapter pagerAdapter = new MyPagerAdapter(slides);
            viewPager.setAdapter(pagerAdapter);
            CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator_default);
            indicator.setViewPager(viewPager);
            viewPager.startAutoScroll();
            viewPager.setInterval(4000);
            viewPager.setAutoScrollDurationFactor(5);
        }

        /* ----------------------------------- badges --------------------------------- */
        if (ChallengesBadge != null && ChallengesBadge.size() > 0) {
            // The badge shows the number of new challenges, and the first entry's id becomes chlc,
            // which onResume compares with the stored chalid.
            tt11.setVisibility(View.VISIBLE);
            tt11.setText("" + ChallengesBadge.size());
            chlc = ChallengesBadge.get(0).getIdd();
            tt11.setTypeface(typeface);
            chl = ChallengesBadge.size();
        }

        // The shop badge count is also stored in TapsellInfos.items_unseen, which onResume resets
        // to 0 once the shop has been visited.
        if (jamedadiBadge > 0) {
            TextView jamnum = (TextView) findViewById(R.id.jamedadicount);
            jamnum.setVisibility(View.VISIBLE);
            jamnum.setText("" + jamedadiBadge);
            jamnum.setTypeface(typeface);
            jmd = jamedadiBadge;
            TapsellInfos.items_unseen = jamedadiBadge;
        }

        /* ----------------------------------- news and tutorials --------------------------------- */
        int postWidth = display.getWidth() / 2 - 10;
        // News cards are sized to half the display width minus 10 pixels, for example 530 pixels
        // on a 1080-pixel-wide display. The response is copied into postsnews, and a new adapter
        // is attached on each call.
        if (posts != null && posts.size() > 0) {
            GridLayoutManager newsLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
            if (postsnews.size() > 0) {
                postsnews.clear();
            }
            for (int i = 0; i < posts.size(); i++) {
                postsnews.add(posts.get(i));
            }
            newsrec.setLayoutManager(newsLayoutManager);
            newsrec.hasFixedSize();
            NewsSpadapter newsAdapter = new NewsSpadapter(this, postsnews, postWidth);
            newsrec.setAdapter(newsAdapter);
            // Tapping a card opens NewsView with the card's image link and the post id.
            newsAdapter.setOnItemClickListener(new NewsSpadapter.OnItemClickListener() {
                @Override
                public void onItemClick(List<Newsspactor> items, int position, ImageView imageView) {
                    Intent i = new Intent(Splash.this, NewsView.class);
                    i.putExtra("imglink", items.get(position).getAspimg());
                    i.putExtra("id_news", items.get(position).getId());
                    startActivity(i);
                }
            });
        }

        if (pots != null && pots.size() > 0) {
            GridLayoutManager tutoLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
            if (poststuto.size() > 0) {
                poststuto.clear();
            }
            for (int i = 0; i < pots.size(); i++) {
                poststuto.add(pots.get(i));
            }
            tutorec.setLayoutManager(tutoLayoutManager);
            tutorec.hasFixedSize();
            NewsSpadapter tutoAdapter = new NewsSpadapter(this, poststuto, postWidth);
            tutorec.setAdapter(tutoAdapter);
            tutorec.setNestedScrollingEnabled(true);
            tutoAdapter.setOnItemClickListener(new NewsSpadapter.OnItemClickListener() {
                @Override
                public void onItemClick(List<Newsspactor> items, int position, ImageView imageView) {
                    Intent i = new Intent(Splash.this, NewsView.class);
                    i.putExtra("imglink", items.get(position).getAspimg());
                    i.putExtra("id_news", items.get(position).getId());
                    startActivity(i);
                }
            });
        }

        /* ----------------------------------- tops --------------------------------- */
        int topWidth = display.getWidth() / 3 - 10;
        // The tops container and the tab layout are made visible only when tops exist; while the
        // tab layout was GONE, the tab listener ignored selections.
        if (admviews != null && admviews.size() > 0) {
            tops_rec.setVisibility(View.VISIBLE);
            tab_layout.setVisibility(View.VISIBLE);
            GridLayoutManager topsLayoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);
            if (topsactorsSpls.size() > 0) {
                topsactorsSpls.clear();
            }
            for (int i = 0; i < admviews.size(); i++) {
                topsactorsSpls.add(admviews.get(i));
            }
            topsrec.setLayoutManager(topsLayoutManager);
            topsrec.hasFixedSize();
            TopsAdapter topsAdapter = new TopsAdapter(this, topsactorsSpls);
            topsrec.setAdapter(topsAdapter);
            topsAdapter.setOnItemClickListener(new TopsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(List<Topsactors> items, int position, ImageView imageView) {
                    Intent i = new Intent(Splash.this, TopView.class);
                    i.putExtra("imglink", items.get(position).getBigpick());
                    i.putExtra("small", items.get(position).getSmallpick());
                    i.putExtra("id_image", items.get(position).getId());
                    // The tapped image is the shared element of the transition, matched by its
                    // transition name; the options bundle is passed only on API 16 and up.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(Splash.this, imageView,
                            ViewCompat.getTransitionName(imageView));
                    if (Build.VERSION.SDK_INT >= 16) {
                        startActivity(i, options.toBundle());
                    } else {
                        startActivity(i);
                    }
                }
            });

            // The first lastseen entry is saved into the challenges preferences under lasttab,
            // lasttitr, lastlink and lasttas, but only when tops were present in the same
            // response.
            if (lastseen != null && lastseen.size() > 0) {
                SharedPreferences.Editor editor = prefss.edit();
                editor.putInt("lasttab", lastseen.get(0).getIddd());
                editor.putString("lasttitr", lastseen.get(0).getTitr());
                editor.putString("lastlink", lastseen.get(0).getLinke());
                editor.putString("lasttas", lastseen.get(0).getTasvir());
                editor.commit();
            }
        }
    }

    /**
     * Background download of a project archive. onPreExecute shows a blocking progress dialog, and
     * doInBackground saves the URL to project/<namep>.mnpz. onPostExecute then unzips it into
     * .projects and opens DesignActivity with projectnamemnp.
     */
    private class Loadimage extends AsyncTask<String, Void, File> {
        ProgressDialog pd;
        String phurl;

        public Loadimage(String namep, String phurl) {
            this.phurl = phurl;
            this.namep = namep;
        }

        String namep;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(Splash.this);
            SpannableString msg = new SpannableString(getResources().getString(R.string.waiter));
            // The message is spanned with the app typeface over its full length; the size span of
            // 1f keeps the normal size.
            msg.setSpan(new RelativeSizeSpan(1f), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msg.setSpan(new CustomTypefaceSpan("", typeface), 0, msg.length(), 0);
            pd.setMessage(msg);
            pd.setCancelable(false);
            pd.setIndeterminate(false);

            pd.show();

        }

        @Override
        protected File doInBackground(String... params) {
            // params[0] is the download URL, so execute must be given at least one argument.
            String imageUrl = params[0];
            try {
                String path ="" + Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.direim) + "/project";


                System.out.println("Downloading");
                URL url = new URL(imageUrl);

                URLConnection connection = url.openConnection();
                connection.connect();

                connection.getContentLength();

                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                OutputStream output = new FileOutputStream(path+"/"+namep+".mnpz");

                    // The 8 KB buffered stream is drained 1024 bytes at a time until read returns
                    // -1, then the output is flushed and closed.
                    byte data[] = new byte[1024];

                    int count;

                    while ((count = input.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                } catch(Exception e){
                    // Any failure is logged and the method still returns the target File, so
                    // onPostExecute decides by whether that file exists.
                    Log.e("Error: ", e.getMessage());
                }

            File file2 = new File("" + Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.direim) + "/project", namep+".mnpz");
                return file2;

            }


            @Override
            protected void onPostExecute (File result){
                // Success requires the archive file to exist and unzip to report true.
                // DesignActivity then opens with the project name, this activity finishes and the
                // archive is deleted. The progress dialog is cancelled in every case.
                if (result.exists()) {
                    String FILE_D = "" + Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.direim) + "/.projects";


                    File imgFile = new File("" + Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.direim) + "/project", namep+".mnpz");
                    if (unzipFiles(imgFile + "", FILE_D, namep)) {
                        Intent i = new Intent(Splash.this, DesignActivity.class);
                        i.putExtra("projectnamemnp", namep);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                        finish();
                        imgFile.delete();


                    }
                } else if (result == null) {
                    new CustomFontToast(getResources().getString(R.string.dnerr), Splash.this);
                }
                pd.cancel();
            }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language's locale before the activity attaches
        // it, so resources resolved for this activity use that language; recreate() passes through
        // here again after a language change.
        LanguageManage languageManage = new LanguageManage(newBase);
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(languageManage.LanguageName())));
    }
    public float convertDpToPx(Context context, float dp){
        // Multiplies by the display density: 10 dp at density 2.75 gives 27.5, which the callers
        // cast to 27 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void setupUserInfo() {
        // The user card level is 1 (bronze) when not signed in, 2 (silver) when signed in, and 3
        // (gold) when also subscribed. A new UserInfo is read each time, so values written by
        // callbacks or other screens are picked up.
        userInfo = new UserInfo(getApplicationContext());
        user_level_name = (TextView) findViewById(R.id.user_level_text);
        user_name = (TextView) findViewById(R.id.user_name);
        user_profile_button = (TextView) findViewById(R.id.user_profile);
        user_level_upgrade = (TextView) findViewById(R.id.user_upgrade);

        user_level_name.setTypeface(typeface);
        user_name.setTypeface(typeface);
        user_level_upgrade.setTypeface(typeface);
        user_profile_button.setTypeface(typeface);
        userprofile = (CircleImageView) findViewById(R.id.user_photo);
        String nameLevel = getResources().getString(R.string.bronze);
        user_name.setText(getResources().getString(R.string.notsignedup));
        int intlevel = 1;
        if (userInfo.getuserIntegerId() != 0) {
            intlevel = 2;
            nameLevel = getResources().getString(R.string.silver);
            user_name.setText(userInfo.getuserfirstname()+" "+ userInfo.getuserlastname());
            // The profile photo is loaded only when a URL is stored; a failed load leaves the
            // current image in place.
            if (userInfo.getuserprofilephoto()!=null) {
                Picasso.get()
                        .load(userInfo.getuserprofilephoto())
                        .into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                userprofile.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
            }
            user_profile_button.setText(getResources().getString(R.string.myprofile));
            user_level_upgrade.setText(getResources().getString(R.string.upgrade));

            user_profile_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Splash.this, UserProfileActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });

            user_level_upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Splash.this, Subscribe.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });

            // Gold users have nothing to upgrade to, so the upgrade button is removed.
            if(userInfo.getusersubscribed()){
                intlevel = 3;
                nameLevel = getResources().getString(R.string.gold);
                user_level_upgrade.setVisibility(View.GONE);
            }else{
                user_level_upgrade.setVisibility(View.VISIBLE);
            }
        }else {
            // For signed-out users the profile button opens sign-up and the upgrade button is
            // relabelled to open login.
            user_profile_button.setText(getResources().getString(R.string.createaccount));
            user_profile_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Splash.this, SignupActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });

            user_level_upgrade.setText(getResources().getString(R.string.login));
            user_level_upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Splash.this, LoginActivity.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
        }


        user_level_name.setText(getResources().getString(R.string.yourgrade) + " "+ nameLevel);

        userLevelView = findViewById(R.id.useless_view);
        // The level view receives 1, 2 or 3, as computed above.
        userLevelView.updateLevel(intlevel);
    }

    /**
     * Directories scanned by the latest project listing; each scan reassigns it.
     */
    File[] file;

    private void getProjectFiles(RecyclerView rv, BottomSheetDialog sheetDialog, com.ma.textgraphy.view.customViews.GalnenorEditText searchfilter) {
        // Clears the list first, so unmounted storage or an empty scan does not leave the other
        // tab's items visible.
        rv.setAdapter(null);

        Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (!isSDPresent) {
            new CustomFontToast(getResources().getString(R.string.notfound), Splash.this);
            return;
        } else {
            // Two folders are scanned: .projects for .galnenor and .mnp files, and project for
            // .mnpz archives. Both are created when missing, and the extension checks are
            // case-insensitive.
            file = new File[2];
            File ll = new File(Environment.getExternalStorageDirectory() +
                    File.separator + getResources().getString(R.string.namedire) + "/.projects");
            ll.mkdirs();
            file[0] = ll;
            ll = new File(Environment.getExternalStorageDirectory() +
                    File.separator + getResources().getString(R.string.namedire) + "/project");
            ll.mkdirs();
            file[1] = ll;
        }
        if (file[0].isDirectory() && file[1].isDirectory()) {
            listFile = file[0].listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.toLowerCase().endsWith(".galnenor") || name.toLowerCase().endsWith(".mnp");
                }
            });

            listFile2 = file[1].listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.toLowerCase().endsWith(".mnpz");
                }
            });


            FileNameStrings = new String[listFile.length + listFile2.length];
            FilePathStrings = new String[listFile.length + listFile2.length];
            // da tracks the last filled index. After the first loop it is the first list's length
            // minus 1 (or -1 when empty), and the second loop continues from there; with 2 and 3
            // files the indices are 0,1 then 2,3,4.
            int da = -1;
            for (int i = 0; i < listFile.length; i++) {
                FileNameStrings[i] = listFile[i].getName();
                FilePathStrings[i] = listFile[i].getAbsolutePath();
                da = i;
            }

            for (int i = 0; i < listFile2.length; i++) {
                da = da + 1;
                FileNameStrings[da] = listFile2[i].getName();
                FilePathStrings[da] = listFile2[i].getAbsolutePath();
            }
        }


        // When neither folder has a matching file, the empty-projects toast is shown instead of an
        // adapter.
        if (listFile.length + listFile2.length < 1) {
            new CustomFontToast(getResources().getString(R.string.emptyprojt), Splash.this);
        } else {
            List<String> numList = new LinkedList<>(Arrays.asList(FileNameStrings));
            List<String> FilePathStrings2 = new LinkedList<>(Arrays.asList(FilePathStrings));
            // Names and paths are reversed together, so the archives found last come first and
            // each name still lines up with its path.
            Collections.reverse(numList);
            Collections.reverse(FilePathStrings2);
            List<PairFile> projectFiles = new ArrayList<>();
            for (String path : FilePathStrings2)
                projectFiles.add(new PairFile(new File(path)));
            Projesadapter adapter = new Projesadapter(getBaseContext(), Splash.this, projectFiles, false);
            searchfilter.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Blank search text clears the field's warnings, and any other text puts the
                    // field in its reset state; in both cases the adapter filter runs with the raw
                    // text.
                    if (charSequence.toString().trim().isEmpty()) {
                        searchfilter.clearWarns();
                    } else {
                        searchfilter.setReset();
                    }
                    adapter.getFilter().filter(charSequence);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // An item click closes the sheet, and it also finishes this activity when the adapter
            // passes finish as true.
            adapter.setOnItemClickListener((type, strings, finish) -> {
                sheetDialog.dismiss();
                if (finish) {
                    finish();
                }
            });
            rv.setAdapter(adapter);
            // The search icon clears the text, which also runs the filter with an empty string
            // through the watcher.
            searchfilter.getIcon().setOnClickListener(v -> {
                searchfilter.getEditText().setText("");
                searchfilter.clearWarns();
            });

        }
    }



    /**
     * Shop projects tab: a single folder built from the jamedadisrc and jamedadiprojects strings,
     * listing only .mnp files in reverse scan order. The adapter is built with true for this tab
     * and with false for the own-projects tab.
     */
    private void getProjectFilesJamedadi(RecyclerView rv, BottomSheetDialog sheetDialog, com.ma.textgraphy.view.customViews.GalnenorEditText searchfilter) {
        rv.setAdapter(null);
        if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            new CustomFontToast(getResources().getString(R.string.notfound), Splash.this);
            return;
        } else {
            file = new File[1];
            File ll = new File(Environment.getExternalStorageDirectory() +
                    File.separator + getResources().getString(R.string.jamedadisrc) + 
                    "/" + getResources().getString(R.string.jamedadiprojects));
            ll.mkdirs();
            file[0] = ll;
        }
        List<String> filenames = new ArrayList<>();
        List<String> filepathnames = new ArrayList<>();
        if (file[0].isDirectory()) {
            listFile = file[0].listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.toLowerCase().endsWith(".mnp");
                }
            });

            for (int i = 0; i < listFile.length; i++) {
                filenames.add(listFile[i].getName());
                filepathnames.add(listFile[i].getAbsolutePath());
            }
        }


        if (listFile.length < 1) {
            new CustomFontToast(getResources().getString(R.string.emptyprojt), Splash.this);
        } else {
            Collections.reverse(filenames);
            Collections.reverse(filepathnames);
            List<PairFile> projectFiles = new ArrayList<>();
            for (String path : filepathnames)
                projectFiles.add(new PairFile(new File(path)));
            Projesadapter adapter = new Projesadapter(getBaseContext(), Splash.this, projectFiles, true);
            searchfilter.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    adapter.getFilter().filter(charSequence);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            adapter.setOnItemClickListener((type, strings, finish) -> {
                sheetDialog.dismiss();
                if (finish) {
                    finish();
                }
            });
            rv.setAdapter(adapter);

        }
    }



    /**
     * Slider pages built from Tabssplas items: a non-null image URL gives a clickable image card,
     * and a null URL gives a card holding a native ad. The page count is fixed when the adapter is
     * created.
     */
    class MyPagerAdapter extends PagerAdapter {


        List<Tabssplas> pos;

        public MyPagerAdapter(List<Tabssplas> pos) {
            this.pos = pos;
            NumberOfPages = pos.size();
        }

        int NumberOfPages = 0;

        @Override
        public int getCount() {
            return NumberOfPages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(Splash.this);
            // The spinner is shown for every page and hidden only when a remote image finishes
            // loading.
            pgb.setVisibility(View.VISIBLE);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (pos.get(position).getImgurl() != null) {
                // The three placeholder names are the same string literals that updateSplashPage
                // assigns, and Java interns literals, so these == checks match them; their
                // drawables are looked up by resource name.
                if (pos.get(position).getImgurl() == "splashholder" || pos.get(position).getImgurl() == "splashholder2" || pos.get(position).getImgurl() == "splashholder3") {
                    Context context = imageView.getContext();
                    int id = context.getResources().getIdentifier(pos.get(position).getImgurl(), "drawable", context.getPackageName());
                    imageView.setImageResource(id);
                }else{
                    // Remote images load through Glide as bitmaps; returning false from both
                    // listener methods lets Glide carry on with its default handling, such as
                    // putting the bitmap into the view.
                    Glide.with(getApplicationContext()).asBitmap().load(pos.get(position).getImgurl()).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            pgb.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);

                }
            }
            if (pos.get(position).getImgurl() != null) {
                imageView.setOnClickListener(v -> {
                // typ 0 and 2 open the slide's link with ACTION_VIEW, typ 1 starts an activity of
                // this app by the class name stored in packg, and any other value does nothing on
                // click.
                if (pos.get(position).getTyp() == 0) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pos.get(position).getLink())));
                } else if (pos.get(position).getTyp() == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pos.get(position).getLink()));
                    startActivity(intent);
                    intent.setPackage(pos.get(position).getPackg());
                } else if (pos.get(position).getTyp() == 1) {
                    Intent i = new Intent().setClassName(Splash.this, pos.get(position).getPackg());
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
            });
            LinearLayout linearLayout = new LinearLayout(Splash.this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setClipChildren(false);
            linearLayout.setClipToPadding(false);

            // 10 dp padding on every side, with child clipping turned off, leaves room for the
            // card's elevation shadow.
            linearLayout.setPadding(
                    (int) convertDpToPx(getApplicationContext(),10),
                    (int) convertDpToPx(getApplicationContext(),10),
                    (int) convertDpToPx(getApplicationContext(),10),
                    (int) convertDpToPx(getApplicationContext(),10)
            );

            CardView cardView = new CardView(Splash.this);
            cardView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            cardView.setRadius((int) convertDpToPx(getApplicationContext(),15));
            cardView.setMaxCardElevation((int) convertDpToPx(getApplicationContext(),8));
            cardView.setCardElevation((int) convertDpToPx(getApplicationContext(),7));

            linearLayout.addView(cardView);
            cardView.addView(imageView);

            // An empty click listener on the wrapper makes it consume taps around the card.
            linearLayout.setOnClickListener(v -> {

            });
            container.addView(linearLayout);

            return linearLayout;
        }else{
                LinearLayout linearLayout = new LinearLayout(Splash.this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                CardView cardView = new CardView(Splash.this);
                cardView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
                cardView.setRadius((int) convertDpToPx(getApplicationContext(),15));
                cardView.setMaxCardElevation((int) convertDpToPx(getApplicationContext(),8));
                cardView.setCardElevation((int) convertDpToPx(getApplicationContext(),7));
                linearLayout.setClipChildren(false);
                linearLayout.setClipToPadding(false);
                linearLayout.setPadding(
                        (int) convertDpToPx(getApplicationContext(),10),
                        (int) convertDpToPx(getApplicationContext(),10),
                        (int) convertDpToPx(getApplicationContext(),10),
                        (int) convertDpToPx(getApplicationContext(),10)
                );
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.addView(cardView);
                try {
                    // The native ad template is inflated into the card. On a response the first ad
                    // id is bound and the card is shown; on failure the card is hidden. Any
                    // exception while building or requesting the ad leaves the card empty.
                    TapsellNativeBannerViewManager viewManager = new TapsellNativeBannerManager.Builder()
                            .setParentView(cardView)
                            .setContentViewTemplate(R.layout.tapselladlayout2)
                            .setClickableViewId(R.id.tapholder)
                            .setCTAButtonId(R.id.tapsell_nativead_cta)
                            .setBannerId(R.id.tapsell_nativead_banner)
                            .setLogoId(R.id.tapsell_nativead_logo)
                            .setTitleId(R.id.tapsell_nativead_title)
                            .setSponsoredId(R.id.tapsell_nativead_sponsored)
                            .setDescriptionId(R.id.tapsell_nativead_description)
                            .inflateTemplate(getApplicationContext());
                    TapsellNativeBannerManager.getAd(getApplicationContext(), TapsellInfos.tap_native_splash, new AdRequestCallback() {
                        @Override
                        public void onResponse(String[] adId) {
                            TapsellNativeBannerManager.bindAd(getApplicationContext(), viewManager, TapsellInfos.tap_native_splash, adId[0]);
                            cardView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailed(String message) {
                            cardView.setVisibility(View.GONE);
                        }
                    });
                }catch (Exception e){

                }

                container.addView(linearLayout);

                return linearLayout;
        }
    }

        @Override
        public void destroyItem (ViewGroup container,int position, Object object){
            // Removes the wrapper returned by instantiateItem; both branches return a
            // LinearLayout, so the cast holds.
            container.removeView((LinearLayout) object);
        }
    }
    /**
     * Copies img1's bitmap through CreateBlurredImage with radius 2 into img2 and darkens it with
     * a black tint at alpha 150 of 255. Returns false when img1 is null, when its drawable is not
     * a BitmapDrawable (the cast failure is caught), or when it has no bitmap.
     */
    final boolean CheckView(ImageView img1, ImageView img2) {
        if (img1 != null) {
            try {
                Bitmap awll = ((BitmapDrawable) img1.getDrawable()).getBitmap();
                if (awll != null) {
                    Bitmap  ww = CreateBlurredImage(2, awll);
                    img2.setImageBitmap(ww);
                    img2.setColorFilter(Color.argb(150, 0, 0, 0));
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * For each Markets value it tries the store's own URI scheme, usually restricted to that store
     * app's package, and on any exception opens a web page instead. Website opens its page
     * directly, and any other value does nothing.
     */
    private void goToMarketPage(Markets markets){
        if (markets == Markets.Telegram) {
            Intent intent;
            try {
                Uri uri = Uri.parse("tg://resolve?domain=textstudio");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Google_Play) {
            Intent intent;
            try {
                Uri uri = Uri.parse("market://details?id=" + "com.ma.textgraphy");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Samsung_apps) {
            Intent intent;
            try {
                Uri uri = Uri.parse("samsungapps://ProductDetail/" + "com.ma.textgraphy");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://galaxy.store/textstudio")));
            }
        } else if (markets == Markets.Bazaar) {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://details?id=" + "com.ma.textgraphy"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/com.ma.textgraphy/")));
            }
        } else if (markets == Markets.Myket) {
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("myket://details?id=" + "com.ma.textgraphy"));
                intent.setPackage("ir.mservices.market");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + "com.ma.textgraphy")));
            }
        } else if (markets == Markets.Website) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://textstudio.example/")));
        }
    }
    private Bitmap CreateBlurredImage(int radius, Bitmap originalBitmap) {
    return originalBitmap;
    }
}

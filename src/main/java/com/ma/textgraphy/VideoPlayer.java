/*
 * Plays a video from the intent's URL, optionally preceded by an ad video with a skip countdown
 * and an optional call-to-action panel, and reports viewing and clicks through RestApi. onCreate
 * reads the extras and starts either the ad or the main video. The player callbacks move from the
 * ad to the main video on completion, skip or error. The flags hasad, adplayed and watched decide
 * whether an ad-watched or a video-watched report is sent. Failed reports retry through one
 * counter shared by all three report methods.
 */
package com.ma.textgraphy;

import com.ma.textgraphy.data.RestApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class VideoPlayer extends BaseLocalizationActivity implements EasyVideoCallback {
    private EasyVideoPlayer player;
    /**
     * URL of the main video, read from the "videourl" extra.
     */
    private String TEST_URL = "";
    int newsid = 0;
    String TAG = "videoplayere";
    boolean watched = false;
    boolean hasad = false;
    /**
     * Starts true and is set to false only when an ad is present. playMainVideo sets it back to
     * true, which also ends the progressser loop.
     */
    boolean adplayed = true;
    /**
     * Taps on the skipper text do nothing until this is true.
     */
    boolean canskip = false;
    /**
     * Set when playback first starts, so onResume restarts the player only after something has
     * actually started playing.
     */
    boolean playing = false;
    boolean hasadbutton = false;
    /**
     * Counts failed report retries across videoplayed, videoadplayed and adclicked together; once
     * it reaches 5, none of them retries again.
     */
    int limiter = 0;
    String adlink = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    TextView skipper;
    RestApi restApi;
    RelativeLayout progressBar;//ProgressbarLayout
    TextView adbtn;
    ImageView imageView;
    LinearLayout adlayout;
    LinearLayout adtexts;
    TextView title;
    String ad_btn_package_link,ad_btn_browser_link,ad_btn_title,ad_btn_package_name;
    String ad_title,ad_logo;
    /**
     * Seconds into the ad after which progressser shows the call-to-action texts.
     */
    int ad_btn_time = 0;
    int adid;
    /**
     * Ad length in seconds before skipping is allowed; it is also the starting countdown value.
     */
    int adlimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        Intent intent = getIntent();
        TEST_URL = intent.getStringExtra("videourl");
        newsid = intent.getIntExtra("newsid", 0);
        // The "adid" extra alone decides whether an ad plays first. The ad link and limit are read
        // with it, and the numbers default to 0 when absent.
        if (intent.hasExtra("adid")) {
            hasad = true;
            adplayed = false;
            adlink = intent.getStringExtra("adlink");
            adid = intent.getIntExtra("adid",0);
            adlimit = intent.getIntExtra("adlimit",0);
        }
        // The call-to-action fields are read independently of adid, but only playAdVideo uses
        // them.
        if (intent.hasExtra("ad_btn_package_link")) {
            //define a button
            hasadbutton = true;
            ad_btn_package_link = intent.getStringExtra("ad_btn_package_link");
            ad_btn_package_name = intent.getStringExtra("ad_btn_package_name");
            ad_btn_browser_link = intent.getStringExtra("ad_btn_browser_link");
            ad_title = intent.getStringExtra("ad_title");
            ad_logo = intent.getStringExtra("ad_logo");
            ad_btn_title = intent.getStringExtra("ad_btn_title");
            ad_btn_time = intent.getIntExtra("ad_btn_time",0);
        }
        player = (EasyVideoPlayer) findViewById(R.id.player);
        skipper = (TextView) findViewById(R.id.skipper);
        progressBar = (RelativeLayout) findViewById(R.id.progressBar);
        adlayout = (LinearLayout) findViewById(R.id.adbutton);
        adtexts = (LinearLayout) findViewById(R.id.adtexts);
        //define view
        adbtn = (TextView) findViewById(R.id.adbtnlink);
        imageView = (ImageView) findViewById(R.id.adlogo);
        title = (TextView) findViewById(R.id.adtitle);
        // The callback is registered before any source is set, so the events of the first video
        // reach this activity.
        player.setCallback(this);
        if (!hasad) {
            playMainVideo();
        } else {
            //play the ad before the main video
            playAdVideo();
        }
        // Skipping reports the ad as watched at the current position before switching the player
        // to the main video.
        skipper.setOnClickListener(view -> {
            //if player can be skip
            if (canskip) {
                progressBar.setVisibility(View.VISIBLE);
                videoadplayed(player.getCurrentPosition());
                playMainVideo();
                skipper.setVisibility(View.GONE);
            }
        });
        // With adlimit 5, the label shows "5" until progressser starts updating it.
        skipper.setText(adlimit+"");
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
        //ready to play
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onStarted(EasyVideoPlayer player) {
        playing = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        // A failed ad is dropped and the main video plays instead; a failed main video closes the
        // activity. Clearing hasad stops onCompletion and onDestroy from sending an ad report
        // later.
        if (hasad) {
            adlayout.setVisibility(View.GONE);
            hasad = false;
            adplayed = true;
            playMainVideo();
        } else {
            finish();
        }
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {
        // This is set when the main video completes, so onDestroy no longer sends its own report.
        if (hasad && !adplayed) {
            //ad video finished
            progressBar.setVisibility(View.VISIBLE);
            adplayed = true;
            videoadplayed(player.getCurrentPosition());
            playMainVideo();
        } else {
            watched = true;
            videoplayed();
        }
    }

    @Override
    protected void onDestroy() {
        // Reports here only if completion has not already done so: an ad report with the position
        // if the ad is still playing, otherwise the watched report.
        if (!watched) {
            if (hasad && !adplayed) {
                adplayed = true;
                videoadplayed(player.getCurrentPosition());
            } else {
                videoplayed();
            }
        }
        super.onDestroy();
        // restApi is set only by adclicked, so it is null unless the ad panel was tapped.
        if (restApi != null) {
            restApi.destroy();
        }
    }

    @Override
    public void onPaused(EasyVideoPlayer player) {
    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
    }

    private void playMainVideo() {
        // Marks the ad as finished, hides the ad views, enables controls and lets the user choose
        // the orientation again.
        adplayed = true;
        skipper.setVisibility(View.GONE);
        adlayout.setVisibility(View.GONE);
        this.player.showControls();
        this.player.setSource(Uri.parse(TEST_URL));
        this.player.enableControls(true);
        this.player.setSaveEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playing) {
            player.start();
        }
    }

    private void playAdVideo() {
        // The panel is set up only when the call-to-action extras were present.
        if (hasadbutton) {
            //if there is an ad button
            title.setText(ad_title);
            adbtn.setText(ad_btn_title);
            adtexts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //report the click, then open the app or fall back to the browser
                    adclicked(player.getCurrentPosition(),3);
                    // If the package link cannot be started in the given package, startActivity
                    // throws and the browser link opens instead.
                    try {
                        Uri uri = Uri.parse(ad_btn_package_link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage(ad_btn_package_name);
                        startActivity(intent);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad_btn_browser_link)));
                    }
                }
            });
            // When the logo loads, it replaces the text panel. On a load error, or an empty logo
            // value, the text panel is shown without the logo.
            if (!(ad_logo.isEmpty())) {
                Picasso.get().load(ad_logo).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        adlayout.setVisibility(View.VISIBLE);
                        adtexts.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        adlayout.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        adtexts.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                adlayout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                adtexts.setVisibility(View.VISIBLE);
            }
        }
        this.player.setSource(Uri.parse(adlink));
        // The ad plays in landscape with controls disabled and hidden; playMainVideo restores the
        // user's orientation choice.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.player.enableControls(false);
        this.player.disableControls();
        this.player.hideControls();
        this.player.setSaveEnabled(false);
        // Starts the one-second countdown loop that enables skipping.
        progressser();
    }

    /**
     * Re-posts itself every 1000 ms. While the player is paused it keeps polling without updating.
     * It stops re-posting once the ad reaches adlimit seconds, the only place canskip becomes true,
     * or once the ad has ended, been skipped, failed or been reported at destroy.
     */
    public void progressser() {
        //updates the skip countdown every second
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adplayed) {
                    return;
                }
                if (player.isPlaying()) {
                    // Positions are in milliseconds: adlimit 5 at 2300 ms gives 5 - 2000/1000, so
                    // "3" is shown.
                    skipper.setText((adlimit - (player.getCurrentPosition() / 1000)) + "");
                    // Uses whole seconds, so with ad_btn_time 3 the texts appear on the first tick
                    // at or after 3000 ms.
                    if ((player.getCurrentPosition() / 1000) >= ad_btn_time) {
                        if (hasadbutton) {
                            adtexts.setVisibility(View.VISIBLE);
                        }
                    }
                    // Once whole seconds reach adlimit, the loop stops re-posting and the skip
                    // label takes over.
                    if (player.getCurrentPosition() / 1000 < adlimit) {
                        progressser();
                    } else {
                        //skip the ad
                        canskip = true;
                        //show the skip button
                        skippershow();
                    }
                } else {
                    progressser();
                }
            }
        }, 1000);
    }

    public void skippershow() {
        skipper.setVisibility(View.VISIBLE);
        skipper.setText(getResources().getString(R.string.skipad));
    }

    public void videoplayed() {
        // Sends the current position with newsid and the device id. On error it calls itself
        // again, bounded by the shared limiter.
        UserInfo userInfo = new UserInfo(getApplicationContext());

        RestApi api;
        api = new RestApi(getApplicationContext());

        api.videoWatched(new RestApi.OnDoneJob() {
            @Override
            public void onError() {
                if (limiter < 5) {
                    limiter++;
                    videoplayed();
                }
            }

            @Override
            public void onDone() {
            }
        }, player.getCurrentPosition(), newsid, userInfo.getuserDeviceIntegerid());
    }

    /**
     * playerlocation is passed unchanged on retry, so every attempt reports the same ad position.
     */
    public void videoadplayed(int playerlocation) {
        String packagename = getApplicationContext().getPackageName();
        UserSawAds userSawAds = new UserSawAds(getApplicationContext(), 1);
        String mycontry = userSawAds.getCurrentmna();
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm.getNetworkOperatorName();
        UserInfo userInfo = new UserInfo(getApplicationContext());
        RestApi api;
        api = new RestApi(getApplicationContext());
        api.adVideoWatched(new RestApi.OnDoneJob() {
            @Override
            public void onError() {
                if (limiter < 5) {
                    limiter++;
                    videoadplayed(playerlocation);
                }
            }

            @Override
            public void onDone() {

            }
        }, adid, playerlocation, newsid, userInfo.getuserDeviceIntegerid());
    }

    public void adclicked(int adtiming, int type) {
        UserInfo userInfo = new UserInfo(getApplicationContext());
        // Stores its RestApi in restApi so that onDestroy can destroy it; each retry replaces the
        // stored instance.
        restApi = new RestApi(getApplicationContext());
        restApi.adVideoClicked(new RestApi.OnDoneJob() {
            @Override
            public void onError() {
                if (limiter < 5) {
                    limiter++;
                    adclicked(adtiming, type - 1);
                }
            }

            @Override
            public void onDone() {
            }
        }, adid, adtiming, newsid, userInfo.getuserDeviceIntegerid());
    }
}

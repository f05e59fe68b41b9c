/*
 * Plays an optional video ad before a main video in a full-screen activity and reports viewing to
 * a REST backend. onCreate reads the video URL, news id and optional ad settings from the
 * launching Intent, then starts either the ad or the main video in the EasyVideoPlayer view.
 * Player callbacks, the skip button, a once-per-second polling loop and onDestroy share the flags
 * hasad, adplayed, canskip and watched to decide which stage is active and which report to send.
 * Failed reports retry through one shared counter, so all reports together get at most five
 * retries.
 */
package com.ma.textgraphy.ui.blog.video;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Implements EasyVideoCallback so the player view can report preparing, start, completion and
 * errors back to this activity once onCreate registers it.
 */
public class VideoPlayer extends BaseLocalizationActivity implements EasyVideoCallback {
    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {


    }

    @Override
    public void onStarted(EasyVideoPlayer player) {
        // playing lets onResume restart playback only after the player has really started, so a
        // resume during preparation does not call start.
        playing = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {
        // The loading overlay stays up through preparing and prepared and is hidden only in
        // onStarted.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        // A failed ad is treated as finished: its layout is hidden, the flags stop polling and the
        // ad report in onDestroy, and the main video starts. A failed main video closes the
        // activity.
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
        // When the ad finishes, it is reported at its end position and the main video starts.
        // Otherwise the main video has finished.
        if (hasad && !adplayed) {
            progressBar.setVisibility(View.VISIBLE);
            adplayed = true;
            // The ad report uses the position reached at completion, in milliseconds.
            videoadplayed(player.getCurrentPosition());
            playMainVideo();
        } else {
            watched = true;
            videoplayed();
        }
    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }

    private EasyVideoPlayer player;
    /**
     * Replaced in onCreate by the videourl extra.
     */
    private String TEST_URL = "";
    RestApi restApi;
    ImageView imageView;
    int newsid = 0;
    TextView title, adbtn, skipper;
    LinearLayout adlayout,adtexts;
    RelativeLayout progressBar;
    String TAG = "videoplayere";
    boolean watched = false;
    boolean hasad = false;
    /**
     * Starts true so that without an ad every path treats the ad stage as over; onCreate sets it
     * false only when the adid extra is present.
     */
    boolean adplayed = true;
    boolean canskip = false;
    boolean playing = false;
    boolean hasadbutton = false;
    /**
     * adlimit is the number of ad seconds before skipping is allowed; limiter counts retries
     * across all three report methods.
     */
    int adid, adlimit, limiter = 0;
    /**
     * Replaced by the adlink extra whenever adid is present.
     */
    String adlink = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    String ad_btn_package_link, ad_btn_package_name, ad_btn_browser_link, ad_title, ad_logo, ad_btn_title;
    /**
     * Seconds into the ad after which the polling loop shows the ad text block.
     */
    int ad_btn_time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        Intent i = getIntent();
        TEST_URL = i.getStringExtra("videourl");
        newsid = i.getIntExtra("newsid", 0);
        // The adid extra alone turns on the ad stage; a missing adlimit defaults to 0, which makes
        // the ad skippable at the first poll while it plays.
        if (i.hasExtra("adid")) {
            hasad = true;
            adplayed = false;
            adlink = i.getStringExtra("adlink");
            adid = i.getIntExtra("adid", 0);
            adlimit = i.getIntExtra("adlimit", 0);
        }
        // The ad button extras are read independently of the ad video extras.
        if (i.hasExtra("ad_btn_package_link")) {
            hasadbutton = true;
            ad_btn_package_link = i.getStringExtra("ad_btn_package_link");
            ad_btn_package_name = i.getStringExtra("ad_btn_package_name");
            ad_btn_browser_link = i.getStringExtra("ad_btn_browser_link");
            ad_title = i.getStringExtra("ad_title");
            ad_logo = i.getStringExtra("ad_logo");
            ad_btn_title = i.getStringExtra("ad_btn_title");
            ad_btn_time = i.getIntExtra("ad_btn_time", 0);
        }
        player = findViewById(R.id.player);
        skipper = findViewById(R.id.skipper);
        progressBar = findViewById(R.id.progressBar);
        adlayout = findViewById(R.id.adbutton);
        adtexts = findViewById(R.id.adtexts);
        adbtn = findViewById(R.id.adbtnlink);
        imageView = findViewById(R.id.adlogo);
        title = findViewById(R.id.adtitle);
        // The callback is registered before any source is set, so the first preparing and start
        // events reach this activity.
        player.setCallback(this);
        if (!hasad) {
            playMainVideo();
        } else {
            playAdVideo();
        }
        // Taps before canskip are ignored; afterwards the ad is reported at its current position
        // and playMainVideo sets adplayed, which ends polling.
        skipper.setOnClickListener(view -> {
            if (canskip) {
                progressBar.setVisibility(View.VISIBLE);
                videoadplayed(player.getCurrentPosition());
                playMainVideo();
                skipper.setVisibility(View.GONE);
            }
        });
        // The countdown starts at the full skip limit until the first poll updates it.
        skipper.setText(adlimit + "");
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    private void playMainVideo() {
        // adplayed is set first so any pending poll returns at once; the ad views are hidden,
        // controls come back and the orientation is released to the user.
        adplayed = true;
        skipper.setVisibility(View.GONE);
        adlayout.setVisibility(View.GONE);
        player.showControls();
        player.setSource(Uri.parse(TEST_URL));
        player.enableControls(true);
        player.setSaveEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    protected void onDestroy() {
        // If the user leaves before the main video completes, a report is still sent: an ad still
        // showing is reported at its position, otherwise the main video is reported.
        if (!watched) {
            if (hasad && !adplayed) {
                adplayed = true;
                videoadplayed(player.getCurrentPosition());
            } else {
                videoplayed();
            }
        }
        super.onDestroy();
        // The field only holds the instance created by adclicked; the report methods use local
        // instances.
        if (restApi != null)
            restApi.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playing)
            player.start();
    }

    private void playAdVideo() {
        if (hasadbutton) {
            title.setText(ad_title);
            adbtn.setText(ad_btn_title);
            adtexts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is reported at the current ad position before leaving for the ad
                    // target.
                    adclicked(player.getCurrentPosition(), 3);
                    // Tries the package link in the named app first; if starting it throws, for
                    // example when no activity handles it, the browser link is opened instead.
                    try {
                        Uri uri = Uri.parse(ad_btn_package_link);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        i.setPackage(ad_btn_package_name);
                        startActivity(i);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad_btn_browser_link)));
                    }
                }
            });
            // With a logo, the ad layout appears only when Picasso finishes: on success the logo
            // shows and the texts wait for ad_btn_time; on failure the logo hides and the texts
            // show at once.
            if (!ad_logo.isEmpty()) {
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
        player.setSource(Uri.parse(adlink));
        // The ad is forced to landscape with controls disabled and hidden so it cannot be paused
        // or seeked.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        player.enableControls(false);
        player.disableControls();
        player.hideControls();
        player.setSaveEnabled(false);
        progressser();

    }
    public  void progressser(){
        // Runs on the thread that created the Handler, here the UI thread. Example: with adlimit 5
        // at 3200 ms the label shows 5 - 3 = 2; at 5000 ms, 5 >= 5 sets canskip, shows the skip
        // text and stops polling. While not playing, it only reschedules.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the ad is done, skipped, failed or reported at destroy, polling stops.
                if (adplayed)
                    return;
                if (player.isPlaying()) {
                    // Integer division floors milliseconds to whole seconds before subtracting.
                    skipper.setText((adlimit - player.getCurrentPosition() / 1000) + "");
                    if (player.getCurrentPosition() / 1000 >= ad_btn_time && hasadbutton) {
                        adtexts.setVisibility(View.VISIBLE);
                    }
                    if (player.getCurrentPosition() / 1000 < adlimit) {
                        progressser();
                    } else {
                        canskip = true;
                        skippershow();
                    }
                } else
                    progressser();
            }
        }, 1000);
    }

    public void skippershow() {
        skipper.setVisibility(View.VISIBLE);
        // Replaces the countdown number with the skip label.
        skipper.setText(getResources().getString(R.string.skipad));
    }

    /**
     * Reports the main video at the player's current position with the news id and device id; on
     * error it calls itself again while the shared counter is below five.
     */
    public void videoplayed() {
        UserInfo userInfo = new UserInfo(getApplicationContext());
        RestApi restApi = new RestApi(getApplicationContext());
        restApi.videoWatched(new RestApi.OnDoneJob() {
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
     * Sends the ad id, the given position in milliseconds, the news id and the device id; a retry
     * resends the same position instead of reading the player again.
     */
    public void videoadplayed(int playerlocation) {
        int percent = playerlocation / 1000;
        int per = adlimit;
        String ss = getApplicationContext().getPackageName();
        UserSawAds userSawAds = new UserSawAds(getApplicationContext(), 1);
        String repeate = userSawAds.getCurrentmna();
        TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        UserInfo userInfo = new UserInfo(getApplicationContext());
        RestApi restApi = new RestApi(getApplicationContext());
        restApi.adVideoWatched(new RestApi.OnDoneJob() {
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

    /**
     * Stores its RestApi in the field so onDestroy destroys it; an error retries with the same
     * position while the shared counter allows.
     */
    public void adclicked(int playerlocation, int limer) {
        UserInfo userInfo = new UserInfo(getApplicationContext());
        restApi = new RestApi(getApplicationContext());
        restApi.adVideoClicked(new RestApi.OnDoneJob() {
            @Override
            public void onError() {
                if (limiter < 5) {
                    limiter++;
                    adclicked(playerlocation, limer - 1);
                }
            }

            @Override
            public void onDone() {
            }
        }, adid, playerlocation, newsid, userInfo.getuserDeviceIntegerid());
    }

}

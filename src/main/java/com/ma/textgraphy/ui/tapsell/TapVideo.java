/*
 * Hosts a Tapsell Plus rewarded video ad: onCreate reads the launch extras, then adShow requests
 * an ad and shows it as soon as the request succeeds. A completed view shows a toast and bumps the
 * UserSawAds counter. A closed ad, a show error or a request error all end in updatelang, which
 * reapplies the language and finishes the activity. If the ad closes and the activity was launched
 * with the "main" extra, DesignActivity is started first.
 */
package com.ma.textgraphy.ui.tapsell;

import android.content.Intent;
import android.os.Bundle;

import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserSawAds;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.design.DesignActivity;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapVideo extends BaseLocalizationActivity {

    /**
     * Set from the "videourl" extra; it stays empty when that extra is missing, and onClosed tests
     * for that empty value.
     */
    String TEST_URL = "";
    int newsid = 0;
    /**
     * Becomes true when the launch extras contain the "main" key, whatever its value. onClosed
     * then opens DesignActivity instead of taking the video-URL branch.
     */
    boolean onbackpress = false;
    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapsell_video);


        Intent getv = getIntent();
        Bundle b = getv.getExtras();
        if (b != null) {
            if (b.containsKey("videourl")) {
                TEST_URL = getv.getStringExtra("videourl");
                // Read only when "videourl" is present; otherwise it keeps 0.
                newsid = getv.getIntExtra("newsid", 0);
            }
            if (b.containsKey("main"))
                onbackpress = true;
        }
        // Must be assigned before adShow, because every ad callback ends in updatelang, which
        // dereferences languageManage.
        languageManage = new LanguageManage(getApplicationContext());

        adShow();

    }
    public void GotoVideo() {

        finish();

    }
    @Override
    public void onBackPressed() {
        // updatelang finishes the activity before the default back handling runs.
        updatelang();
        super.onBackPressed();
    }

    public void updatelang() {
        languageManage.setLanguage();
        finish();

    }

    private void adShow() {

        // The request is asynchronous, so the activity may already be gone when response arrives.
        TapsellPlus.requestRewardedVideoAd(TapVideo.this,"YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
            @Override
            public void response(final TapsellPlusAdModel tapsellPlusAdModel) {
                super.response(tapsellPlusAdModel);
                // Skips showing the ad when the activity has been destroyed while the request was
                // pending.
                if (isDestroyed()) {
                    return;
                }
                final String responseId = tapsellPlusAdModel.getResponseId();
                TapsellPlus.showRewardedVideoAd(TapVideo.this,responseId, new AdShowListener() {
                    @Override
                    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel);
                        //Called when ad is shown on the screen.
                    }

                    // Either a video URL without "main" (for example videourl "x" and no "main"
                    // key) leads to GotoVideo, or "main" leads to DesignActivity regardless of the
                    // URL. With neither extra, nothing is started. Every case then falls through
                    // to updatelang, which finishes this activity.
                    @Override
                    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onClosed(tapsellPlusAdModel);
                        //Called when ad is closed.
                        if (!TEST_URL.equals("") && !onbackpress)// onbackpress is set when opened from main
                            GotoVideo();
                        else if (onbackpress) {
                            Intent intent = new Intent(TapVideo.this, DesignActivity.class);
                            startActivity(intent);
                        }
                        updatelang();//close current activity
                    }

                    @Override
                    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.onRewarded(tapsellPlusAdModel);
                        //Called when we should reward user with rewards.

                        new CustomFontToast(getResources().getString(R.string.vsucs), getApplicationContext());


                        UserSawAds saveads = new UserSawAds(getApplicationContext());
                        // Adds one to the stored ad-view count each time a reward is granted.
                        saveads.plusplusCurrentId(1);


                    }

                    @Override
                    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel);
                        //Called if an error occurs while showing the ad.

                        updatelang();//close current activity

                    }
                });
            }

            @Override
            public void error(String s) {
                // A failed ad request shows the network toast and then closes the activity the
                // same way a closed ad does.
                new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());//show an error Toast
                updatelang();
            }
        });


    }

}

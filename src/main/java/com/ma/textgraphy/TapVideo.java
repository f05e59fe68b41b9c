/*
 * Plays a rewarded video ad before letting the user continue. onCreate reads the target from the
 * extras and requests the ad, and adShow displays it once it has loaded. Closing the ad leads on
 * to VideoPlayer with the given URL and news id, or to DesignActivity when the "main" extra is
 * present. A load or show failure shows a network toast instead. After the ad, on a show error or
 * on back, updatelang reapplies the language and finishes the activity.
 */
package com.ma.textgraphy;

import android.content.Intent;
import android.os.Bundle;

import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.ui.blog.video.VideoPlayer;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;

public class TapVideo extends BaseLocalizationActivity {
    /**
     * Video link forwarded to VideoPlayer; the empty default means no video follows the ad.
     */
    String TEST_URL = "";
    int newsid =0;
    boolean onbackpress = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeOptions themeOptions = new ThemeOptions(getApplicationContext());
        themeOptions.getCurrentTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapsell_video);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();


        // newsid is read only together with "videourl"; without it the id stays 0.
        if (bundle != null) {
            if (bundle.containsKey("videourl")) {
                TEST_URL = intent.getStringExtra("videourl");
                newsid= intent.getIntExtra("newsid",0);
            }
            if (bundle.containsKey("main")) {
                onbackpress = true;
            }
        }
        languageManage = new LanguageManage(getApplicationContext());


        TapsellPlus.requestRewardedVideo(this,
                TapsellInfos.tapsell_ad_video,
                new AdRequestCallback() {
                    @Override
                    public void response() {
                        adShow();
                    }

                    @Override
                    public void error(String message) {
                            // If no ad can be loaded, the page closes without showing any video.
                            new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                            finish();
                    }
                }
        );
    }

    public void GotoVideo(String URL) {
        Intent intent = new Intent(this, VideoPlayer.class);
        intent.putExtra("videourl", URL);
        intent.putExtra("newsid", newsid);

        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        updatelang();
        super.onBackPressed();
    }

    public void updatelang(){
        languageManage.setLanguage();
        finish();
    }

    private void adShow() {
        TapsellPlus.showAd(this, TapsellInfos.tapsell_ad_video, new AdShowListener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onError(String message) {
                new CustomFontToast(getResources().getString(R.string.networkch), getApplicationContext());
                updatelang();
            }

            @Override
            public void onClosed() {
                // "main" takes priority: with both extras set, DesignActivity is opened and the
                // URL is ignored. With neither extra, the page just closes.
                if (!(TEST_URL.equals("")) && !onbackpress) {
                    GotoVideo(TEST_URL);
                }else if (onbackpress){
                    Intent intent = new Intent(TapVideo.this, DesignActivity.class);
                    startActivity(intent);
                }
                updatelang();
            }

            @Override
            public void onRewarded() {
               new CustomFontToast(getResources().getString(R.string.vsucs), getApplicationContext());
                // The counter is raised by one only when the ad reports the reward, not on every
                // close.
                new UserSawAds(getApplicationContext()).plusplusCurrentId(1);
            }
        });
    }
}

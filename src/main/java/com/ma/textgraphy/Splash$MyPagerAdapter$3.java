/*
 * Callback for a Tapsell native banner request on the splash pager. On success it binds the first
 * returned ad id into the view manager on the UI thread and logs a view event. Ten milliseconds
 * later it reads the ad layout's children by position, makes the whole card act as the ad's
 * button, and sets the activity typeface on its text views. It then starts polling on the
 * activity's handler. A failed request changes nothing.
 */
package com.ma.textgraphy;

import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ma.textgraphy.helper.functionary.TapsellInfos;

import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager;

class Splash$MyPagerAdapter$3 implements AdRequestCallback {
    final Splash.MyPagerAdapter this$1;
    final CardView val$card;
    final TapsellNativeBannerViewManager val$nativeBannerViewManager;

    Splash$MyPagerAdapter$3(Splash.MyPagerAdapter myPagerAdapter, TapsellNativeBannerViewManager tapsellNativeBannerViewManager, CardView cardView) {
        this.this$1 = myPagerAdapter;
        this.val$nativeBannerViewManager = tapsellNativeBannerViewManager;
        this.val$card = cardView;
    }

    @Override
    public void onResponse(String[] responseId) {
        // Only responseId[0] is used; any further ids in the array are ignored.
        this.this$1.this$0.runOnUiThread(() -> TapsellNativeBannerManager.bindAd(this.this$1.this$0.getApplicationContext(), this.val$nativeBannerViewManager, TapsellInfos.tap_native_splash, responseId[0]));
        Answers.getInstance().logCustom(new CustomEvent("AdViewed").putCustomAttribute("AdType", "Tapsell Splash").putCustomAttribute("AdId", responseId[0]));
        // The children are fetched at fixed indexes 4, 5 and 6 of the card's first child, so that
        // layout must already hold at least seven views when this runs.
        new Handler().postDelayed(() -> {
            RelativeLayout tapsellLayout = (RelativeLayout) this.val$card.getChildAt(0);
            Button finalBtn = (Button) tapsellLayout.getChildAt(4);
            ImageView finalBtn3 = (ImageView) tapsellLayout.getChildAt(5);
            ImageView finalBtn2 = (ImageView) tapsellLayout.getChildAt(6);
            // A tap anywhere on the card logs a click event and then calls the ad button's own
            // listener through callOnClick.
            this.val$card.setOnClickListener(v -> {
                Answers.getInstance().logCustom(new CustomEvent("AdClicked").putCustomAttribute("AdType", "Tapsell Splash").putCustomAttribute("AdId", responseId[0]));
                finalBtn.callOnClick();
            });
            for (int i = 0; i < tapsellLayout.getChildCount(); i++) {
                // Button is a subclass of TextView, so the else branch reaches only other text
                // views; views that are not text views keep their fonts.
                if (tapsellLayout.getChildAt(i) instanceof Button) {
                    ((Button) tapsellLayout.getChildAt(i)).setTypeface(this.this$1.this$0.typeface);
                } else if (tapsellLayout.getChildAt(i) instanceof TextView) {
                    ((TextView) tapsellLayout.getChildAt(i)).setTypeface(this.this$1.this$0.typeface);
                }
            }
            // The 250 is both the first delay and the repeat interval that the runnable uses when
            // it posts itself again.
            this.this$1.this$0.handler.postDelayed(new Splash$MyPagerAdapter$3$1(this, finalBtn2, finalBtn3, 250), 250);
        }, 10);
    }

    /**
     * Failure is ignored: no ad is bound and the card gets no click handling.
     */
    @Override
    public void onFailed(String responseId) {
    }
}

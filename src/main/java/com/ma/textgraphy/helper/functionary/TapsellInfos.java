package com.ma.textgraphy.helper.functionary;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ma.textgraphy.Enums.Markets;

public class TapsellInfos extends Application {
    public static String jmd_folder = "";
    public static boolean isAdShown;
    public static Markets markets = Markets.Google_Play;
    /**
     * Read once when the class initialises. Assigning markets later leaves market_info unchanged.
     */
    public static int market_info = markets.getMarket_info();
    public static int items_unseen = 0;
    /** The rewarded video's zone; a placeholder (the Tapsell Plus stand-in loads no ad). */
    public static String tapsell_ad_video = "TAPSELL_AD_VIDEO_ZONE_PLACEHOLDER";
    /** The first version's home slider's native banner zone; a placeholder likewise. */
    public static String tap_native_splash = "TAPSELL_NATIVE_SPLASH_ZONE_PLACEHOLDER";

    /**
     * The web page of this app in the given market, which the market's app or a browser opens;
     * null for a market without one.
     */
    public static Intent goToMarketPage(Markets markets) {
        String page = null;
        if (markets == Markets.Telegram || markets == Markets.Google_Play)
            page = "https://play.google.com/store/apps/details?id=com.ma.textgraphy";
        else if (markets == Markets.Samsung_apps)
            page = "https://galaxy.store/exampleapp";
        else if (markets == Markets.IRANAPPS)
            page = "https://iranapps.ir/app/com.ma.textgraphy/";
        else if (markets == Markets.Jhoobin)
            page = "https://www.parshub.com/content/PARSHUB_APP_ID";
        else if (markets == Markets.Bazaar)
            page = "https://cafebazaar.ir/app/com.ma.textgraphy/";
        else if (markets == Markets.Myket)
            page = "https://myket.ir/app/com.ma.textgraphy";
        else if (markets == Markets.Website)
            page = "https://exampleapp.example/";
        return page == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(page));
    }
}

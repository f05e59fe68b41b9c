package com.ma.textgraphy.helper.functionary;

import android.app.Application;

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
}

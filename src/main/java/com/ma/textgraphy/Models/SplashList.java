/*
 * Carries the data a splash step uses: an app update, an ad flag, two counters and a list of
 * splash items, all set and read through plain accessors.
 */
package com.ma.textgraphy.Models;

import java.util.ArrayList;
import java.util.List;

public class SplashList {
    private AppUpdate appUpdate;
    private boolean showAd;
    /**
     * Both counters default to 0 until a setter or deserialization changes them.
     */
    private int challenges  = 0;
    private int vitrineCounts  = 0;

    /**
     * Starts as an empty list, but setSplashItems replaces the reference, so passing null there
     * makes getSplashItems return null.
     */
    private List<SplashItems> splashItems = new ArrayList<>();

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public List<SplashItems>getSplashItems(){
        return splashItems;
    }

    public void setSplashItems(List<SplashItems> splashItems) {
        this.splashItems = splashItems;
    }

    public void setAppUpdate(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public int getChallenges() {
        return challenges;
    }

    public void setChallenges(int challenges) {
        this.challenges = challenges;
    }

    public int getVitrineCounts() {
        return vitrineCounts;
    }

    public void setVitrineCounts(int vitrineCounts) {
        this.vitrineCounts = vitrineCounts;
    }
}

/*
 * Collects what the splash step receives: an ad flag, two counters, an optional AppUpdate and a
 * list of SplashItems.
 */
package com.ma.textgraphy.data.models;

import java.util.ArrayList;
import java.util.List;

public class SplashList {
    private boolean showAd;
    /**
     * Both counters default to 0 until a setter or deserialized data replaces them.
     */
    private int challenges = 0;
    private int vitrineCounts = 0;
    private AppUpdate appUpdate;
    /**
     * Starts as an empty list, so getSplashItems is non-null unless setSplashItems is given null.
     */
    private List<SplashItems> splashItems = new ArrayList<>();

    /**
     * Explicit no-argument constructor, so the field initializers above apply when an instance is
     * built without arguments.
     */
    public SplashList() {
    }


    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public List<SplashItems> getSplashItems() {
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

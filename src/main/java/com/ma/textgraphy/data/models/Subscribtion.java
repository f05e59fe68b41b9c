/*
 * Holds subscription data: a day count, a downloadtoken string and an int market, each with a
 * getter and setter.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Subscribtion {

    @SerializedName("days")
    private int days;

    /**
     * Without SerializedName, Gson binds this field and market by their own field names as JSON
     * keys.
     */
    private String downloadtoken;
    private int   market;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDownloadtoken() {
        return downloadtoken;
    }

    public void setDownloadtoken(String downloadtoken) {
        this.downloadtoken = downloadtoken;
    }

    public int getMarket() {
        return market;
    }

    public void setMarket(int market) {
        this.market = market;
    }
}

/*
 * Mutable holder of an int day count, an int market value and a download token string, read and
 * written through accessors.
 */
package com.ma.textgraphy.Actor;

public class Subscribtion {
    /**
     * Both int fields default to 0 and are stored without range checks.
     */
    private int days;
    private String downloadtoken;
    private int market;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDownloadtoken() {
        return downloadtoken;
    }

    public void setDownloadtoken(String token) {
        downloadtoken = token;
    }

    public int getMarket() {
        return market;
    }

    public void setMarket(int market) {
        this.market = market;
    }
}

/*
 * Gson-mapped description of the device and app setup: language, device names, screen, push token,
 * provider, app and OS versions, theme and market. One constructor fills every field; the other
 * fills only the numeric settings and the token.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Device {
    /**
     * Several Java names differ from the wire keys: lang is "language", product is "name" and
     * firebase is "firebase_code".
     */
    @SerializedName("language")
    private int lang;
    @SerializedName("name")
    private String product;
    @SerializedName("model")
    private String model;
    @SerializedName("manufacture")
    private String manufacture;
    @SerializedName("screen")
    private String screen;
    /**
     * Holds the token sent under key "firebase_code".
     */
    @SerializedName("firebase_code")
    private String firebase;
    @SerializedName("provider")
    private String provider;
    @SerializedName("app_version")
    private int appVersion;
    @SerializedName("os_version")
    private int osVersion;
    @SerializedName("theme")
    private int theme;
    @SerializedName("market")
    private int market;


    /**
     * Full form: every argument is stored unchanged, in the order the parameters are listed.
     */
    public Device(int lang, String product, String model, String manufacture, String screen, String firebase, String provider, int appVersion, int osVersion, int theme, int market) {
        this.lang = lang;
        this.product = product;
        this.model = model;
        this.manufacture = manufacture;
        this.screen = screen;
        this.firebase = firebase;
        this.provider = provider;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.theme = theme;
        this.market = market;
    }

    /**
     * Short form leaves product, model, manufacture, screen and provider null. Under default Gson
     * settings, null fields are left out when serialised, so those keys are not sent.
     */
    public Device(int lang, String firebase, int appVersion, int osVersion, int theme, int market) {
        this.lang = lang;
        this.firebase = firebase;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.theme = theme;
        this.market = market;
    }

    public int getLang() {
        return lang;
    }

    public String getProduct() {
        return product;
    }

    public String getModel() {
        return model;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getScreen() {
        return screen;
    }

    public String getFirebase() {
        return firebase;
    }

    public String getProvider() {
        return provider;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public int getTheme() {
        return theme;
    }

    public int getMarket() {
        return market;
    }
}

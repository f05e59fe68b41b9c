/*
 * Describes a device for Gson to turn into JSON, using the keys named in its annotations. It
 * covers language, product name, model, manufacturer, screen, firebase code, provider, app and OS
 * versions, theme and market. The full constructor sets every field. The short one sets only lang,
 * firebase, the two versions, theme and market. Values are read through getters only.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class Device {

    /**
     * The int lang is written under the key "language".
     */
    @SerializedName(value = "language")
    private int lang;
    /**
     * The product field goes out under the key "name", not "product".
     */
    @SerializedName(value = "name")
    private String product;
    @SerializedName(value = "model")
    private String model;
    @SerializedName(value = "manufacture")
    private String manufacture;
    @SerializedName(value = "screen")
    private String screen;
    /**
     * The firebase field is written under the key "firebase_code".
     */
    @SerializedName(value = "firebase_code")
    private String firebase;
    @SerializedName(value = "provider")
    private String provider;
    @SerializedName(value = "app_version")
    private int appVersion;
    @SerializedName(value = "os_version")
    private int osVersion;
    @SerializedName(value = "theme")
    private int theme;
    @SerializedName(value = "market")
    private int market;

    public Device(int lang, String product, String model, String manufacture, String screen, String firebase, String provider, int appVersion, int osVersion, int theme,int market) {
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
        this.market=market;
    }

    /**
     * Leaves product, model, manufacture, screen and provider null. With Gson's default settings
     * null fields are omitted, so the JSON then carries only the six keys that were set.
     */
    public Device(int lang, String firebase, int appVersion, int osVersion, int theme,int market) {
        this.lang = lang;
        this.firebase = firebase;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.theme = theme;
        this.market=market;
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

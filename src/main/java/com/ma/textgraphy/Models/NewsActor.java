/*
 * Maps a news item's JSON onto fields through Gson, with plain getters and setters. This covers
 * writer, date, image, text, button text and url, title, url type, ad id and limit, ad button
 * links, titles, logo, time and seen. Several keys are renamed: fultext fills text, title fills
 * titr, btnurltype fills btnurltyp, and the adbutton_ keys fill ad_btn_ fields. The two booleans
 * videohasad and videohasbutton carry no annotation, so Gson matches them by field name. Nothing
 * here converts or checks values.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class NewsActor {
    @SerializedName(value = "writer")
    private String writer;
    /**
     * date is kept as a plain String, so no date parsing happens in this class.
     */
    @SerializedName(value = "date")
    private String date;
    @SerializedName(value = "image")
    private String image;
    /**
     * The JSON key is "fultext", while the field and its accessors use the name text.
     */
    @SerializedName(value = "fultext")
    private String text;
    @SerializedName(value = "btntext")
    private String btntext;
    @SerializedName(value = "btnurl")
    private String btnurl;
    /**
     * The JSON "title" is stored in titr and read through getTitr.
     */
    @SerializedName(value = "title")
    private String titr;
    /**
     * Read from "btnurltype". As a primitive int it stays 0 when the key is absent.
     */
    @SerializedName(value = "btnurltype")
    private int btnurltyp;
    /**
     * Has no SerializedName, so Gson reads it from a key spelled exactly "videohasad". It stays
     * false otherwise.
     */
    private boolean videohasad;
    @SerializedName(value = "adid")
    private int adid;
    /**
     * adlimit stays 0 when the key is missing.
     */
    @SerializedName(value = "adlimit")
    private int adlimit;
    /**
     * Also unannotated, so Gson matches the key "videohasbutton" directly. It stays false when
     * that key is absent.
     */
    private boolean videohasbutton;
    /**
     * Filled only by the exact key "adbutton_packge_link". A key spelled any other way leaves this
     * field null.
     */
    @SerializedName(value = "adbutton_packge_link")
    private String ad_btn_package_link;
    @SerializedName(value = "adbutton_package_name")
    private String ad_btn_package_name;
    @SerializedName(value = "adbutton_browser_link")
    private String ad_btn_browser_link;
    /**
     * The ad title uses its own key "ad_title", separate from the button's "adbutton_title".
     */
    @SerializedName(value = "ad_title")
    private String ad_title;
    @SerializedName(value = "adbutton_title")
    private String ad_btn_title;
    @SerializedName(value = "adbutton_logo")
    private String ad_logo;
    /**
     * Gson expects a JSON number under "adbutton_time" because the field is an int.
     */
    @SerializedName(value = "adbutton_time")
    private int ad_btn_time;
    /**
     * seen is kept as a String, so whatever arrives under "seen" is returned as text by getSeen.
     */
    @SerializedName(value = "seen")
    private String seen;

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBtntext() {
        return btntext;
    }

    public void setBtntext(String btntext) {
        this.btntext = btntext;
    }

    public String getBtnurl() {
        return btnurl;
    }

    public void setBtnurl(String btnurl) {
        this.btnurl = btnurl;
    }


    public String getTitr() {
        return titr;
    }

    public void setTitr(String titr) {
        this.titr = titr;
    }

    public int getBtnurltyp() {
        return btnurltyp;
    }

    public void setBtnurltyp(int btnurltyp) {
        this.btnurltyp = btnurltyp;
    }

    public boolean isVideohasad() {
        return this.videohasad;
    }

    public void setVideohasad(boolean videohasad) {
        this.videohasad = videohasad;
    }

    public int getAdid() {
        return this.adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public int getAdlimit() {
        return this.adlimit;
    }

    public void setAdlimit(int adlimit) {
        this.adlimit = adlimit;
    }

    public boolean isVideohasbutton() {
        return this.videohasbutton;
    }

    public void setVideohasbutton(boolean videohasbutton) {
        this.videohasbutton = videohasbutton;
    }

    public String getAd_btn_package_link() {
        return this.ad_btn_package_link;
    }

    public void setAd_btn_package_link(String ad_btn_package_link) {
        this.ad_btn_package_link = ad_btn_package_link;
    }

    public String getAd_btn_package_name() {
        return this.ad_btn_package_name;
    }

    public void setAd_btn_package_name(String ad_btn_package_name) {
        this.ad_btn_package_name = ad_btn_package_name;
    }

    public String getAd_btn_browser_link() {
        return this.ad_btn_browser_link;
    }

    public void setAd_btn_browser_link(String ad_btn_browser_link) {
        this.ad_btn_browser_link = ad_btn_browser_link;
    }

    public String getAd_title() {
        return this.ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_btn_title() {
        return this.ad_btn_title;
    }

    public void setAd_btn_title(String ad_btn_title) {
        this.ad_btn_title = ad_btn_title;
    }

    public String getAd_logo() {
        return this.ad_logo;
    }

    public void setAd_logo(String ad_logo) {
        this.ad_logo = ad_logo;
    }

    public int getAd_btn_time() {
        return this.ad_btn_time;
    }

    public void setAd_btn_time(int ad_btn_time) {
        this.ad_btn_time = ad_btn_time;
    }
}

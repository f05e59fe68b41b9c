/*
 * Gson-mapped news item: title, image, full text, date, writer, view count, an action button with
 * URL and type, and a block of ad settings. Every field has a plain getter and setter. Unset
 * numbers stay 0, and unset strings and booleans stay null and false.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class NewsActor {

    /**
     * JSON "title" fills titr, so the Java name differs from the wire key.
     */
    @SerializedName("title")
    private String titr;
    @SerializedName("image")
    private String image;
    /**
     * JSON "fultext" fills text.
     */
    @SerializedName("fultext")
    private String text;
    @SerializedName("date")
    private String date;
    @SerializedName("btntext")
    private String btntext;
    @SerializedName("btnurl")
    private String btnurl;
    @SerializedName(value = "writer")
    private String writer;
    /**
     * The view count arrives and is kept as a string, not a number.
     */
    @SerializedName(value = "seen")
    private String seen;

    /**
     * This field has no annotation, so Gson's default naming uses the field name "videohasad" as
     * the key.
     */
    private boolean videohasad;
    /**
     * Read from key "btnurltype" into a field spelled btnurltyp.
     */
    @SerializedName("btnurltype")
    private int btnurltyp;
    /**
     * adid and adlimit come from "adid" and "adlimit" and are 0 when those keys are missing.
     */
    @SerializedName("adid")
    private int adid;
    @SerializedName("adlimit")
    private int adlimit;
    /**
     * Like videohasad, this has no annotation, so Gson keys it by its own field name.
     */
    private boolean videohasbutton;

    /**
     * The ad button fields map from keys prefixed "adbutton_", and ad_title from "ad_title". Both
     * keys and field names are spelled exactly as written, including "packge".
     */
    @SerializedName("adbutton_package_name")
    private String ad_btn_package_name;
    @SerializedName("adbutton_title")
    private String ad_btn_title;
    @SerializedName("adbutton_logo")
    private String ad_logo;
    @SerializedName("ad_title")
    private String ad_title;
    @SerializedName("adbutton_browser_link")
    private String ad_btn_browser_link;
    @SerializedName("adbutton_packge_link")
    private String ad_btn_package_link;
    /**
     * Integer from "adbutton_time", returned by getAd_btn_time; it is 0 when absent.
     */
    @SerializedName("adbutton_time")
    private int ad_btn_time;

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
        return videohasad;
    }

    public void setVideohasad(boolean videohasad) {
        this.videohasad = videohasad;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public int getAdlimit() {
        return adlimit;
    }

    public void setAdlimit(int adlimit) {
        this.adlimit = adlimit;
    }

    public boolean isVideohasbutton() {
        return videohasbutton;
    }

    public void setVideohasbutton(boolean videohasbutton) {
        this.videohasbutton = videohasbutton;
    }

    public String getAd_btn_package_link() {
        return ad_btn_package_link;
    }

    public void setAd_btn_package_link(String ad_btn_package_link) {
        this.ad_btn_package_link = ad_btn_package_link;
    }

    public String getAd_btn_package_name() {
        return ad_btn_package_name;
    }

    public void setAd_btn_package_name(String ad_btn_package_name) {
        this.ad_btn_package_name = ad_btn_package_name;
    }

    public String getAd_btn_browser_link() {
        return ad_btn_browser_link;
    }

    public void setAd_btn_browser_link(String ad_btn_browser_link) {
        this.ad_btn_browser_link = ad_btn_browser_link;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_btn_title() {
        return ad_btn_title;
    }

    public void setAd_btn_title(String ad_btn_title) {
        this.ad_btn_title = ad_btn_title;
    }

    public String getAd_logo() {
        return ad_logo;
    }

    public void setAd_logo(String ad_logo) {
        this.ad_logo = ad_logo;
    }

    public int getAd_btn_time() {
        return ad_btn_time;
    }

    public void setAd_btn_time(int ad_btn_time) {
        this.ad_btn_time = ad_btn_time;
    }
}

/*
 * Mutable record with item fields (date, image, text, titr, writer and seen), a button with text,
 * URL and int URL type, and a set of ad fields. The ad fields cover a video ad flag, a link, an
 * id, a limit and a button flag, plus the ad button's time, package link, package name, browser
 * link, title, logo and ad title. Every field has one getter and one setter that store and return
 * the value unchanged. The class enforces no relation between the flags and the ad fields beside
 * them.
 */
package com.ma.textgraphy.Actor;

public class NewsActor {

    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String date;
    private String image;
    private String text;
    private String btntext;
    /**
     * Also a String rather than a number; getSeen returns exactly what setSeen stored.
     */
    private String seen;

    private String btnurl;
    /**
     * Plain int with no enum or range check; it defaults to 0 until setBtnurltyp is called.
     */
    private int btnurltyp;
    private String titr;


    /**
     * Both booleans default to false, so an instance reports no video ad and no video button until
     * the setters say otherwise.
     */
    private boolean videohasad;
    private String adlink;
    private int adid;

    /**
     * Defaults to 0 and accepts any int, including negatives.
     */
    private int adlimit;
    private boolean videohasbutton;

    /**
     * Int defaulting to 0, stored as given by setAd_btn_time.
     */
    private int ad_btn_time;
    private String ad_btn_package_link;
    private String ad_btn_package_name;
    private String ad_btn_browser_link;
    private String ad_btn_title;
    private String ad_logo;
    private String ad_title;

    /**
     * Null until setWriter runs, like every String field in this class.
     */
    private String writer;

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

    public String getAdlink() {
        return adlink;
    }

    public void setAdlink(String adlink) {
        this.adlink = adlink;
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

/*
 * Gson-mapped ad entry: image, title, id, browser and package links, package name, button text, a
 * type code and a wait value. Whether the ad is small is derived from the type code.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class GalnenorAd {
    /**
     * Java names differ from the wire keys: "image", "title", "blink", "plink", "pname" and
     * "btntext" feed the ad_ fields.
     */
    @SerializedName("image")
    private String ad_logo_adr;
    @SerializedName("title")
    private String ad_title;
    @SerializedName("id")
    private int adid;

    @SerializedName("blink")
    private String ad_browser_link;
    @SerializedName("plink")
    private String ad_package_link;
    @SerializedName("pname")
    private String ad_packge_name;
    @SerializedName("btntext")
    private String ad_btn_text;
    /**
     * Integer code that isSmall reads; the value 1 means small.
     */
    @SerializedName("typ")
    private int typ;
    /**
     * Read from key "waiter" and returned by getWait; it is 0 when absent.
     */
    @SerializedName("waiter")
    private int wait;

    private boolean small;

    public String getAd_logo_adr() {
        return ad_logo_adr;
    }

    public void setAd_logo_adr(String ad_logo_adr) {
        this.ad_logo_adr = ad_logo_adr;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_btn_text() {
        return ad_btn_text;
    }

    public void setAd_btn_text(String ad_btn_text) {
        this.ad_btn_text = ad_btn_text;
    }


    public String getAd_packge_name() {
        return ad_packge_name;
    }

    public void setAd_packge_name(String ad_packge_name) {
        this.ad_packge_name = ad_packge_name;
    }

    public String getAd_package_link() {
        return ad_package_link;
    }

    public void setAd_package_link(String ad_package_link) {
        this.ad_package_link = ad_package_link;
    }

    public String getAd_browser_link() {
        return ad_browser_link;
    }

    public void setAd_browser_link(String ad_browser_link) {
        this.ad_browser_link = ad_browser_link;
    }


    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    /**
     * Result comes from typ, not from a stored flag. For example, typ 1 gives true, while typ 0 or
     * 2 gives false.
     */
    public boolean isSmall() {
        return typ == 1;
    }

    /**
     * Stores the value in the small field; isSmall does not read it.
     */
    public void setSmall(boolean small) {
        this.small = small;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }
}

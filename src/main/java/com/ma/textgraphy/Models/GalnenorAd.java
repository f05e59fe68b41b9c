/*
 * Holds an ad entry whose JSON keys id, title, btntext, image, pname, plink, blink, waiter and typ
 * land in fields with different names. Getters and setters mirror those fields. The exception is
 * isSmall, which derives its answer from typ instead of reading the small field.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class GalnenorAd {
    @SerializedName(value = "id")
    private int adid;
    @SerializedName(value = "title")
    private String ad_title;
    @SerializedName(value = "btntext")
    private String ad_btn_text;
    /**
     * The "image" key fills ad_logo_adr, read through getAd_logo_adr.
     */
    @SerializedName(value = "image")
    private String ad_logo_adr;
    @SerializedName(value = "pname")
    private String ad_packge_name;
    @SerializedName(value = "plink")
    private String ad_package_link;
    @SerializedName(value = "blink")
    private String ad_browser_link;
    /**
     * The key "waiter" maps to wait, which getWait and setWait expose.
     */
    @SerializedName(value = "waiter")
    private int wait;
    /**
     * typ has no accessor and is read only by isSmall.
     */
    @SerializedName(value = "typ")
    private int typ;
    /**
     * Has no SerializedName and is written only by setSmall, while isSmall does not read it.
     */
    private boolean small;

    public String getAd_logo_adr() {
        return this.ad_logo_adr;
    }

    public void setAd_logo_adr(String ad_logo_adr) {
        this.ad_logo_adr = ad_logo_adr;
    }

    public String getAd_title() {
        return this.ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_btn_text() {
        return this.ad_btn_text;
    }

    public void setAd_btn_text(String ad_btn_text) {
        this.ad_btn_text = ad_btn_text;
    }

    public String getAd_packge_name() {
        return this.ad_packge_name;
    }

    public void setAd_packge_name(String ad_packge_name) {
        this.ad_packge_name = ad_packge_name;
    }

    public String getAd_package_link() {
        return this.ad_package_link;
    }

    public void setAd_package_link(String ad_package_link) {
        this.ad_package_link = ad_package_link;
    }

    public String getAd_browser_link() {
        return this.ad_browser_link;
    }

    public void setAd_browser_link(String ad_browser_link) {
        this.ad_browser_link = ad_browser_link;
    }

    public int getAdid() {
        return this.adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }


    /**
     * Returns true only when typ equals 1, e.g. typ 1 gives true while 0 or 2 give false. Calling
     * setSmall does not change this result.
     */
    public boolean isSmall() {
        if(typ == 1)return true;
        return false;
    }
    public void setSmall(boolean small) {
        this.small=small;
    }

    public int getWait() {
        return wait;
    }
     public void setWait(int wait) {
        this.wait=wait;
    }
}

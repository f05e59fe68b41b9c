/*
 * Mutable holder for one ad's display data: a logo address, a title, button text, a browser link,
 * a package link and a package name. It also holds an int id, an int wait value and a small flag.
 * Every field has a getter and setter pair that stores the value unchanged, with no validation.
 */
package com.ma.textgraphy.Actor;

public class GalnenorAd {
    private String ad_logo_adr;
    private String ad_title;
    private String ad_browser_link;
    private String ad_package_link;
    /**
     * The field and its accessors share the spelling packge, so any code that binds to these names
     * must use that spelling.
     */
    private String ad_packge_name;
    private String ad_btn_text;
    /**
     * False by default until setSmall(true) runs.
     */
    private boolean small;
    private int adid;
    /**
     * Defaults to 0; the class puts no bounds on it, so negative values are stored as given.
     */
    private int wait;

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

    public boolean isSmall() {
        return small;
    }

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

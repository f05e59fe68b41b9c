/*
 * Extends the user model with an about text and five social-link strings, which Gson reads from
 * JSON under the serialized keys shown. Each setter turns null into an empty string, so a value
 * set through a setter is never null.
 */
package com.ma.textgraphy.Models;

import com.ma.textgraphy.data.models.User;
import com.google.gson.annotations.SerializedName;

public class OwnerActor extends User{
    /**
     * Unlike the link fields, about has no initializer, so getAbout returns null until Gson fills
     * it or setAbout is called.
     */
    @SerializedName("aboutme")
    private String about;
    @SerializedName("telegram")
    private String telegram = "";
    @SerializedName("soroush")
    private String soroush = "";
    @SerializedName("aparat")
    private String aparat = "";
    @SerializedName("website")
    private String website = "";
    @SerializedName("instagram")
    private String instagram = "";

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about == null ? "" : about;
    }

    public String getTelegram() {
        return telegram;
    }

    /**
     * Null becomes an empty string here, matching the "" default of the field.
     */
    public void setTelegram(String telegram) {
        this.telegram = telegram == null ? "" : telegram;
    }

    public String getSoroush() {
        return soroush;
    }

    public void setSoroush(String soroush) {
        this.soroush = soroush == null ? "" : soroush;
    }

    public String getAparat() {
        return aparat;
    }

    public void setAparat(String aparat) {
        this.aparat = aparat == null ? "" : aparat;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website == null ? "" : website;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram == null ? "" : instagram;
    }
}

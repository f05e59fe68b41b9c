/*
 * Holds a title, profile, JamedadiTypes value, banner, extra value, a list of ProductsActor and a
 * type name. The title and banner setters reject blank or one-character input. A rejected title
 * becomes the string "null", while a rejected banner becomes a real null reference.
 */
package com.ma.textgraphy.Models;

import com.ma.textgraphy.Enums.JamedadiTypes;

import java.util.List;

public class JamedadiMainActors {
    /**
     * Starts null, so getTitle returns null until setTitle runs. After that it is never null.
     */
    private String title = null;
    private String profile;
    private JamedadiTypes jm_type;
    private String banner = null;
    private String extraValue;
    private List<ProductsActor> products;
    private String type_name;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Keeps the title only if its trimmed length exceeds 1. For example, " a " trims to length
        // 1 and becomes "null", while " ab " is stored with its spaces intact.
        if (title != null && title.trim().length() > 1)
            this.title = title;
        else
            this.title = "null";
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public JamedadiTypes getJm_type() {
        return jm_type;
    }

    public void setJm_type(JamedadiTypes jm_type) {
        this.jm_type = jm_type;
    }

    public List<ProductsActor> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsActor> products) {
        this.products = products;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        // Uses the same length test as setTitle, but rejected or null input stores null, so
        // getBanner may return null.
        if (banner != null && banner.trim().length() > 1)
            this.banner = banner;
        else
            this.banner = null;
    }
}

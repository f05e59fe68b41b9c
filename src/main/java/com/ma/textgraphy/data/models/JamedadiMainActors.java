/*
 * Section holder with profile, type name, enum type, product list, extra value, title and banner.
 * The title and banner setters filter out blank or one-character input before storing it.
 */
package com.ma.textgraphy.data.models;

import com.ma.textgraphy.Enums.JamedadiTypes;

import java.util.List;

public class JamedadiMainActors {
    private String profile, type_name;
    private JamedadiTypes jm_type;
    private List<ProductsActor> products;
    /**
     * Title and banner stay null until their setters run; extraValue has no default.
     */
    private String title = null, banner = null, extraValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Keeps the input only if its trimmed length exceeds 1, and stores the untrimmed original.
        // For example, " ab " is kept as " ab ". Null, "", " " or "A" store the literal
        // four-letter string "null", not a null reference.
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
        // Same length test as setTitle, but rejected input stores a real null. So "B" gives null,
        // while "BB" is kept.
        if (banner != null && banner.trim().length() > 1)
            this.banner = banner;
        else
            this.banner = null;
    }

}

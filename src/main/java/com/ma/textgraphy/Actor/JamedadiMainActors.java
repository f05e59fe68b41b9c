/*
 * Mutable holder that groups a title, a profile string, a JamedadiTypes value, a list of
 * ProductsActor items, a type name, an extra value and a banner. setTitle and setBanner both
 * reject blank or one-character input but store different results for it.
 */
package com.ma.textgraphy.Actor;

import com.ma.textgraphy.Enums.JamedadiTypes;

import java.util.List;

public class JamedadiMainActors {

    /**
     * Null only until setTitle is first called; after that it is never null, because blank input
     * becomes the string "null".
     */
    private String title=null;
    private String profile;
    private JamedadiTypes jm_type;
    private List<ProductsActor> products;
    private String type_name;
    private String extraValue;
    private String banner=null;

    public String getTitle() {
        return title;

    }

    public void setTitle(String title) {
        // A trimmed length of 1 or less counts as empty: " x " trims to "x", length 1, so the
        // title becomes "null"; "ab" passes and is stored untrimmed.
        if(title==null || title.trim().length()<=1) {
            this.title = "null";
        }
        else {
            this.title = title;
        }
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
        // Keeps the caller's list reference, so later changes to that list show through
        // getProducts.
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
        // Same test as setTitle, but input that looks empty is stored as a real null, not the
        // string "null".
        if(banner==null || banner.trim().length()<=1){ this.banner=null;}else {
            this.banner = banner;}
    }
}

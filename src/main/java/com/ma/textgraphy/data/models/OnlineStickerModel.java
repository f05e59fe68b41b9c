/*
 * Container of sticker entries, categories and ads. Each list starts empty, and only the ads list
 * can be replaced through a setter.
 */
package com.ma.textgraphy.data.models;

import java.util.ArrayList;
import java.util.List;

public class OnlineStickerModel {
    private List<Actorsst> photos = new ArrayList<>();
    private List<Catsactor> cats = new ArrayList<>();
    private List<TextAds> ads = new ArrayList<>();


    public List<Catsactor> getCats() {
        return cats;
    }


    /**
     * Returns the list held in the photos field; there is no separately named sticker field.
     */
    public List<Actorsst> getStickers() {
        return photos;
    }

    public List<TextAds> getAds() {
        return ads;
    }

    /**
     * Replaces the list outright, so a null argument makes getAds return null.
     */
    public void setAds(List<TextAds> ads) {
        this.ads = ads;
    }
}

/*
 * Groups lists of Actorss photos, Catsactor categories and TextAds. Each list starts empty and has
 * only a getter, which returns the field list itself, so callers change the model's own lists.
 */
package com.ma.textgraphy.Models;

import java.util.ArrayList;
import java.util.List;

public class OnlineGalleryModel {
    private List<Actorss> photos = new ArrayList<>();
    private List<Catsactor> cats = new ArrayList<>();
    private List<TextAds> textAds = new ArrayList<>();

    public List<Catsactor> getCats() {
        return this.cats;
    }

    public List<Actorss> getPhotos() {
        return this.photos;
    }

    public List<TextAds> getTextAds() {
        return this.textAds;
    }
}

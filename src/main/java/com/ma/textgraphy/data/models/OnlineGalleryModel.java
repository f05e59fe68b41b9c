package com.ma.textgraphy.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of three lists: photos, categories and text ads. Each starts empty and has no setter,
 * so the getters hand out the same live lists.
 */
public class OnlineGalleryModel {
    /**
     * Because these lists are initialised here, getters return an empty list rather than null
     * until the lists are filled.
     */
    private List<OnlinePhotoModel> photos = new ArrayList<>();
    private List<Catsactor> cats = new ArrayList<>();
    private List<TextAds> textAds = new ArrayList<>();

    public List<Catsactor> getCats() {
        return cats;
    }


    public List<OnlinePhotoModel> getPhotos() {
        return photos;
    }

    public List<TextAds> getTextAds() {
        return textAds;
    }
}

/*
 * Groups ChekameModel entries, chCatsactor entries and TextAds into one response object.
 */
package com.ma.textgraphy.data.models;

import java.util.ArrayList;
import java.util.List;

public class QuotesModel {

    /**
     * All three lists start empty, so a new instance returns non-null lists before any data is
     * set.
     */
    private List<ChekameModel> poems = new ArrayList<>();
    private List<chCatsactor>  cats = new ArrayList<>();
    private List<TextAds>      textAds = new ArrayList<>();

    public List<chCatsactor>   getCats() {
        return cats;
    }



    public List<ChekameModel> getPoems() {
        return poems;
    }

    public List<TextAds> getTextAds() {
        return textAds;
    }
}

/*
 * Groups poems, categories and text ads in one model; each list starts empty rather than null, so
 * a fresh instance can be iterated safely.
 */
package com.ma.textgraphy.Models;

import java.util.ArrayList;
import java.util.List;

public class QuotesModel {
    private List<Chekameactor> poems = new ArrayList<>();
    private List<chCatsactor> cats = new ArrayList<>();
    private List<TextAds> textAds = new ArrayList<>();

    public List<chCatsactor> getCats() {
        return cats;
    }

    public List<Chekameactor> getPoems() {
        return poems;
    }

    public List<TextAds> getTextAds() {
        return textAds;
    }
}

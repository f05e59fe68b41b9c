/*
 * Groups lists of Actorsst stickers, Catsactor categories and TextAds, each starting empty. Only
 * ads has a setter.
 */
package com.ma.textgraphy.Models;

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
    * Returns the photos field, so under default Gson naming the "photos" key fills the list that
    * getStickers exposes.
    */
   public List<Actorsst> getStickers() {
         return photos;
     }

    public List<TextAds> getAds() {
        return ads;
    }

    public void setAds(List<TextAds> ads) {
        this.ads = ads;
    }
}

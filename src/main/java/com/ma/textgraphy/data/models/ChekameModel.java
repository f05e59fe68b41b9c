/*
 * Text item with id, text and poet that extends BaseAdModel. Setting the id also sets the
 * inherited ad flag.
 */
package com.ma.textgraphy.data.models;

import com.ma.textgraphy.data.models.base.BaseAdModel;

public class ChekameModel extends BaseAdModel {
    private int id;
    private String matn;
    private String poet;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Id 0 flags the item as an ad: setId(0) calls setAd(true), setId(7) calls setAd(false).
        // The call must stay inside this setter for the flag to track the id.
        setAd(id==0);
        this.id = id;

    }

    public String getMatn() {
        return matn;
    }

    public void setMatn(String matn) {
        this.matn = matn;
    }

    public String getPoet() {
        return poet;
    }

    public void setPoet(String poet) {
        this.poet = poet;
    }

}

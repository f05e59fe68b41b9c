/*
 * Holds a product's rating, given as a string, plus the user's own rating and comment, read from
 * JSON through Gson.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class ProductRate {
    @SerializedName("rate")
    private String rate;
    /**
     * Boxed Integer, so a missing userrated value stays null instead of becoming 0.
     */
    @SerializedName("userrated")
    private Integer userRated;
    @SerializedName("comment")
    private String comment;

    public String getRate() {
        return rate;
    }

    public Integer getUserRated() {
        return userRated;
    }

    public String getComment() {
        return comment;
    }
}

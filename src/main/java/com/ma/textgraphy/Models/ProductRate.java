/*
 * Read-only Gson model holding a product's rate as a string and a boxed userrated value that may
 * be null.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class ProductRate {
    @SerializedName("rate")
    private String rate;
    @SerializedName("userrated")
    private Integer userRated;

    public String getRate() {
        return rate;
    }

    public Integer getUserRated() {
        return userRated;
    }
}

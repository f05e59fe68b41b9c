/*
 * Pairs a purchase date string with the purchased ProductModel, both read from JSON keys through
 * Gson.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Purchase {
    @SerializedName("date")
    private String date;
    @SerializedName("product")
    private ProductModel product;

    public String getDate() {
        return date;
    }

    public ProductModel getProduct() {
        return product;
    }
}

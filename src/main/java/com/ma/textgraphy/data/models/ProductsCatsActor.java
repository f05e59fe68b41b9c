package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A vitrine category.
 */
public class ProductsCatsActor {
    private int id;
    @SerializedName("name")
    private String title;
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ProductType getProductType() {
        return ProductsActor.typeOf(type);
    }
}

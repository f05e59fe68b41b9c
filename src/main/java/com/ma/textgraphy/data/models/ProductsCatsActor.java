package com.ma.textgraphy.data.models;

/**
 * A vitrine category.
 */
public class ProductsCatsActor {
    private int id;
    private String title;
    private ProductType productType;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ProductType getProductType() {
        return productType;
    }
}

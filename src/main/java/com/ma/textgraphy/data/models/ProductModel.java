package com.ma.textgraphy.data.models;

/**
 * A vitrine product as its own page shows it.
 */
public class ProductModel {
    private int id;
    private String title;
    private String description;
    private String photo;
    private String image;
    private int downloads;
    private ProductType productType;
    private boolean pro;
    private boolean paid;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getImage() {
        return image;
    }

    public int getDownloads() {
        return downloads;
    }

    public ProductType getProductType() {
        return productType;
    }

    public boolean isPro() {
        return pro;
    }

    public boolean isPaid() {
        return paid;
    }
}

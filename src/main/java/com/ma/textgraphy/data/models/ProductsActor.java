package com.ma.textgraphy.data.models;

/**
 * A vitrine product in a products list.
 */
public class ProductsActor {
    private int id;
    private String title;
    private String photo;
    private ProductType productType;
    private boolean pro;
    private boolean paid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

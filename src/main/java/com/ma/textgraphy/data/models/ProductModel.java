package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A vitrine product as its own page shows it, read from the server's product fields.
 */
public class ProductModel {
    private int id;
    @SerializedName("name")
    private String title;
    private String description;
    @SerializedName("thumbnail")
    private String photo;
    private String image;
    @SerializedName("download")
    private int downloads;
    /**
     * The server's type code, as in the products list (see ProductsActor).
     */
    private int type;
    /**
     * 0 free, 1 with a subscription, 2 sold on its own.
     */
    private int price;
    private User owner;
    private ProductsCatsActor cat;
    private ProductRate rate;
    private List<ProductsCatsActor> tags;
    @SerializedName("similarproducts")
    private List<ProductsActor> similarProducts;
    @SerializedName("downloadname")
    private ProductDownloadName productDownloadName;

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
        return ProductsActor.typeOf(type);
    }

    public boolean isPro() {
        return price == 1;
    }

    public boolean isPaid() {
        return price == 2;
    }

    public User getOwner() {
        return owner;
    }

    public ProductsCatsActor getCat() {
        return cat;
    }

    public ProductRate getRate() {
        return rate;
    }

    public List<ProductsCatsActor> getTags() {
        return tags;
    }

    public List<ProductsActor> getSimilarProducts() {
        return similarProducts;
    }

    public ProductDownloadName getProductDownloadName() {
        return productDownloadName;
    }
}

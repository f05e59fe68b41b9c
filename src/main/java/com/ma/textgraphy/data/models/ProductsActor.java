package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A vitrine product in a products list.
 */
public class ProductsActor {
    private int id;
    @SerializedName("name")
    private String title;
    private String photo;
    private int type;
    /**
     * The products list's price: 0 free, 1 with a subscription, 2 sold on its own.
     */
    private int price;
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
        return typeOf(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The server's type code: 1 font, 2 photo, 3 sticker, 4 handwritten, any other a project.
     */
    static ProductType typeOf(int type) {
        switch (type) {
            case 1: return ProductType.FONT;
            case 2: return ProductType.PHOTO;
            case 3: return ProductType.STICKER;
            case 4: return ProductType.HANDWRITTEN;
            default: return ProductType.PROJECT;
        }
    }

    public boolean isPro() {
        return pro || price == 1;
    }

    public void setPro(int pro) {
        this.pro = pro == 1;
    }

    public boolean isPaid() {
        return paid || price == 2;
    }

    public void setPaid(int paid) {
        this.paid = paid == 1;
    }
}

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

    /**
     * The server's type code: 1 font, 2 photo, 3 sticker, 4 handwritten, any other a project.
     */
    public void setType(int type) {
        switch (type) {
            case 1: productType = ProductType.FONT; break;
            case 2: productType = ProductType.PHOTO; break;
            case 3: productType = ProductType.STICKER; break;
            case 4: productType = ProductType.HANDWRITTEN; break;
            default: productType = ProductType.PROJECT;
        }
    }

    public boolean isPro() {
        return pro;
    }

    public void setPro(int pro) {
        this.pro = pro == 1;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid == 1;
    }
}

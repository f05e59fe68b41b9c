package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan and its prices.
 */
public class SubscriptionItems {
    private int id;
    private String title;
    private String option;
    private String price;
    @SerializedName("offered_price")
    private int offeredPrice;
    @SerializedName("item_price")
    private int itemPrice;
    @SerializedName("before_coupon_price")
    private int beforeCouponPrice;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOption() {
        return option;
    }

    public String getPrice() {
        return price;
    }

    public int getOfferedPrice() {
        return offeredPrice;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public int getBeforeCouponPrice() {
        return beforeCouponPrice;
    }
}

package com.ma.textgraphy.data.models;

/**
 * A subscription plan and its prices.
 */
public class SubscriptionItems {
    private String title;
    private String option;
    private int price;
    private int offeredPrice;
    private int itemPrice;
    private int beforeCouponPrice;

    public String getTitle() {
        return title;
    }

    public String getOption() {
        return option;
    }

    public int getPrice() {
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

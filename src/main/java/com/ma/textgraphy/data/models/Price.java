/*
 * Holds a product's price data read from JSON through Gson field names, and derives the
 * subscription discount from the two payable amounts.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Price {
    @SerializedName("payable")
    private int payable;
    @SerializedName("main")
    private int main;
    @SerializedName("payableSubscription")
    private int payableSubscription;
    @SerializedName("currency")
    private String currency;
    @SerializedName("purchased")
    private boolean purchased;

    public int getPayable() {
        return payable;
    }

    public int getPayableSubscription() {
        return payableSubscription;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /**
     * Float division keeps the fraction before rounding: payable 200 and payableSubscription 150
     * give 15000 / 200.0 = 75, so the result is 25.
     */
    public int getSubscriptionPercentage() {
       return 100 - Math.round(payableSubscription * 100 / (payable*1f));
    }

    public int getMain() {
        return main;
    }

    public String getCurrency() {
        return currency;
    }
}

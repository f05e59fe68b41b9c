package com.ma.textgraphy.Enums;

/**
 * name() returns these spellings exactly, including case and underscores.
 * market_info is the market's id that the server knows (as galnenor's AppMarket gives it): 1 for
 * the international stores, 2 for the Iranian ones.
 */
public enum Markets {
    Telegram(1),Google_Play(1),Bazaar(2),Myket(2),Website(1),IRANAPPS(2),Jhoobin(2),Samsung_apps(1);

    private final int market_info;

    Markets(int market_info) {
        this.market_info = market_info;
    }

    public int getMarket_info() {
        return market_info;
    }
}

package com.ma.textgraphy.data.models;

/**
 * A text advertisement shown above a list: its text, button text and link.
 */
public class TextAds {
    private String text;
    private String btntxt;
    private String url;

    public String getText() {
        return text;
    }

    public String getBtntxt() {
        return btntxt;
    }

    public String getUrl() {
        return url;
    }
}

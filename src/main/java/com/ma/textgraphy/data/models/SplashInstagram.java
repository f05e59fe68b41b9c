package com.ma.textgraphy.data.models;

/**
 * An Instagram post in the splash list: its media and its link.
 */
public class SplashInstagram {
    private String link;
    private String url;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

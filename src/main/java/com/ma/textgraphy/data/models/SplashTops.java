package com.ma.textgraphy.data.models;

/**
 * A top design in the splash list.
 */
public class SplashTops {
    private int id;
    private String name;
    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

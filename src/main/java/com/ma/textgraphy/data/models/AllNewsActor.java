package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A blog post in the posts list.
 */
public class AllNewsActor {
    private int id;
    @SerializedName("title")
    private String titr;
    private String image;
    private String seen;
    private String date;

    public int getId() {
        return id;
    }

    public String getTitr() {
        return titr;
    }

    public String getImage() {
        return image;
    }

    public String getSeen() {
        return seen;
    }

    public String getDate() {
        return date;
    }
}

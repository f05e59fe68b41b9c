package com.ma.textgraphy.data.models;

/**
 * A top design's photo.
 */
public class TopPhotoActor {
    private int id;
    private String name;
    private String caption;
    private String photolink;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getPhotolink() {
        return photolink;
    }
}

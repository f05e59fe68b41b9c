package com.ma.textgraphy.data.models;

/**
 * A blog post in the splash list.
 */
public class SplashNews {
    private int id;
    private String title;
    private String description;
    private String photo;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

package com.ma.textgraphy.data.models;

/**
 * A vitrine product in the splash list.
 */
public class SplashProducts {
    private int id;
    private String name;
    private String photo;
    private String avatar;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

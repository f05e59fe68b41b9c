package com.ma.textgraphy.data.models;

import android.graphics.Bitmap;

/**
 * Designer entry built fully by its constructor, with a name, profile, verified flag, id and
 * score. Only the bitmap can change after construction.
 */
public class Designers {
    private String firstName, lastName, profile;
    private boolean verified;
    private int id, score;
    /**
     * Null until setBitmap is called, so readers must handle a missing image.
     */
    private Bitmap bitmap = null;


    /**
     * Stores all six values as given without checks; null strings are kept.
     */
    public Designers(String firstName, String lastName, String profile, boolean verified, int id, int score) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.profile = profile;
        this.verified = verified;
        this.id = id;
        this.score = score;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfile() {
        return profile;
    }

    public boolean isVerified() {
        return verified;
    }

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

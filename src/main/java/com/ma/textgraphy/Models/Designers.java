/*
 * Holds a designer's first and last name, profile string, verified flag, id and score. The
 * constructor fixes all of these and only getters expose them. The Bitmap is the one field that
 * can change later, through setBitmap.
 */
package com.ma.textgraphy.Models;

import android.graphics.Bitmap;

public class Designers {
    private String firstName;
    private String lastName;
    private String profile;
    private boolean verified;
    private int id;
    private int score;
    /**
     * Starts null until setBitmap runs, so callers of getBitmap must handle null.
     */
    private Bitmap bitmap =null;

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

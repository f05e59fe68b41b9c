/*
 * Record whose first and last name, profile string, verified flag, id and score are fixed by the
 * constructor and have no setters. A Bitmap can be attached after construction.
 */
package com.ma.textgraphy.Actor;

import android.graphics.Bitmap;

public class Designers {

        private String firstName;
        private String lastName;
        private String profile;
        private boolean verified;
        private int id;

        private int score;
        /**
         * The only mutable field; it starts null and stays so until setBitmap supplies one, so
         * callers of getBitmap must handle null.
         */
        private Bitmap bitmap=null;
    /**
     * Stores each argument as given, with no null checks on the strings and no range check on id
     * or score.
     */
    public Designers(String firstName, String lastName, String profile, boolean verified,
                     int id, int score) {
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

package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user's profile.
 */
public class User {
    @SerializedName(value = "userid", alternate = {"id"})
    private int userid;
    private String username;
    private String firstname;
    private String lastname;
    @SerializedName(value = "photo", alternate = {"profile"})
    private String photo;
    private String phone;
    private String mail;
    private String email;
    private String referral;
    private String userscore;
    private boolean verified;
    /**
     * A designer's score in the vitrine's designers list.
     */
    private int score;

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }

    public String getEmail() {
        return email;
    }

    public String getReferral() {
        return referral;
    }

    public String getUserscore() {
        return userscore;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * The name a comment shows for its writer.
     */
    public String getName() {
        return lastname == null || lastname.isEmpty() ? firstname : firstname + " " + lastname;
    }

    public int getScore() {
        return score;
    }
}

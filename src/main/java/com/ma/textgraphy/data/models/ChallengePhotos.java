package com.ma.textgraphy.data.models;

/**
 * A photo sent to a challenge, as its photo list gives it: the photo's id and thumbnail, its
 * sender's name and profile picture, and its votes (-1 hides the count).
 */
public class ChallengePhotos {
    private int id;
    private String thumbnail;
    private String profile;
    private String firstname;
    private String lastname;
    private int votes;

    public int getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getProfile() {
        return profile;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public int getVotes() {
        return votes;
    }
}

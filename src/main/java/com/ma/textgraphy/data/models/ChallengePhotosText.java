/*
 * Extends ChallengeText with a Gson-mapped list of photo entries and the id of the entry marked as
 * liked.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChallengePhotosText extends ChallengeText {
    @SerializedName("photos")
    private List<ChallengePhotos> challengesPhotos = new ArrayList<>();
    @SerializedName("liked_id")
    private int likedId;

    public List<ChallengePhotos> getChallengesPhotos() {
        return challengesPhotos;
    }

    public void setChallengesPhotos(List<ChallengePhotos> challengesPhotos) {
        this.challengesPhotos = challengesPhotos;
    }

    public int getLikedId() {
        return likedId;
    }

    public void setLikedId(int likedId) {
        this.likedId = likedId;
    }
}

package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * A liked font (db.Likessaver's rows), and a vitrine comment's likes and dislikes with whether the
 * signed-in user gave one (the comment API's answers).
 */
public class Likes {
    private int id;
    private int font_id;
    @SerializedName("like")
    private int likes;
    @SerializedName("dislike")
    private int dislikes;
    private boolean liked;
    private boolean disliked;

    public void setId(int id) {
        this.id = id;
    }

    public int getFont_id() {
        return font_id;
    }

    public void setFont_id(int font_id) {
        this.font_id = font_id;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getDislikes() {
        return dislikes;
    }

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isDisliked() {
        return disliked;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }
}

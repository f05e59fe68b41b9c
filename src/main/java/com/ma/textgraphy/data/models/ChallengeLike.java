package com.ma.textgraphy.data.models;

/**
 * The server's answer to a vote for a challenge photo: the photo's likes.
 */
public class ChallengeLike {
    private int likes;

    public int getLikes() {
        return likes;
    }
}

/*
 * Gson-mapped, read-only view of a comment: text, date, star count, likes, author, id, related
 * product, status and an optional reply.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("comment")
    private String comment;
    @SerializedName("date")
    private String date;
    @SerializedName("stars")
    private int stars;
    @SerializedName("likes")
    private Likes likes;
    /**
     * The reply has this same type, so a thread can nest to any depth; it is null when the key is
     * absent.
     */
    @SerializedName("reply")
    private Comment reply;

    @SerializedName("user")
    private User user;
    @SerializedName("id")
    private int id;
    @SerializedName("product")
    private ProductModel product;
    /**
     * Both reply and product are whole nested objects, deserialised by Gson with their own
     * mappings.
     */
    @SerializedName("status")
    private Status status;

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public User getUser() {
        return user;
    }

    public int getStars() {
        return stars;
    }

    public Likes getLikes() {
        return likes;
    }

    public Comment getReply() {
        return reply;
    }

    public int getId() {
        return id;
    }

    public ProductModel getProduct() {
        return product;
    }

    public Status getStatus() {
        return status;
    }
}

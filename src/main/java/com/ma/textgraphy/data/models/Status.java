/*
 * Maps a status from JSON into an int value, a StatusEnum under the key class, and a title string.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;
import com.ma.textgraphy.data.enums.StatusEnum;

public class Status {
    @SerializedName("value")
    private int value;
    /**
     * The JSON key is class, a Java keyword, so the field takes the name color and SerializedName
     * binds the two.
     */
    @SerializedName("class")
    private StatusEnum color;
    @SerializedName("title")
    private String title;

    public StatusEnum getColor() {
        return color;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}

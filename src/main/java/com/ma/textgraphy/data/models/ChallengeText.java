/*
 * Gson-mapped challenge entry with id, update id, text, photo, name and remaining count. It
 * derives a status from an availability code. getStatus computes that status on first call and
 * caches it; setStatus overrides it.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;
import com.ma.textgraphy.Enums.Challenge;

public class ChallengeText {
    @SerializedName("id")
    private int id;
    /**
     * Exposed through getUpdateid and setUpdateid rather than under its own name.
     */
    @SerializedName(value = "uptodat")
    private int uptodat;
    /**
     * JSON "fultext" maps to text and "onvan" maps to name, so the Java names differ from the wire
     * keys.
     */
    @SerializedName("fultext")
    private String text;
    @SerializedName("photo")
    private String photo;
    @SerializedName("onvan")
    private String name;
    /**
     * Defaults to 0, which getStatus turns into OFFLINE when the key is missing.
     */
    @SerializedName("avail")
    private int avail = 0;
    @SerializedName("remd")
    private int remd;
    private Challenge status;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRemd() {
        return remd;
    }

    public void setRemd(int remd) {
        this.remd = remd;
    }

    /**
     * Returns the value read from key "uptodat".
     */
    public int getUpdateid() {
        return uptodat;
    }

    public void setUpdateid(int updateid) {
        this.uptodat = updateid;
    }

    /**
     * Maps avail once and caches the result: 3 gives ENDED, 2 gives VOTING, 1 gives ONLINE and 0
     * or less gives OFFLINE. Unlike the post variant, remd plays no part here, so avail 1 with
     * remd 0 is still ONLINE. An avail of 4 or more leaves the status null.
     */
    public Challenge getStatus() {
        if (status == null) {
            if (avail == 3)
                status = Challenge.ENDED;
            else if (avail == 2)
                status = Challenge.VOTING;
            else if (avail <= 1) {
                if (avail > 0) {
                    status = Challenge.ONLINE;
                } else
                    status = Challenge.OFFLINE;
            }
        }
        return status;
    }

    public void setStatus(Challenge status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Maps challenge JSON keys fultext, photo, onvan, remd, id, uptodat and avail onto Java-named
 * fields through Gson. It derives a Challenge status from avail and caches it on the first
 * getStatus call. ChallengePhotosText inherits this mapping and the status logic.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;
import com.ma.textgraphy.Enums.Challenge;

public class ChallengeText {

    @SerializedName(value = "fultext")
    private String text;
    @SerializedName(value = "photo")
    private String photo;
    @SerializedName(value = "onvan")
    private String name;
    @SerializedName(value = "remd")
    private int remd;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "uptodat")
    private int uptodat;
    /**
     * Defaults to 0, which getStatus turns into OFFLINE.
     */
    @SerializedName(value = "avail")
    private int avail=0;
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
     * getUpdateid and setUpdateid read and write the uptodat field.
     */
    public int getUpdateid() {
        return uptodat;
    }

    public void setUpdateid(int updateid) {
        this.uptodat = updateid;
    }

    public Challenge getStatus() {
        // Computed once while null. A value of 3 gives ENDED, 2 gives VOTING, 1 gives ONLINE, and
        // 0 or below gives OFFLINE. Unlike Chalengesposts, remd is not consulted here.
        if(status==null) {
            // An avail above 3 matches no branch, so getStatus returns null.
            if (avail == 3)
                status = Challenge.ENDED;
            else if (avail == 2)
                status = Challenge.VOTING;
            else if (avail <= 1) {
                if (avail > 0) {
                    status = Challenge.ONLINE;
                } else {
                    status = Challenge.OFFLINE;
                }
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

/*
 * Holds id, onvan, photo and remd values and derives a Challenge status from avail and remd. The
 * status is cached after the first getStatus call.
 */
package com.ma.textgraphy.Models;

import com.ma.textgraphy.Enums.Challenge;

public class Chalengesposts {
    private int id;
    private String onvan;
    private String photo;
    private int remd;
    private int avail;
    private Challenge status;

    /**
     * getIdc and setIdc read and write the id field.
     */
    public int getIdc() {
        return id;
    }

    public void setIdc(int idc) {
        this.id = idc;
    }

    public String getOnvan() {
        return onvan;
    }

    public void setOnvan(String onvan) {
        this.onvan = onvan;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getRemd() {
        return remd;
    }

    public void setRemd(int remd) {
        this.remd = remd;
    }

    public Challenge getStatus() {
        // Computed only while status is null. After getStatus or setStatus fills it, later setRemd
        // calls leave it unchanged.
        if(status==null) {
            // An avail above 3 matches no branch, so status stays null and getStatus returns null.
            if (avail == 3)
                status = Challenge.ENDED;
            else if (avail == 2)
                status = Challenge.VOTING;
            else if (avail <= 1) {
                // An avail of 1 gives ONLINE unless remd is zero or below, e.g. avail 1 with remd
                // 0 yields OFFLINE. An avail of 0 or below gives OFFLINE.
                if (avail > 0) {
                    status = Challenge.ONLINE;
                    if (remd <= 0)
                        status = Challenge.OFFLINE;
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
}

/*
 * Challenge post with id, title, photo and a remaining count. Its status comes from an integer
 * availability code. getStatus derives the status once from avail and remd and caches it, and
 * setStatus replaces that cached value.
 */
package com.ma.textgraphy.data.models;

import com.ma.textgraphy.Enums.Challenge;

public class Chalengesposts {
    /**
     * avail has no accessor here; it only feeds getStatus.
     */
    private int id, avail, remd;

    private String onvan;
    private String photo;
    private Challenge status;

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

    /**
     * Lazily maps avail to a status, and only while no status is cached. For example, avail 3
     * gives ENDED, 2 gives VOTING, 1 with remd 5 gives ONLINE, 1 with remd 0 gives OFFLINE and 0
     * or less gives OFFLINE. Any avail of 4 or more matches no branch, so this returns null.
     */
    public Challenge getStatus() {
        if (status == null) {
            if (avail == 3)
                status = Challenge.ENDED;
            else if (avail == 2)
                status = Challenge.VOTING;
            else  if (avail <= 1) {
                if (avail > 0) {
                    status = Challenge.ONLINE;
                    // A live code with nothing remaining left is shown as offline.
                    if (remd <= 0) {
                        status = Challenge.OFFLINE;
                    }
                }else
                    status = Challenge.OFFLINE;
            }
        }
        return status;
    }

    /**
     * Overrides the derived value; passing null makes the next getStatus derive it again.
     */
    public void setStatus(Challenge status) {
        this.status = status;
    }
}

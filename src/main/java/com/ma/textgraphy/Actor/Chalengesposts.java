/*
 * Mutable holder of two ints, two strings and a Challenge enum status. Its getters and setters
 * store values without validation.
 */
package com.ma.textgraphy.Actor;

import com.ma.textgraphy.Enums.Challenge;

public class Chalengesposts {
    private int idc;
    private String onvan;
    private String photo;
    private int remd;
    /**
     * Null until setStatus is called, so getStatus can return null.
     */
    private Challenge status;

    public int getIdc() {
        return idc;
    }

    public void setIdc(int idc) {
        this.idc = idc;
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
        return status;
    }

    public void setStatus(Challenge status) {
        this.status = status;
    }
}

package com.ma.textgraphy.data.models;

public class BadgeCounter {
    private int idd;

    /**
     * idd is write-only, because this class defines no getter for it.
     */
    public void setIdd(int idd) {
        this.idd = idd;
    }

}

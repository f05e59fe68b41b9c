/*
 * Wraps one integer counter, idd, with a plain setter and getter.
 */
package com.ma.textgraphy.data.models;

public class BadgeCounter {
    private int idd;

    public void setIdd(int idd) {
        this.idd = idd;
    }

    public int getIdd() {
        return idd;
    }
}

/*
 * Holds a single int that can be set but has no getter here.
 */
package com.ma.textgraphy.Actor;

public class BadgeCounter {
    private int idd;

    public void setIdd(int idd) {
        this.idd = idd;
    }

}

/*
 * Holds one int, idd, which can be set here but not read.
 */
package com.ma.textgraphy.Models;

public class BadgeCounter {
    private int idd;

    public void setIdd(int idd) {
        this.idd = idd;
    }
}

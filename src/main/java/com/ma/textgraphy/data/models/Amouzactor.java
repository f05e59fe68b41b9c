/*
 * Holds three strings behind getters only; with no setters or constructor, they stay null unless
 * filled reflectively.
 */
package com.ma.textgraphy.data.models;

public class Amouzactor {
    private String addr, fulltex, nam;

    public String getaddr() {
        return addr;
    }

    public String getnam() {
        return nam;
    }

    public String getfulltex() {
        return fulltex;
    }
}

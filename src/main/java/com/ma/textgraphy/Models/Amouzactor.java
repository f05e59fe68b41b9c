/*
 * Holds the nam, addr and fulltex strings, readable only through getters and never assigned in
 * this class.
 */
package com.ma.textgraphy.Models;

public class Amouzactor {
    private String nam;
    private String addr;
    private String fulltex;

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

/*
 * Holder of three strings with getters only; no constructor or setter here assigns them, so each
 * getter returns null unless the fields are filled by other means.
 */
package com.ma.textgraphy.Actor;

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

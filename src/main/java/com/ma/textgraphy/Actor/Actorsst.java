/*
 * Mutable holder that pairs an int id with two strings, filename and smallphoto. Each is read and
 * written through a plain getter and setter that store the value without checks.
 */
package com.ma.textgraphy.Actor;

public class Actorsst {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String filename;
    private String smallphoto;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSmallphoto() {
        return smallphoto;
    }

    public void setSmallphoto(String smallphoto) {
        this.smallphoto = smallphoto;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Carries an int id and two strings, filename and smallphoto, each with a getter and setter. Gson
 * annotations give the two strings JSON keys that differ from their field names.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class Actorsst {
    private int id;
    /**
     * Gson writes this field as "name" and, when reading, also accepts "filename" as an alternate
     * key.
     */
    @SerializedName(alternate = "filename", value = "name")
    private String filename;
    /**
     * Written as "smallph". Reading also accepts "smallphoto", so either key fills the field.
     */
    @SerializedName(alternate = "smallphoto", value = "smallph")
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

    public void setSmallphoto(String file) {
        this.smallphoto = file;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

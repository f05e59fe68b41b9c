/*
 * Mutable record of a file name, a small photo string and an integer id. Gson can fill each string
 * field from either of two JSON key spellings.
 */
package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

public class Actorsst {
    /**
     * Gson reads this from key "name" or "filename", and writes it back as "name".
     */
    @SerializedName(value = "name", alternate = {"filename"})
    private String filename;
    /**
     * Same scheme: Gson accepts "smallph" or "smallphoto" and writes "smallph".
     */
    @SerializedName(value = "smallph", alternate = {"smallphoto"})
    private String smallphoto;
    private int id;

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

/*
 * Read-only Gson model for a product download: its id, extension string, and size from the
 * filesize key.
 */
package com.ma.textgraphy.Models;

import com.google.gson.annotations.SerializedName;

public class ProductDownloadName {
    @SerializedName("id")
    private int id;
    @SerializedName("ext")
    private String ext;
    @SerializedName("filesize")
    private long fileSize;

    public int getId() {
        return id;
    }

    public String getExt() {
        return ext;
    }

    public long getFileSize() {
        return fileSize;
    }
}

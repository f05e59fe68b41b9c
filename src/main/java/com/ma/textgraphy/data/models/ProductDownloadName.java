/*
 * Carries a downloadable file's id, extension and size in a long, mapped from the JSON keys id,
 * ext and filesize.
 */
package com.ma.textgraphy.data.models;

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

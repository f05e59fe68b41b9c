package com.ma.textgraphy.data.models;

/**
 * A photo of the online gallery; one with id 0 stands for an ad.
 */
public class OnlinePhotoModel {
    private int id;
    private String smallphoto;
    private String filename;
    private String size;
    private String adResponseId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSmallphoto() {
        return smallphoto;
    }

    public void setSmallphoto(String smallphoto) {
        this.smallphoto = smallphoto;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAdResponseId() {
        return adResponseId;
    }

    public void setAdResponseId(String adResponseId) {
        this.adResponseId = adResponseId;
    }
}

/*
 * Mutable holder of an image URL string, a link, an int typ and a packg string, accessed through
 * plain getters and setters.
 */
package com.ma.textgraphy.Actor;

public class Tabssplas {
/**
 * The field name starts with a capital I, matching the Imgurl accessor names.
 */
private String Imgurl;
private String link;
/**
 * Defaults to 0 and accepts any int.
 */
private int typ;
private String packg;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String Imgurl) {
        this.Imgurl = Imgurl;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }

    public String getPackg() {
        return packg;
    }

    public void setPackg(String packg) {
        this.packg = packg;
    }
}

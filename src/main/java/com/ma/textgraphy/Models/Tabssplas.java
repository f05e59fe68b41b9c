/*
 * Plain bean for link, Imgurl, packg and an int typ, each with a getter and setter.
 */
package com.ma.textgraphy.Models;

public class Tabssplas {
    private String link;
    /**
     * The field name is capitalized, so setImgurl assigns it without this because the parameter
     * differs only in case.
     */
    private String Imgurl;
    private int typ;

    public String getPackg() {
        return packg;
    }

    public void setPackg(String packg) {
        this.packg = packg;
    }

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

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }
}

package com.ma.textgraphy.Actor;

/**
 * A poem: its text and poet.
 */
public class Chekameactor {
    private int id;
    private String matn;
    private String poet;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMatn() {
        return matn;
    }

    public void setMatn(String matn) {
        this.matn = matn;
    }

    public String getPoet() {
        return poet;
    }

    public void setPoet(String poet) {
        this.poet = poet;
    }
}

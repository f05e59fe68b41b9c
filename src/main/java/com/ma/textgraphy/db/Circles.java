package com.ma.textgraphy.db;

/**
 * A circle row of CirclesDB: its id, place, size, blur, corner, radius and whether it draws src-in.
 */
public class Circles {
    private int id;
    private int xx;
    private int yy;
    private int zz;
    private int blur;
    private int square;
    private int rdns;
    private int ww;
    private boolean srcIn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setXx(int xx) {
        this.xx = xx;
    }

    public void setYy(int yy) {
        this.yy = yy;
    }

    public void setZz(int zz) {
        this.zz = zz;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setSquare(int square) {
        this.square = square;
    }

    public void setRdns(int rdns) {
        this.rdns = rdns;
    }

    public void setWw(int ww) {
        this.ww = ww;
    }

    public void setSrcIn(boolean srcIn) {
        this.srcIn = srcIn;
    }
}

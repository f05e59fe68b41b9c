package com.ma.textgraphy.db;

/**
 * A shape row of CalligraphyDB: its id, place, size, blur, corner, colour, rotation, radius and alpha.
 */
public class Calligs {
    private int id;
    private int xx;
    private int yy;
    private int zz;
    private int ww;
    private int blur;
    private int square;
    private int color;
    private int rotate;
    private int rdns;
    private short alpha;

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

    public void setWw(int ww) {
        this.ww = ww;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setSquare(int square) {
        this.square = square;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setRdns(int rdns) {
        this.rdns = rdns;
    }

    public void setAlpha(short alpha) {
        this.alpha = alpha;
    }
}

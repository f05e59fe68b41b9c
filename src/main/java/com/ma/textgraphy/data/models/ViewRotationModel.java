package com.ma.textgraphy.data.models;

/**
 * The rotations of a selected layer in degrees: s around the screen axis, x and y around the horizontal and vertical axes.
 */
public class ViewRotationModel {
    private int s;
    private int x;
    private int y;

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}

package com.ma.textgraphy.data.models;

/**
 * A position snapped to the design grid.
 */
public class GridLineActor {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}

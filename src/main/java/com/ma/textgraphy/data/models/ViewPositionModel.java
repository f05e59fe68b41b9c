package com.ma.textgraphy.data.models;

/**
 * The drawn position of a selected layer, handed to the move panel.
 */
public class ViewPositionModel {
    private float x;
    private float y;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}

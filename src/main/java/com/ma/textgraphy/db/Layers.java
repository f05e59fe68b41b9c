/*
 * Holds a single int layer value with a getter and a setter.
 */
package com.ma.textgraphy.db;

public class Layers {
    private int layer;

    public Layers() {
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }
}

package com.ma.textgraphy.data.models;

import com.ma.textgraphy.data.database.Calligraphy;
import java.util.List;

/**
 * One calligraphy layer of a design view and its strokes.
 */
public class LayersAndCalligs {
    private int layer;
    private List<Calligraphy> calligraphy;

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public List<Calligraphy> getCalligraphy() {
        return calligraphy;
    }

    public void setCalligraphy(List<Calligraphy> calligraphy) {
        this.calligraphy = calligraphy;
    }
}

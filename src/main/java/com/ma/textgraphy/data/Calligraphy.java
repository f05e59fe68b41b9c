/*
 * Holds one row of tbl_calligraphy: each public field matches the column of the same name in the
 * schema that CalligraphyDatabase_Impl creates, with x and y stored as REAL and the rest as
 * INTEGER.
 */
package com.ma.textgraphy.Data;

public class Calligraphy {

    public int id;
    public int view_id;
    public float x;
    public float y;
    public int z;
    public int w;
    public int blur;
    public int square;
    public int layer;
    public int color;
    public int rotate;
    public int roundness;
    public int alpha;

    public Calligraphy() {
    }

    @SuppressWarnings("unused")
    public Calligraphy(int view_id, float x, float y, int z, int w, int blur, int square, int layer, int color, int rotate, int roundness, int alpha) {
        this.view_id = view_id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        this.blur = blur;
        this.square = square;
        this.layer = layer;
        this.color = color;
        this.rotate = rotate;
        this.roundness = roundness;
        this.alpha = alpha;
    }
}

/*
 * One row of tbl_calligraphy_layer; its unique index allows each (view_id, layer) pair only once.
 */
package com.ma.textgraphy.Data;

public class CalligraphyLayer {

    public int id;
    public int view_id;
    public int layer;

    public CalligraphyLayer() {
    }

    public CalligraphyLayer(int view_id, int layer) {
        this.view_id = view_id;
        this.layer = layer;
    }

}

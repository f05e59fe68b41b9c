/*
 * Room entity recording a layer for a view. The unique index on (view_id, layer) allows each pair
 * once, and the @Ignore constructor leaves id at 0 for SQLite to assign.
 */
package com.ma.textgraphy.data.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = {"view_id", "layer"}, unique = true)}, tableName = "tbl_calligraphy_layer")
public class CalligraphyLayer {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int view_id, layer;

    public CalligraphyLayer() {

    }

    @Ignore
    public CalligraphyLayer(int view_id, int layer) {
        this.view_id = view_id;
        this.layer = layer;
    }
}

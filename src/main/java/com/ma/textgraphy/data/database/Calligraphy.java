/*
 * Room entity for tbl_calligraphy, with rows grouped by view_id and layer. Room builds rows
 * through the empty constructor, and callers use the @Ignore one.
 */
package com.ma.textgraphy.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_calligraphy")
public class Calligraphy {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int view_id, layer;
    public float x, y;
    public int z, w, blur;
    /**
     * The schema check expects this default to be exactly "0", so it must change together with
     * createAllTables and onValidateSchema.
     */
    @ColumnInfo(defaultValue = "0")
    public int square;
    public int color, rotate, roundness, alpha;

    public Calligraphy() {

    }

    @Ignore
    public Calligraphy(int view_id, float x, float y, int z,
                       int w, int blur, int square, int layer,
                       int color, int rotate, int roundness, int alpha) {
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

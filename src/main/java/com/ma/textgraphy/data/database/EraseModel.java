/*
 * Room entity for rows of tbl_erases, scoped by view_id and layer like Calligraphy rows. srcIn is
 * stored in the src_in column as 0 or 1.
 */
package com.ma.textgraphy.data.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_erases")
public class EraseModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int view_id, layer;
    public float x, y, z;
    public int w;
    public int blur;
    /**
     * Initialised to 0 so that constructors taking no square still write 0, matching the column
     * default.
     */
    @ColumnInfo(defaultValue = "0")
    public int square = 0;
    public int rotate, roundness;
    @ColumnInfo(name = "src_in")
    public boolean srcIn = false;

    public EraseModel() {

    }

    /**
     * Sets neither layer, square nor rotate, so those fields keep 0.
     */
    @Ignore
    public EraseModel(int view_id, int x, int y, int z, int blur, int w, int roundness, boolean srcIn) {
        this.view_id = view_id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.blur = blur;
        this.w = w;
        this.roundness = roundness;
        this.srcIn = srcIn;
    }

    /**
     * The int arguments are widened into the float fields; layer and rotate stay 0.
     */
    @Ignore
    public EraseModel(int view_id, int x, int y, int z, int blur, int square, int w, int roundness, boolean srcIn) {
        this.view_id = view_id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.blur = blur;
        this.w = w;
        this.roundness = roundness;
        this.square = square;
        this.srcIn = srcIn;
    }

    /**
     * Same assignments as the int form, but takes float values without conversion.
     */
    @Ignore
    public EraseModel(int view_id, float x, float y, float z, int blur, int square, int w, int roundness, boolean srcIn) {
        this.view_id = view_id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.blur = blur;
        this.w = w;
        this.roundness = roundness;
        this.square = square;
        this.srcIn = srcIn;
    }
}

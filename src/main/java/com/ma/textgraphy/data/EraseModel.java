/*
 * Holds one row of tbl_erases. Unlike Calligraphy, z is a float and there is no color or alpha;
 * srcIn is stored in the src_in column.
 */
package com.ma.textgraphy.Data;

public class EraseModel {

    public int id;
    public int view_id;
    public float x;
    public float y;
    public float z;
    public int w;
    public int blur;

    /**
     * Starts at 0 to match the column's DEFAULT 0; only the constructors that take a square
     * argument change it.
     */
    public int square = 0;

    public int rotate;
    public int roundness;
    public int layer;

    public boolean srcIn = false;

    public EraseModel() {
    }

    @SuppressWarnings("unused")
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

    @SuppressWarnings("unused")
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
     * The float overload keeps fractional coordinates; like the other constructors, it leaves
     * rotate and layer at 0.
     */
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

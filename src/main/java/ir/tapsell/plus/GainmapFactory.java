/*
 * Creates an Android Gainmap whose contents come from the given bitmap.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public abstract class GainmapFactory {
    public static Gainmap createGainmap(Bitmap src) {
        return new Gainmap(src);
    }
}

/*
 * Stand-in for com.c.a.d.d.a.m: Glide 3's GlideBitmapDrawable (load.resource.bitmap) under the
 * renamed package com.c.a of a bundled copy that no registry serves. Draws its bitmap; b() gives it.
 */
package com.c.a.d.d.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class m extends BitmapDrawable {
    public m(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public Bitmap b() {
        return getBitmap();
    }
}

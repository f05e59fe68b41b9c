/*
 * Image view that tiles a bitmap over an area set by setWidth_n_Height, drawing the tiles after
 * the normal image content.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawView extends AppCompatImageView {
    Bitmap bitmap = null;
    int width, height;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setWidth_n_Height(int w, int h) {
        width = w;
        height = h;
    }

    public Bitmap getBtimap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();

            // Tiles step from the top-left by the bitmap size, and the last row and column may
            // overrun. A 100x60 area with a 40x40 bitmap gives x 0, 40, 80 and y 0, 40, six tiles
            // in all. Width and height start at 0, so nothing tiles until they are set.
            for (float i = 0; i < width; i += bitmapWidth) { // -->
                for (float j = 0; j < height; j += bitmapHeight) { // down
                    canvas.drawBitmap(bitmap, i, j, null);
                }
            }
        }
    }
}

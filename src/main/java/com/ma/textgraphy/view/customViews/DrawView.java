/*
 * Image view that, after its normal drawing, repeats the bitmap from setBitmap as tiles across the
 * area given by setWidth_n_Height, starting at the top-left corner.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressWarnings("unused")
public class DrawView extends AppCompatImageView {

    Bitmap bitmap=null;
    /**
     * These set the tiling area; both stay 0 until setWidth_n_Height is called, and until then
     * nothing is tiled.
     */
    int width,height;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bit){
        this.bitmap=bit;
    }


    public void setWidth_n_Height(int widcaw,int hetcaw)
    {
        this.width=widcaw;
        this.height=hetcaw;
    }

    public Bitmap getBitmap(){
        return bitmap;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            float left = 0;
            float top = 0;

            float bw=bitmap.getWidth();
            float bh=bitmap.getHeight();

            // Tile the bitmap over the given width and height
            while (left < width) {
                // Fills one column top to bottom before moving right; with a 100 by 100 bitmap and
                // a 250 by 150 area, tiles start at x 0, 100, 200 and y 0, 100, so edge tiles
                // overflow the area.
                while (top < height) {

                    canvas.drawBitmap(bitmap, left, top, null);
                    top += bh;
                }

                left += bw;
                top = 0;
            }
        }

    }


}

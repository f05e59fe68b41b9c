/*
 * Produces a standalone bitmap of a sticker at a chosen density. stickerviewTostickerbitmap builds
 * a fresh GalnenorStickerView that shows a resized copy of the image. It copies the source view's
 * stroke, shadow, color filter and shader onto that view and draws it into a bitmap widened by the
 * source's offsets. It then paints the source's calligraphy layers and erase shapes straight onto
 * that bitmap, multiplying every coordinate, corner radius and blur radius by density. Both passes
 * share calipaint and build their shapes with the two ovalrect overloads.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatImageView;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.BitmapUtils;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;

import java.util.List;

/**
 * Renders a GalnenorStickerView into an offscreen bitmap at a given density, drawing calligraphy
 * layers and erases itself with every coordinate scaled by density.
 */
public class GalnenorStickerBitmap extends AppCompatImageView {
    /**
     * Kept from the constructor to build the temporary view on each render.
     */
    Context context;
    GalnenorStickerView galnenorStickerView;
    /**
     * Reused by every render and by both passes. Each pass sets the properties it relies on, and
     * setColor on each shape also resets the alpha that a previous erase pass left at zero.
     */
    Paint calipaint = new Paint();

    public GalnenorStickerBitmap(Context context, GalnenorStickerView sticker) {
        super(context);
        this.context = context;
    }

    /**
     * Calls setLayerType only when the requested type differs from the current one.
     */
    private void setMNLayerType(int type, Paint paint) {
        if (getLayerType() != type)
            setLayerType(type, paint);
    }

    /**
     * Synchronized because calipaint and galnenorStickerView are fields shared by every render.
     * Returns null when the width or height is zero or negative.
     */
    public synchronized Bitmap stickerviewTostickerbitmap(Shader shader, GalnenorStickerView mtn, Bitmap bitmap, final int galnenorWidth, final int galnenorHeight, final float density, int filter) {

        // From here on, the resized bitmap, not the argument passed in, is what the temporary view
        // shows and what its stroke and shadow are built from.
        bitmap = BitmapUtils.resizeBitmap(bitmap, galnenorWidth, galnenorHeight);

        // A new view is built on each call. The density constructor already applies the density,
        // which also scales the view's size and invalidates it.
        galnenorStickerView = new GalnenorStickerView(context, density);
        galnenorStickerView.setDensity(density);
        galnenorStickerView.setImageBitmap(bitmap);
        galnenorStickerView.setGalnenorSize(galnenorWidth, galnenorHeight);
        // Stroke and shadow settings come from the source view mtn, not from the temporary one.
        galnenorStickerView.setForceStroke(bitmap, mtn.getStrokeWidth(), mtn.getStrokeColor(), mtn.getStrokeAlpha());
        galnenorStickerView.setForceShadow(bitmap, mtn.getViewShadowColor(), mtn.getShadowX(), mtn.getShadowY(), mtn.getShadowBlur());
        galnenorStickerView.setColorFilter(filter);
        galnenorStickerView.setShader(shader);
        galnenorStickerView.invalidate();


        int width = galnenorWidth;
        int height = galnenorHeight;
        // A zero or negative size skips all drawing and falls through to the null return.
        if (width > 0 && height > 0) {
            // The output is padded by the source's offsets at this density: width 200, x offset
            // -15 and width offset 10 give 200 + 15 + 10 = 225, and the cast drops any fraction.
            int widthWithBorder = (int) (width + Math.abs(mtn.getXOffset(density)) + mtn.getWidthOffset(density));
            int heightWithBorder = (int) (height + Math.abs(mtn.getYOffset(density)) + mtn.getHeightOffset(density));


            galnenorStickerView.invalidate();

            Bitmap bmp = Bitmap.createBitmap(widthWithBorder, heightWithBorder, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The temporary view is never attached to a window, so layout gives it bounds matching
            // the bitmap before draw paints it at the top-left.
            galnenorStickerView.layout(0, 0, bmp.getWidth(), bmp.getHeight());
            galnenorStickerView.draw(canvas);
            // Both lists come from the source view as its last invalidate loaded them; null means
            // there is nothing of that kind to paint.
            List<EraseModel> erases = mtn.getErases();
            List<LayersAndCalligs> calligs = mtn.getCalligs();

            if (calligs != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), null);

                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);

                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);


                for (LayersAndCalligs layersAndCalligs : calligs) {

                    // Each layer gets its own transparent bitmap, so clearing shapes in one layer
                    // cut away only that layer's earlier shapes.
                    Bitmap bitmap11 = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap11);
                    // Ends as the alpha of the layer's last shape, or 255 for a layer with none,
                    // and is applied to the whole layer below.
                    short a = 255;
                    for (Calligraphy calli :
                            layersAndCalligs.getCalligraphy()) {


                        // The blur radius is scaled like the geometry: a blur of 4 at density 3
                        // becomes a 12 pixel mask.
                        if (calli.blur > 0)
                            calipaint.setMaskFilter(new BlurMaskFilter(calli.blur * density, BlurMaskFilter.Blur.NORMAL));
                        else calipaint.setMaskFilter(null);

                        a = (short) calli.alpha;
                        // A square value of 0 paints normally. Any other value uses CLEAR and
                        // removes earlier shapes of this layer wherever the new one lands.
                        if (calli.square == 0) calipaint.setXfermode(null);
                        else calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


                        calipaint.setColor(calli.color);
                        // x, y, z and w are used as left, top, right and bottom. At density 2, the
                        // shape 10, 20, 60, 50 becomes 20, 40, 120, 100.
                        Path path1 = ovalrect(calli.x * density, calli.y * density, calli.z * density, calli.w * density, calli.roundness * density, calli.roundness * density
                        );
                        // Only positive angles rotate, about the center of the shape's bounds;
                        // zero and negative values leave the shape as is.
                        if (calli.rotate > 0) {
                            Matrix mMatrix = new Matrix();
                            RectF drawRect = new RectF();
                            path1.computeBounds(drawRect, true);
                            mMatrix.postRotate(calli.rotate, drawRect.centerX(), drawRect.centerY());
                            path1.transform(mMatrix);
                            mMatrix.reset();
                        }


                        canvas1.drawPath(path1, calipaint);

                    }
                    // SRC_ATOP keeps the layer only where bmp already has pixels, so calligraphy
                    // shows on the sticker and not on its transparent padding. The paint alpha
                    // fades the whole layer.
                    calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                    calipaint.setMaskFilter(null);
                    calipaint.setAlpha(a);
                    canvas.drawBitmap(bitmap11, 0, 0, calipaint);
                }
            }


            // Erases run after the calligraphy, so they cut through both the sticker and any
            // calligraphy painted on it.
            if (erases != null) {
                calipaint.setAlpha(0);
                calipaint.setColor(Color.TRANSPARENT);
                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);
                // With CLEAR, the covered pixels become fully transparent whatever the paint color
                // is, so the transparent color and zero alpha set above do not change the result.
                calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);


                for (EraseModel eraseModel : erases) {


                    if (eraseModel.blur > 0)
                        calipaint.setMaskFilter(new BlurMaskFilter(eraseModel.blur * density, BlurMaskFilter.Blur.NORMAL));
                    else calipaint.setMaskFilter(null);


                    Path path = ovalrect(eraseModel.x * density, eraseModel.y * density, eraseModel.z * density, eraseModel.w * density, eraseModel.roundness * density, eraseModel.roundness * density);

                    // For erases, the square field holds the rotation angle, and only positive
                    // values rotate.
                    if (eraseModel.square > 0) {
                        Matrix mMatrix = new Matrix();
                        RectF drawRect = new RectF();
                        path.computeBounds(drawRect, true);
                        mMatrix.postRotate(eraseModel.square, drawRect.centerX(), drawRect.centerY());
                        path.transform(mMatrix);
                        mMatrix.reset();
                    }
                    // srcIn makes the fill inverse, so everything outside the shape is cleared and
                    // only its inside is kept; otherwise the inside is cleared. Both branches
                    // compare before toggling, so the outcome depends only on srcIn.
                    if (eraseModel.srcIn && !path.isInverseFillType())
                        path.toggleInverseFillType();
                    else if (!eraseModel.srcIn && path.isInverseFillType())
                        path.toggleInverseFillType();


                    canvas.drawPath(path, calipaint);
                }
            }
            // The caller receives the new bitmap; the temporary view stays in galnenorStickerView
            // until the next render replaces it.
            return bmp;
        }
        return null;
    }

    /**
     * Builds a full ellipse inscribed in the rectangle. The four arguments go to RectF in left,
     * top, right, bottom order, whatever their names.
     */
    private Path ovalrect(float top, float buttom, float left, float right) {
        RectF oval = new RectF(top, buttom, left, right);
        Path path = new Path();
        path.addArc(oval, 0, 360);
        return path;
    }

    /**
     * Builds a rounded rectangle with corner radii rx and ry, clamped below at 0 and above at half
     * the side. For a 100 by 50 box, rx = ry = 10 leaves straight edges of 80 and 30. rx = 60 with
     * ry = 30 exceeds both halves and yields the ellipse. rx = 60 with ry = 10 clamps rx to 50 and
     * leaves no straight top or bottom edge.
     */
    private Path ovalrect(float left, float top, float right, float bottom, float rx, float ry) {
        Path path = new Path();


        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = right - left;
        float height = bottom - top;
        if (rx > width / 2 && ry > height / 2)
            path = ovalrect(left, top, right, bottom);
        else {
            if (rx > width / 2) rx = width / 2;
            if (ry > height / 2) ry = height / 2;
            float widthMinusCorners = (width - (2 * rx));
            float heightMinusCorners = (height - (2 * ry));

            // Starts on the right edge just below the top corner and runs counterclockwise on
            // screen; each quadratic curve uses the corner point as its control point.
            path.moveTo(right, top + ry);
            path.rQuadTo(0, -ry, -rx, -ry);//top-right corner
            path.rLineTo(-widthMinusCorners, 0);
            path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
            path.rLineTo(0, heightMinusCorners);

            path.rQuadTo(0, ry, rx, ry);//bottom-left corner
            path.rLineTo(widthMinusCorners, 0);
            path.rQuadTo(rx, 0, rx, -ry); //bottom-right corner
            path.rLineTo(0, -heightMinusCorners);
        }
        path.close();

        return path;
    }


}

/*
 * Builds a fresh shape view from the given shader, size, shape code, color and density, copies the
 * stroke, radius, dash and shadow settings from a source shape view, and draws it into a bitmap
 * sized by that shape. Each calligraphy layer from the source is drawn into its own full-size
 * scratch bitmap and then composited onto the shape with SRC_ATOP, so it shows only where the
 * shape already has pixels. Erasures are then cleared directly from the shape bitmap. All geometry
 * is given in unscaled units and multiplied by dense, and every outline comes from the ovalrect
 * helpers.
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
import android.view.View;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;

import java.util.List;

/**
 * Renders a GalnenorShapeView into an ARGB_8888 bitmap, then composites its calligraphy layers
 * and applies its erasures.
 */
public class GalnenorShapeBitmap extends View {

    Context context;
    GalnenorShapeView galnenorStickerView;
    /**
     * Shared across calls and across both loops; each step sets the xfermode, mask filter and
     * color it relies on, because earlier settings stay on this paint.
     */
    Paint calliPaint = new Paint();

    /**
     * Calls setLayerType only when the type actually differs from the current one.
     */
    private void setMNLayerType(int layerType, Paint paint) {
        if (getLayerType() != layerType) {
            this.setLayerType(layerType, paint);
        }
    }

    public GalnenorShapeBitmap(Context context, GalnenorShapeView galnenorStickerView) {
        super(context);
        this.context = context;
    }

    /**
     * Synchronized because calliPaint and galnenorStickerView are shared across calls. Stroke,
     * radius, dash and shadow are copied from the given view; alpha is forced to 255.
     */
    public synchronized Bitmap shapeviewToshapebitmap (Shader inputShader, GalnenorShapeView galnenorStickerView, int viewWidthInput, int viewHeightInput, int shape, int color, boolean state, float dense, float vertical_offset, float horizontal_offset){
        // Width and height are cast to short and shape to byte, so values outside those ranges
        // wrap before they reach the shape view.
        GalnenorShapeView ss = new GalnenorShapeView(context,(short)viewWidthInput,(short)viewHeightInput,(byte)shape,color,state,dense);
        this.galnenorStickerView = ss;
        ss.setStroke_width(galnenorStickerView.getStroke_width());
        ss.setRound_radius(galnenorStickerView.getRound_radius());
        ss.setDashed(galnenorStickerView.isDashed());
        ss.setShader(inputShader);
        ss.setGalnenorAlpha(255);
        ss.invalidate();

        // Returns null when the shape lies wholly beyond the left or top edge; for example,
        // horizontal_offset -300 with width 200 gives -100 <= 0. In that case the stroke and
        // shadow are never copied.
        if (horizontal_offset+viewWidthInput<=0 || vertical_offset+viewHeightInput<=0){
            return null;
        }
        ss.setStrokeAlpha(galnenorStickerView.getStrokeAlpha());
        ss.setStroke(galnenorStickerView.getStrokeWidth() ,galnenorStickerView.getStrokeColor());
        ss.setShadow(galnenorStickerView.getViewShadowColor(),galnenorStickerView.getShadowX(),galnenorStickerView.getShadowY(),galnenorStickerView.getShadowBlur());
        // Sized by the shape view's own getShapeWidth and getShapeHeight, and Bitmap.createBitmap
        // throws if either is zero or negative; layout to the same bounds makes the view fill the
        // bitmap when drawn.
        Bitmap shapebitmap = Bitmap.createBitmap(ss.getShapeWidth(), ss.getShapeHeight(), Bitmap.Config.ARGB_8888);
        Canvas shapeviewCanvas = new Canvas(shapebitmap);
        ss.layout(0, 0, shapebitmap.getWidth(), shapebitmap.getHeight());
        ss.draw(shapeviewCanvas);

        List<EraseModel> erases = galnenorStickerView.getErases();
        List<LayersAndCalligs> calligs = galnenorStickerView.getCalligs();

        //to draw calligraphies&Erasures
        if (calligs!=null){
            setMNLayerType(GalnenorViewUtils.getLayerType(), null);
            calliPaint.setStrokeJoin(Paint.Join.ROUND);
            calliPaint.setStrokeCap(Paint.Cap.ROUND);
            calliPaint.setFilterBitmap(true);
            calliPaint.setDither(true);
            calliPaint.setAntiAlias(true);
            for (LayersAndCalligs layersAndCalligs : calligs) {
                // Each layer gets its own transparent scratch bitmap, so CLEAR shapes cut only
                // earlier shapes of the same layer and never the base shape.
                Bitmap txtDrawCalli = Bitmap.createBitmap(shapebitmap.getWidth(),shapebitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas calliCanvas = new Canvas(txtDrawCalli);
                short alphacalli = (short) 255;
                for (Calligraphy calli: layersAndCalligs.getCalligraphy()) {
                    if (calli.blur > 0) {
                        calliPaint.setMaskFilter(new BlurMaskFilter(calli.blur * (dense), BlurMaskFilter.Blur.NORMAL));
                    } else {
                        calliPaint.setMaskFilter(null);
                    }
                    // Only the last calligraphy's alpha survives the loop and is applied to the
                    // whole layer; an empty layer keeps 255.
                    alphacalli = (short) calli.alpha;

                    // A square value of 0 paints normally; any other value makes the shape cut a
                    // hole in this layer.
                    if (calli.square == 0) {
                        calliPaint.setXfermode(null);
                    } else {
                        calliPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }
                    calliPaint.setColor(calli.color);
                    // x, y, z and w act as left, top, right and bottom in unscaled units; for
                    // example, dense 2 turns 10, 10, 60, 40 into 20, 20, 120, 80.
                    Path PathDraw = ovalrect(calli.x *(dense) , calli.y *(dense) ,calli.z *(dense) , calli.w *(dense) , calli.roundness *(dense) , calli.roundness *(dense) );
                    // Rotation turns about the path's bounds center, so the shape spins in place;
                    // values of 0 or less skip it.
                    if (calli.rotate > 0) {
                        Matrix foButmM = new Matrix();
                        RectF rectF = new RectF();
                        PathDraw.computeBounds(rectF, true);
                        foButmM.postRotate(calli.rotate, rectF.centerX(), rectF.centerY());
                        PathDraw.transform(foButmM);
                        foButmM.reset();
                    }
                    calliCanvas.drawPath(PathDraw, calliPaint);
                }
                // SRC_ATOP keeps layer pixels only where the shape bitmap already has content, so
                // calligraphy stays inside the shape outline.
                calliPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                calliPaint.setMaskFilter(null);

                // This paint alpha scales the whole layer bitmap when it is drawn onto the shape.
                calliPaint.setAlpha(alphacalli);
                shapeviewCanvas.drawBitmap(txtDrawCalli, 0, 0, calliPaint);
            }
        }
        //erases
        if (erases != null) {

            // CLEAR ignores color and alpha; these calls only reset values left on the shared
            // paint by the calligraphy pass.
            calliPaint.setAlpha(0);
            calliPaint.setColor(Color.TRANSPARENT);
            calliPaint.setStrokeJoin(Paint.Join.ROUND);
            calliPaint.setStrokeCap(Paint.Cap.ROUND);
            calliPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            calliPaint.setFilterBitmap(true);
            calliPaint.setDither(true);
            calliPaint.setAntiAlias(true);
            for (EraseModel erase : erases) {
                if (erase.blur > 0) {
                    calliPaint.setMaskFilter(new BlurMaskFilter(erase.blur * (dense), BlurMaskFilter.Blur.NORMAL));
                } else {
                    calliPaint.setMaskFilter(null);
                }

                Path foButmP = ovalrect((erase.x * dense),(erase.y * dense),(erase.z * dense),(erase.w * dense), erase.roundness * dense, erase.roundness * dense);

                // For erasures, square serves as the rotation angle in degrees about the path
                // center.
                if (erase.square > 0) {
                    Matrix foButmM = new Matrix();
                    RectF rectF = new RectF();
                    foButmP.computeBounds(rectF, true);
                    foButmM.postRotate(erase.square, rectF.centerX(), rectF.centerY());
                    foButmP.transform(foButmM);
                    foButmM.reset();
                }
                // srcIn inverts the fill so everything outside the path is cleared and the inside
                // is kept; otherwise the inside is cleared.
                if (erase.srcIn) {
                    if (!foButmP.isInverseFillType()) foButmP.toggleInverseFillType();
                } else {
                    if (foButmP.isInverseFillType()) foButmP.toggleInverseFillType();
                }

                shapeviewCanvas.drawPath(foButmP, calliPaint);
            }
        }
        return shapebitmap;
    }

    /**
     * A 360-degree arc traces the ellipse inscribed in the rectangle.
     */
    private Path ovalrect(final float l, final float t, final float r, final float b){
        RectF re = new RectF(l,t,r,b);
        Path path = new Path();
        path.addArc(re, 0,360);
        return path;
    }
    /**
     * Negative radii are clamped to 0. If both radii exceed half the size, an ellipse is returned;
     * if only one does, it is clamped to half. For example, width 100, height 40, rx 20 and ry 30
     * give ry 20.
     */
    private Path ovalrect(float l, float t, final float r, final float b, float rx, float ry) {
        Path path = new Path();

        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = r - l;
        float height = b - t;
        if (rx > width / 2) {
            if (ry > height / 2) {
                // both radii exceed half the size: use a plain oval
                path = ovalrect(l,t,r,b);
                path.close();
                return path;
            }
            else
                rx = width / 2;
        } else {
            if (ry > height / 2)
                ry = height / 2;
        }
        // Lengths of the straight edges between corners; this is zero when a radius was clamped to
        // half, so the corners meet.
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));

        // Traced from the right edge just below the top-right corner with relative moves, passing
        // the top-left, bottom-left and bottom-right corners in turn; each corner is a quadratic
        // curve whose control point is the rectangle corner.
        path.moveTo(r, t + ry);
        path.rQuadTo(0, -ry, -rx, -ry);//top-right corner
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        path.rLineTo(0, heightMinusCorners);


        path.rQuadTo(0, ry, rx, ry);//bottom-left corner
        path.rLineTo(widthMinusCorners, 0);
        path.rQuadTo(rx, 0, rx, -ry); //bottom-right corner

        path.rLineTo(0, -heightMinusCorners);

        path.close();//Given close, last lineto can be removed.

        return path;
    }
}

/*
 * Builds a throwaway GalnenorTextView from a source view's text settings, draws it into an
 * ARGB_8888 bitmap, then composites calligraphy layers and erase shapes onto that bitmap.
 * Pixel-based effects such as shadow offsets, emboss and blur radii and extra line spacing are
 * multiplied by affect, so one source view can be rendered at different output scales. The bitmap
 * is sized either from the given width and height times affect or from the render view's own
 * measured content size. Both passes share the calipaint field, and the render view is an instance
 * field, so textviewTotextbitmap is synchronized.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;

import java.util.List;

/**
 * Renders a copy of a GalnenorTextView into a bitmap scaled by affect, then overlays its
 * calligraphy layers and cuts out its erase shapes.
 */
public class GalnenorTextBitmap extends GalnenorTextView {

    /**
     * Replaced by a new view on every textviewTotextbitmap call; holds the last rendered copy.
     */
    GalnenorTextView galnenorStickerView;
    /**
     * Reused by both the calligraphy and erase passes; each pass sets the xfermode, mask filter,
     * color and alpha it relies on before drawing.
     */
    Paint calipaint = new Paint();
    Context context;


    /**
     * Only the context is kept; the view to copy is passed to each textviewTotextbitmap call as
     * cacher.
     */
    public GalnenorTextBitmap(Context context, GalnenorTextView mrsv) {
        super(context);
        this.context = context;
    }

    /**
     * Calls setLayerType only when this view's current layer type differs from the requested one.
     */
    private void setMNLayerType(int layertype, Paint paint) {
        if (getLayerType() != layertype)
            setLayerType(layertype, paint);
    }


    /**
     * Returns null when the target size is not positive, since Bitmap.createBitmap rejects zero or
     * negative dimensions. With wrapcontent false, width 200, height 100 and affect 1.5 give a
     * 300x150 bitmap; with wrapcontent true the size comes from measuring the render view. Text is
     * drawn first, then each calligraphy layer, then the erase shapes, so erasing removes both
     * text and calligraphy pixels.
     */
    public synchronized Bitmap
    textviewTotextbitmap(Shader shader, GalnenorTextView cacher,
                         int width, int height,
                         float affect, boolean wrapcontent) {


        galnenorStickerView = new GalnenorTextView(context, 1f);
        galnenorStickerView.resetAdjustView();
        if (wrapcontent) {
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams((int) (width * affect), (int) (height * affect));
            galnenorStickerView.setLayoutParams(lp);

        }

        // Copied in raw pixels so the size is not converted again through display metrics.
        galnenorStickerView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, cacher.getTextSize());
        galnenorStickerView.setTextColor(cacher.getCurrentTextColor());
        galnenorStickerView.setTypeface(cacher.getTypeface());
        galnenorStickerView.setStroke(cacher.getStrokeWidth(), cacher.getStrokeColor());
        galnenorStickerView.setStrokeAlpha((short) cacher.getStrokeAlpha());
        galnenorStickerView.setText(cacher.getText().toString());
        galnenorStickerView.setRotation(cacher.getRotation());
        galnenorStickerView.setRotationX(cacher.getRotationX());
        galnenorStickerView.setRotationY(cacher.getRotationY());
        galnenorStickerView.setDensity(affect);

        // The caller's shader fills the glyphs; passing null leaves them in plain text color.
        galnenorStickerView.getPaint().setShader(shader);
        // Offsets and radius are scaled then truncated, so dx 3 at affect 1.5 becomes 4.
        galnenorStickerView.setShadow(cacher.getShdcolor(), (int) (cacher.getShddx() * affect),
                (int) (cacher.getShddy() * affect), (int) (cacher.getShdr() * affect));
        galnenorStickerView.setEmboss(cacher.getDirectionX() * affect, cacher.getDirectionY() * affect,
                (int) (cacher.getDirectionZ() * affect), cacher.getAmbient(), (int) (cacher.getBlurRadius() * affect));
        galnenorStickerView.setBlr((int) (cacher.getBlr() * affect));
        galnenorStickerView.setBlrStyle(cacher.getBlrStyle());
        // The emboss filter is rebuilt from the source's raw settings and put straight on the
        // paint. Direction x and y are negated and z is divided by 50; ambient is read as a
        // percentage. For directionZ 50, ambient 40 and blur radius 10 at affect 2: direction z
        // 1.0, light 0.4, specular 6.0, blur 10.
        if (cacher.getEmbossMaskFilter() != null) {
            float[] direction = new float[]{1 * (-cacher.getDirectionX()), 1 * (-cacher.getDirectionY()), cacher.getDirectionZ() / 50f};
            float light = 0.01f * cacher.getAmbient();
            float spec = (cacher.getDirectionZ() * 6f) / 50f;
            EmbossMaskFilter emboss = new EmbossMaskFilter(direction, light, spec, cacher.getBlurRadius() * affect * 0.5f);
            galnenorStickerView.getPaint().setMaskFilter(emboss);
        }

        galnenorStickerView.invalidate();

        galnenorStickerView.setGravity(cacher.getGravity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            galnenorStickerView.setJustificationMode(cacher.getJustificationMode());
        }
        // Extra spacing is only set when nonzero, scaled by affect, with the multiplier kept at 1.
        if (cacher.getLse() != 0) {
            galnenorStickerView.setLineSpacing((int) (cacher.getLse() * affect), 1f);
        }


        Bitmap bitmap = null;
        Canvas canvas = null;
        if (!wrapcontent) {
            if (width * affect <= 0) return null;
            if (height * affect <= 0) return null;
            bitmap = Bitmap.createBitmap((int) (width * affect), (int) (height * affect), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // The render view is never attached to a window, so layout gives it the bounds it
            // draws into.
            galnenorStickerView.layout(0, 0, (int) (width * affect), (int) (height * affect));
        } else {
            // A spec of 0 is UNSPECIFIED with size 0, so the view reports the size its content
            // needs.
            galnenorStickerView.measure(0, 0);
            if (galnenorStickerView.getMeasuredWidth() <= 0) return null;
            if (galnenorStickerView.getMeasuredHeight() <= 0) return null;
            bitmap = Bitmap.createBitmap(galnenorStickerView.getMeasuredWidth(), galnenorStickerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            galnenorStickerView.layout(0, 0, galnenorStickerView.getMeasuredWidth(), galnenorStickerView.getMeasuredHeight());
        }

        galnenorStickerView.draw(canvas);
        List<EraseModel> erases = cacher.getErases();
        List<LayersAndCalligs> calligs = cacher.getCalligs();
        if (calligs != null) {

            setMNLayerType(GalnenorViewUtils.getLayerType(), null);

            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);

            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);
            for (LayersAndCalligs bit : calligs) {
                // Each layer draws into its own transparent bitmap, so CLEAR shapes only remove
                // earlier shapes of the same layer, not the text underneath.
                Bitmap bitc = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canc = new Canvas(bitc);
                // Ends up as the alpha of the layer's last shape, or 255 for a layer with no
                // shapes, and is applied to the whole layer when it is composited.
                short alphanem = 255;
                for (Calligraphy c : bit.getCalligraphy()) {
                    if (c.blur > 0) {
                        calipaint.setMaskFilter(new BlurMaskFilter(c.blur * affect, BlurMaskFilter.Blur.NORMAL));
                    } else {
                        calipaint.setMaskFilter(null);
                    }
                    alphanem = (short) c.alpha;
                    // A nonzero square turns the shape into a hole punched in this layer.
                    if (c.square == 0) calipaint.setXfermode(null);
                    else calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    calipaint.setColor(c.color);
                    // x, y, z and w are left, top, right and bottom; roundness gives both corner
                    // radii.
                    Path path = ovalrect(c.x * affect, c.y * affect, c.z * affect, c.w * affect, c.roundness * affect, c.roundness * affect);
                    // Only positive angles rotate, about the centre of the shape's exact bounds.
                    if (c.rotate > 0) {
                        Matrix mtx = new Matrix();
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        mtx.postRotate(c.rotate, bounds.centerX(), bounds.centerY());
                        path.transform(mtx);
                        mtx.reset();
                    }
                    canc.drawPath(path, calipaint);
                }

                // SRC_ATOP keeps the bitmap's own alpha, so layer pixels show only where text has
                // already been drawn.
                calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                calipaint.setMaskFilter(null);
                calipaint.setAlpha(alphanem);
                canvas.drawBitmap(bitc, 0, 0, calipaint);
            }
        }


        if (erases != null) {

            // CLEAR makes covered pixels fully transparent regardless of color or alpha; a blur
            // mask feathers the edge of the cut.
            calipaint.setAlpha(0);
            calipaint.setColor(Color.TRANSPARENT);
            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);
            calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);
            for (EraseModel erase : erases) {
                if (erase.blur > 0) {
                    calipaint.setMaskFilter(new BlurMaskFilter(erase.blur * affect, BlurMaskFilter.Blur.NORMAL));
                } else {
                    calipaint.setMaskFilter(null);
                }
                Path path = ovalrect(erase.x * affect, erase.y * affect, erase.z * affect, erase.w * affect, erase.roundness * affect, erase.roundness * affect);
                // For erase shapes the square field holds the rotation angle.
                if (erase.square > 0) {
                    Matrix mtx = new Matrix();
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    mtx.postRotate(erase.square, bounds.centerX(), bounds.centerY());
                    path.transform(mtx);
                    mtx.reset();
                }
                // With srcIn the path is filled inversely, clearing everything outside the shape
                // and keeping only its inside; otherwise the shape itself is cleared.
                if (erase.srcIn && !path.isInverseFillType()) {
                    path.toggleInverseFillType();
                } else if (!erase.srcIn && path.isInverseFillType()) {
                    path.toggleInverseFillType();
                }
                canvas.drawPath(path, calipaint);
            }
        }
        return bitmap;
    }


    /**
     * Full ellipse inscribed in the given rectangle.
     */
    private Path ovalrect(float left, float top, float right, float bottom) {
        RectF oval = new RectF(left, top, right, bottom);
        Path path = new Path();
        path.addArc(oval, 0F, 360F);
        return path;
    }

    /**
     * Builds a rounded rectangle from quadratic corners. Negative radii become 0 and each radius
     * is capped at half its side; only when both exceed half does it fall back to an ellipse. For
     * 100x40 with radii 30 and 30, cornerY is capped to 20, leaving straight edges 40 wide and 0
     * high.
     */
    private Path ovalrect(float left, float top, float right, float bottom, float cornerX, float cornerY) {
        Path path = new Path();
        if (cornerX < 0) cornerX = 0;
        if (cornerY < 0) cornerY = 0;
        float width = right - left;
        float height = bottom - top;
        if (cornerX > width / 2 && cornerY > height / 2) {
            path = ovalrect(left, top, right, bottom);
        } else {
            if (cornerX > width / 2) cornerX = width / 2;
            if (cornerY > height / 2) cornerY = height / 2;
            // From here width and height are the straight edge lengths between corners, which the
            // relative moves below depend on.
            width = width - (2 * cornerX);
            height = height - (2 * cornerY);
            // Starts on the right edge just below the top-right corner; each corner's control
            // point is the rectangle's actual corner.
            path.moveTo(right, top + cornerY);
            path.rQuadTo(0, -cornerY, -cornerX, -cornerY);//top-right corner
            path.rLineTo(-width, 0);
            path.rQuadTo(-cornerX, 0, -cornerX, cornerY); //top-left corner
            path.rLineTo(0, height);
            path.rQuadTo(0, cornerY, cornerX, cornerY);//bottom-left corner
            path.rLineTo(width, 0);
            path.rQuadTo(cornerX, 0, cornerX, -cornerY); //bottom-right corner
            path.rLineTo(0, -height);
        }
        path.close();
        return path;
    }
}

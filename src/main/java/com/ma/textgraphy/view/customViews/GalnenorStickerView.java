/*
 * An image view for a sticker that paints extra layers over its image: an optional shader fill
 * confined to the image's pixels, calligraphy layers, erase shapes and a dashed selection border.
 * invalidate does the loading. When the erased or alpha_calli flag is on, it fetches that data
 * from CalligraphyDatabase by view id and caches it. onDraw paints calligraphy and erases from
 * that cache only when the density marks this as the main view, and GalnenorStickerBitmap reads
 * the same cache through getErases and getCalligs. The view also stores lock state, an alpha, up
 * to ten gradient colors and a density-scaled size.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.enums.Density;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;
import com.ma.textgraphy.view.customViews.base.DesignViewSize;
import com.ma.textgraphy.view.customViews.base.ElevationImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * GalneNor Sticker
 */
public class GalnenorStickerView extends ElevationImageView implements DesignViewSize {
    /**
     * Holds the shader set through setShader; onDraw fills the view with it only when one is set.
     */
    Paint shaerPaint = new Paint();
    Boolean showborder = false;
    /**
     * Shared by the calligraphy and erase passes; each pass sets its own properties before
     * drawing.
     */
    Paint calipaint = new Paint();
    /**
     * Passed to setLayerType as the layer paint whenever onDraw switches layer type.
     */
    Paint useless = new Paint();
    /**
     * Lock state is kept as a boolean and exposed as 1 or 0 through getlocker and setLocker.
     */
    boolean locker = false;
    /**
     * This flag and alpha_calli decide whether invalidate reloads erases and calligraphy from the
     * database.
     */
    boolean erased = false;
    boolean alpha_calli = false;
    /**
     * Filled by invalidate and null when there is nothing to draw; onDraw and
     * GalnenorStickerBitmap read them.
     */
    List<EraseModel> erases = null;
    List<LayersAndCalligs> calligs = null;
    /**
     * Holds up to ten colors and stays null until the first addToGradients.
     */
    private List<Integer> gradient = null;
    /**
     * 20 pixels on and 20 off, used for the white dashes of the border.
     */
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 20}, 0);
    /**
     * Created once and reused by every draw.
     */
    PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    PorterDuffXfermode porterDuffXfermodeSrcATop = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    public GalnenorStickerView(Context context) {
        super(context);
    }

    /**
     * setDensity also rescales the view's size and calls invalidate.
     */
    public GalnenorStickerView(Context context, float density) {
        super(context);
        setDensity(density);

    }

    public GalnenorStickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalnenorStickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Kept as a short; setGalnenorAlpha casts its argument and passes the same value to
     * setImageAlpha.
     */
    private short alpha = 255;

    public boolean isLocked() {
        return locker;
    }

    public void lock(boolean lock) {
        this.locker = lock;
    }

    public boolean isBorderShowing() {
        return showborder;
    }

    public void setGalnenorAlpha(int alpha) {
        this.alpha = (short) alpha;
        setImageAlpha(alpha);
    }

    public int getGalnenorAlpha() {
        return alpha;
    }

    public float getViewAlpha() {
        // Maps 0..255 to 0..1; for example, 128 gives about 0.502.
        return ((float) alpha * 1.0f) / 255.0f;
    }

    public void setLocker(byte lock) {
        // Only 1 locks, and any other byte unlocks, matching the 1 or 0 that getlocker returns.
        this.locker = (lock == 1);
    }

    public int getlocker() {
        if (locker)
            return 1;
        else return 0;
    }

    /**
     * Only sets the flag; the calligraphy is loaded on the next invalidate.
     */
    public void calliged() {
        this.alpha_calli = true;
    }

    public boolean isCaaliged() {
        return alpha_calli;
    }

    public void setCalliged(boolean alp) {
        alpha_calli = alp;
    }

    public void clearCalli() {
        alpha_calli = false;
    }

    /**
     * Only sets the flag; the erases are loaded on the next invalidate.
     */
    public void erased() {
        this.erased = true;
    }

    public void setErased(boolean ers) {
        erased = ers;
    }

    public boolean isErased() {
        return erased;
    }

    public void clearErase() {
        this.erased = false;
    }

    public void setShader(Shader shader) {
        shaerPaint.setShader(shader);
    }

    public Shader getShader() {
        return shaerPaint.getShader();
    }

    public void hideborder() {
        showborder = false;
    }

    public void showborder() {
        showborder = true;
    }

    private void setMNLayerType(int type, Paint paint) {
        if (getLayerType() != type)
            setLayerType(type, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the shader and calligraphy passes below can blend against
        // its pixels.
        super.onDraw(canvas);


        // The shader fills the whole view with SRC_ATOP, so it shows only over pixels the image
        // already drew. Black is the base color, and the shadow layer is offset by 10 pixels with
        // a blur of 10.
        if (shaerPaint.getShader() != null) {
            // Calls setLayerType only when the type from GalnenorViewUtils differs from the
            // current one.
            setMNLayerType(GalnenorViewUtils.getLayerType(), useless);

            shaerPaint.setColor(Color.BLACK);
            shaerPaint.setXfermode(porterDuffXfermodeSrcATop);
            shaerPaint.setFilterBitmap(true);
            shaerPaint.setDither(true);
            shaerPaint.setAntiAlias(true);
            shaerPaint.setShadowLayer(10f, 10f, 10f, Color.BLACK);
            canvas.drawRect(0, 0, getWidth(), getHeight(), shaerPaint);
        }


        // Calligraphy and erases are drawn here only for the main view. GalnenorStickerBitmap
        // draws them itself, scaled by density, after drawing this view.
        if (getDensity().isMainView()) {
            if (calligs != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), useless);

                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);

                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);


                for (LayersAndCalligs layersAndCalligs : calligs) {
                    measure(0, 0);
                    // The layer bitmap is sized from the last layout's width and height, so the
                    // view must be laid out with a nonzero size before calligraphy is drawn.
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    // Ends as the alpha of the layer's last shape, or 255 if the layer is empty.
                    short a = 255;
                    for (Calligraphy calli :
                            layersAndCalligs.getCalligraphy()) {


                        // Coordinates and blur radius are used as stored, in main-view pixels.
                        if (calli.blur > 0)
                            calipaint.setMaskFilter(new BlurMaskFilter(calli.blur, BlurMaskFilter.Blur.NORMAL));
                        else calipaint.setMaskFilter(null);

                        a = (short) calli.alpha;
                        // A nonzero square switches to CLEAR, cutting earlier shapes of the same
                        // layer out of its bitmap.
                        if (calli.square == 0) calipaint.setXfermode(null);
                        else calipaint.setXfermode(porterDuffXfermode);


                        calipaint.setColor(calli.color);
                        Path path1 = ovalrect(calli.x, calli.y, calli.z, calli.w, calli.roundness, calli.roundness
                        );
                        // Only positive angles rotate, about the center of the shape's bounds.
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
                    // SRC_ATOP keeps the layer only on pixels already drawn to the canvas, and the
                    // paint alpha fades the whole layer.
                    calipaint.setXfermode(porterDuffXfermodeSrcATop);
                    calipaint.setMaskFilter(null);
                    calipaint.setAlpha(a);
                    canvas.drawBitmap(bitmap, 0, 0, calipaint);
                }
            }


            // Erases come after the calligraphy, so they cut through both. When there are no
            // erases, no shader is set and calligraphy is off, the else branch drops the layer
            // type back to none.
            if (erases != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), useless);

                calipaint.setAlpha(0);
                calipaint.setColor(Color.TRANSPARENT);
                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);
                // CLEAR makes every covered pixel transparent regardless of the color set above.
                calipaint.setXfermode(porterDuffXfermode);
                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);


                for (EraseModel eraseModel : erases) {


                    if (eraseModel.blur > 0)
                        calipaint.setMaskFilter(new BlurMaskFilter(eraseModel.blur, BlurMaskFilter.Blur.NORMAL));
                    else calipaint.setMaskFilter(null);


                    Path path = ovalrect(eraseModel.x, eraseModel.y, eraseModel.z, eraseModel.w, eraseModel.roundness, eraseModel.roundness);

                    // For erases, the square field is the rotation angle, and only positive values
                    // rotate.
                    if (eraseModel.square > 0) {
                        Matrix mMatrix = new Matrix();
                        RectF drawRect = new RectF();
                        path.computeBounds(drawRect, true);
                        mMatrix.postRotate(eraseModel.square, drawRect.centerX(), drawRect.centerY());
                        path.transform(mMatrix);
                        mMatrix.reset();
                    }
                    // srcIn makes the fill inverse, so the outside of the shape is cleared and its
                    // inside kept; otherwise the inside is cleared.
                    if (eraseModel.srcIn && !path.isInverseFillType())
                        path.toggleInverseFillType();
                    else if (!eraseModel.srcIn && path.isInverseFillType())
                        path.toggleInverseFillType();


                    canvas.drawPath(path, calipaint);
                }
            } else if (shaerPaint.getShader() == null)
                if (!alpha_calli)
                    setMNLayerType(View.LAYER_TYPE_NONE, null);
        }


        // A 4 pixel black stroke is drawn first and the dashed white stroke over it, so the border
        // alternates black and white in 20 pixel runs.
        if (this.showborder) {
            //Draw border
            Rect border = new Rect();
            border.left = 0;
            border.top = 0;
            border.right = getWidth();
            border.bottom = getHeight();

            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(4f);
            borderPaint.setColor(Color.BLACK);
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border, borderPaint);

            //draw dash border
            borderPaint.setStrokeWidth(4f);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setPathEffect(dashPathEffect);

            canvas.drawRect(border, borderPaint);
        }
    }

    private Path ovalrect(float top, float buttom, float left, float right) {
        RectF oval = new RectF(top, buttom, left, right);
        Path path = new Path();
        path.addArc(oval, 0, 360);
        return path;
    }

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

    public int getGalnenorWidth() {
        return getViewWidth();
    }


    @Override
    public void invalidate() {
        // Both caches are cleared first, so a flag that is off leaves its list null and onDraw
        // skips that pass.
        erases = null;
        calligs = null;
        if (erased) {
            // Rows are keyed by this view's id. An empty result is stored as null, so readers only
            // need to test for null.
            erases = CalligraphyDatabase.getDatabase().calligraphyDao().getViewErases(getId());
            if (erases == null || erases.size() == 0) erases = null;
            CalligraphyDatabase.closeDatabase();
        }
        // Groups calligraphy by layer: each layer row becomes one LayersAndCalligs holding that
        // layer's shapes, in the order the layers were returned. With no layers, calligs stays
        // null.
        if (alpha_calli) {
            CalligraphyDao cdb = CalligraphyDatabase.getDatabase().calligraphyDao();
            List<CalligraphyLayer> layers = cdb.getViewCalligraphyLayers(getId());
            if (layers.size() > 0) {
                calligs = new ArrayList<>();
                for (int i = 0; i < layers.size(); i++) {
                    List<Calligraphy> calligraphyList = cdb.getViewLayerCalligraphy(getId(), layers.get(i).layer);
                    LayersAndCalligs layersAndCalligs = new LayersAndCalligs();
                    layersAndCalligs.setLayer(layers.get(i).layer);
                    layersAndCalligs.setCalligraphy(calligraphyList);
                    calligs.add(layersAndCalligs);
                }
            }
            // The database is closed after each load, so every invalidate with a flag on opens it
            // again.
            CalligraphyDatabase.closeDatabase();
        }
        // Reloading happens before the normal invalidate, so the draw that follows uses the fresh
        // lists.
        super.invalidate();
    }

    /**
     * Returns what the last invalidate loaded; GalnenorStickerBitmap reads these lists instead of
     * querying the database itself.
     */
    public List<EraseModel> getErases() {
        return erases;
    }

    public List<LayersAndCalligs> getCalligs() {
        return calligs;
    }

    /**
     * The density is cast to int before the Density constant is chosen, so 1.5 selects the same
     * constant as 1. The size uses the exact factor, so a view width of 100 at 1.5 gives 150.
     */
    public void setDensity(float density) {
        setDensity(Density.getDensity((int) density));
        setGalnenorSize((int) (getViewWidth() * density), (int) (getViewHeight() * density));
        invalidate();
    }

    public void resetDensity() {
        setDensity(Density.ZERO);
    }

    /**
     * Accepts at most ten colors; once ten are stored, it returns false and leaves the list
     * unchanged.
     */
    public boolean addToGradients(int color) {
        if (gradient == null) {
            gradient = new ArrayList<>();
        }

        if (gradient.size() < 10) {
            gradient.add(color);
            return true;
        } else
            return false;
    }

    /**
     * Needs at least one addToGradients call first, since gradient starts as null. An index at or
     * beyond the size is ignored.
     */
    public void removeGradientColor(int index) {
        if (gradient.size() > index)
            gradient.remove(index);
    }

    public void setGradientColor(int index, int color) {
        if (gradient.size() > index)
            gradient.set(index, color);
    }

    /**
     * Clears and drops the list, so the next addToGradients starts a new one.
     */
    public void resetGradient() {
        if (gradient != null) gradient.clear();
        gradient = null;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }

    @Override
    public List<Integer> getGradient() {
        return gradient;
    }

    /**
     * The DesignViewSize width and height come from the view's own size getters.
     */
    @Override
    public int getMNWidth() {
        return getGalnenorWidth();
    }

    @Override
    public int getMNHeight() {
        return getViewHeight();
    }
}

/*
 * An image view that paints extra layers over its own image: an optional shader fill, calligraphy
 * layers and erase shapes loaded from the calligraphy database, and a dashed border. The erased
 * and alpha_calli flags only choose what invalidate() loads. invalidate() fills erases and calligs
 * by this view's id, and onDraw() paints from those lists, so setting a flag has no visible effect
 * until the next invalidate(). Lock state, an alpha mirrored to the image alpha, a stored size, a
 * density byte and up to ten gradient colors are also kept here; onDraw never reads the gradient
 * list.
 */
package com.ma.textgraphy.CustomViews;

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
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;

import java.util.ArrayList;
import java.util.List;

public class GalnenorStickerView extends AppCompatImageView {
    /**
     * Holds the shader from setShader(); onDraw paints a full-view rectangle with it under
     * SRC_ATOP, so the shader only covers pixels the image has already drawn.
     */
    Paint shaerPaint = new Paint();

    Boolean showborder = false;
    Paint calipaint = new Paint();
    Paint useless = new Paint();
    boolean locker = false;
    boolean erased = false;
    boolean alpha_calli = false;
    /**
     * Stored as a byte, so any fraction is dropped (1.5 becomes 1). onDraw paints calligraphy and
     * erases only while this is 0.
     */
    private byte density = 0;
    /**
     * erases and calligs are rebuilt by invalidate() and stay null when there is nothing to paint.
     */
    List<EraseModel> erases = null;
    List<LayersAndCalligs> calligs = null;
    /**
     * Null until the first addToGradients() call; holds at most ten colors.
     */
    private List<Integer> gradient = null;
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 20}, 0);
    /**
     * CLEAR turns every pixel under the drawn shape fully transparent.
     */
    PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    PorterDuffXfermode porterDuffXfermodeSrcATop = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    /**
     * Kept as shorts, so sizes above 32767 wrap when cast.
     */
    private short height, width, alpha = 255;

    public GalnenorStickerView(Context context) {
        super(context);
    }

    public GalnenorStickerView(Context context, float density) {
        super(context);
        this.density = (byte) density;
    }

    public GalnenorStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalnenorStickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isLocked() {
        return locker;
    }

    public void lock(boolean lock) {
        locker = lock;
    }

    public boolean isBorderShowing() {
        return showborder;
    }

    /**
     * The value is kept for getGalnenorAlpha() and also applied as the image alpha. getViewAlpha()
     * maps it to 0..1, so 128 gives about 0.502.
     */
    public void setGalnenorAlpha(int alpha) {
        this.alpha = (short) alpha;
        this.setImageAlpha(alpha);
    }

    public int getGalnenorAlpha() {
        return alpha;
    }

    public float getViewAlpha() {
        return alpha * 1f / 255;
    }

    /**
     * Replaces the layout params with FrameLayout.LayoutParams of the given size.
     */
    public void setGalnenorSize(int w, int h) {
        width = (short) w;
        height = (short) h;
        setLayoutParams(new FrameLayout.LayoutParams(w, h));
    }

    /**
     * Only the byte 1 locks; every other value unlocks. getlocker() maps back to 1 or 0.
     */
    public void setLocker(byte j) {
        locker = (j == 1);
    }

    public int getlocker() {
        return locker ? 1 : 0;
    }

    /**
     * Only marks the view; the calligraphy layers are loaded on the next invalidate().
     */
    public void calliged() {
        alpha_calli = true;
    }

    public boolean isCaaliged() {
        return alpha_calli;
    }

    public void setCalliged(boolean caaliged) {
        alpha_calli = caaliged;
    }

    public void clearCalli() {
        alpha_calli = false;
    }

    /**
     * Only marks the view; the erase shapes are loaded on the next invalidate().
     */
    public void erased() {
        erased = true;
    }

    public void setErased(boolean caaliged) {
        erased = caaliged;
    }

    public boolean isErased() {
        return erased;
    }

    public void clearErase() {
        erased = false;
    }

    public void setShader(Shader shader) {
        this.shaerPaint.setShader(shader);
    }

    public Shader getShader() {
        return this.shaerPaint.getShader();
    }

    public void hideborder() {
        showborder = false;
    }

    public void showborder() {
        showborder = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // A software layer makes the view render into its own offscreen bitmap. CLEAR and SRC_ATOP
        // then act on this view's pixels only, and the blur mask filters and shadow layer below
        // are drawn.
        if (getLayerType() != View.LAYER_TYPE_SOFTWARE)
            setLayerType(View.LAYER_TYPE_SOFTWARE, useless);
        if (shaerPaint.getShader() != null) {
            if (getLayerType() != View.LAYER_TYPE_SOFTWARE)
                setLayerType(View.LAYER_TYPE_SOFTWARE, useless);
            // The black color is only the base; the shader fills the rectangle, and SRC_ATOP keeps
            // the image's transparent areas empty.
            shaerPaint.setColor(Color.BLACK);
            shaerPaint.setXfermode(porterDuffXfermodeSrcATop);

            shaerPaint.setFilterBitmap(true);
            shaerPaint.setDither(true);
            shaerPaint.setAntiAlias(true);
            shaerPaint.setShadowLayer(10f, 10f, 10f, Color.BLACK);
            canvas.drawRect(0, 0, getWidth(), getHeight(), shaerPaint);
        }
        if (density == 0) {
            if (calligs != null) {
                if (getLayerType() != View.LAYER_TYPE_SOFTWARE)
                    setLayerType(View.LAYER_TYPE_SOFTWARE, useless);

                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);

                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);
                // Each layer is drawn into its own bitmap and then composited onto the view with
                // SRC_ATOP. The layer's alpha is that of its last calligraphy item (alphaB is
                // overwritten on each pass), or 255 if the layer is empty.
                for (LayersAndCalligs calligraphy : calligs) {
                    short alphaB = 255;
                    this.measure(0, 0);
                    // The layer bitmap takes the view's current laid-out width and height, so
                    // shapes use view pixel coordinates.
                    Bitmap bmp = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmp);
                    for (Calligraphy calligraphy1 : calligraphy.getCalligraphy()) {
                        if (calligraphy1.blur > 0) {
                            calipaint.setMaskFilter(new BlurMaskFilter(calligraphy1.blur, BlurMaskFilter.Blur.NORMAL));
                        } else
                            calipaint.setMaskFilter(null);
                        alphaB = (short) calligraphy1.alpha;
                        // A nonzero square cuts the shape out of shapes already drawn in the same
                        // layer bitmap, instead of painting its color.
                        if (calligraphy1.square == 0)
                            calipaint.setXfermode(null);
                        else
                            calipaint.setXfermode(porterDuffXfermode);
                        calipaint.setColor(calligraphy1.color);
                        // x, y, z and w are used as left, top, right and bottom; roundness serves
                        // as both corner radii.
                        Path path = ovalrect((float) calligraphy1.x, (float) calligraphy1.y, (float) calligraphy1.z, (float) calligraphy1.w, (float) calligraphy1.roundness, (float) calligraphy1.roundness);
                        // Only a positive angle rotates the shape, around the center of its
                        // bounds; zero or a negative value leaves it unrotated.
                        if (calligraphy1.rotate > 0) {
                            Matrix mat = new Matrix();
                            RectF bounds = new RectF();
                            path.computeBounds(bounds, true);
                            mat.postRotate((float) calligraphy1.rotate, bounds.centerX(), bounds.centerY());
                            path.transform(mat);
                            mat.reset();
                        }
                        c.drawPath(path, calipaint);
                    }

                    // SRC_ATOP limits the layer to pixels already present, so calligraphy never
                    // spills outside the image.
                    calipaint.setXfermode(porterDuffXfermodeSrcATop);
                    calipaint.setMaskFilter(null);
                    calipaint.setAlpha(alphaB);
                    canvas.drawBitmap(bmp, 0, 0, calipaint);
                }

            }
            // Erase shapes are drawn with CLEAR straight onto the view canvas, removing image and
            // calligraphy pixels alike.
            if (erases != null) {
                if (getLayerType() != View.LAYER_TYPE_SOFTWARE)
                    setLayerType(View.LAYER_TYPE_SOFTWARE, useless);
                calipaint.setAlpha(0);
                calipaint.setColor(0);
                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);
                calipaint.setXfermode(porterDuffXfermode);
                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);
                for (EraseModel erase : erases) {
                    if (erase.blur > 0) {
                        calipaint.setMaskFilter(new BlurMaskFilter(erase.blur, BlurMaskFilter.Blur.NORMAL));
                    } else
                        calipaint.setMaskFilter(null);
                    Path path = ovalrect((float) erase.x, (float) erase.y, (float) erase.z, (float) erase.w, (float) erase.roundness, (float) erase.roundness);
                    // For erase shapes, the square field holds the rotation angle.
                    if (erase.square > 0) {
                        Matrix mat = new Matrix();
                        RectF bounds = new RectF();
                        path.computeBounds(bounds, true);
                        mat.postRotate((float) erase.square, bounds.centerX(), bounds.centerY());
                        path.transform(mat);
                        mat.reset();
                    }
                    // srcIn forces inverse fill, so everything outside the shape is cleared and
                    // only the inside survives. Otherwise only the inside is cleared. The toggles
                    // set the fill type both ways, so it never depends on the path's previous
                    // state.
                    if (erase.srcIn && !path.isInverseFillType())
                        path.toggleInverseFillType();
                    else if (!erase.srcIn && path.isInverseFillType())
                        path.toggleInverseFillType();
                    canvas.drawPath(path, calipaint);


                }
            } else {
                // With no erases, no shader and calligraphy off, the view drops back to no layer.
                // This is checked only while density is 0.
                if (shaerPaint.getShader() == null && !alpha_calli)
                    setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        // A solid black 4px stroke with dashed white (20 on, 20 off) drawn over it, giving
        // alternating black and white dashes along the view edge.
        if (showborder) {
            Rect r = new Rect();
            r.left = 0;
            r.top = 0;
            r.right = getWidth();
            r.bottom = getHeight();
            Paint mpaint = new Paint();
            mpaint.setStrokeWidth(4);
            mpaint.setColor(Color.BLACK);
            mpaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(r, mpaint);
            mpaint.setStrokeWidth(4);
            mpaint.setColor(Color.WHITE);
            mpaint.setStyle(Paint.Style.STROKE);
            mpaint.setPathEffect(dashPathEffect);
            canvas.drawRect(r, mpaint);
        }

    }

    /**
     * Builds a full ellipse inscribed in the rectangle.
     */
    private Path ovalrect(float left, float top, float right, float bottom) {
        RectF shape = new RectF(left, top, right, bottom);
        Path path = new Path();

        path.addArc(shape, 0, 360);
        return path;
    }

    /**
     * Builds a rounded rectangle with quadratic corners. Negative radii become 0. When both radii
     * exceed half the sides, a plain ellipse is used instead; otherwise each radius is capped at
     * half its side. Example: 100x40 with radius 30 keeps rX 30 and caps rY at 20, giving 40px
     * straight top and bottom edges and no straight side edges. Radius 60 exceeds both halves and
     * gives an ellipse.
     */
    private Path ovalrect(float left, float top, float right, float bottom, float rX, float rY) {
        Path p = new Path();
        if (rX < 0) {
            rX = 0;
        }
        if (rY < 0) {
            rY = 0;
        }
        float w = right - left;
        float h = bottom - top;
        float _2rx = w / 2;
        float _2ry = h / 2;
        if (rX > _2rx && rY > _2ry) {
            p = ovalrect(left, top, right, bottom);
        } else {
            if (rX > w / 2) {
                rX = w / 2;
            }
            if (rY > h / 2) {
                rY = h / 2;
            }

            float widthMinusCorners = (w - (2 * rX));
            float heightMinusCorners = (h - (2 * rY));

            // Starts on the right edge below the top-right corner, then traces the corners and
            // edges in order back to the start.
            p.moveTo(right, top + rY);
            p.rQuadTo(0, -rY, -rX, -rY);//top-right corner
            p.rLineTo(-widthMinusCorners, 0);
            p.rQuadTo(-rX, 0, -rX, rY); //top-left corner
            p.rLineTo(0, heightMinusCorners);

            p.rQuadTo(0, rY, rX, rY);//bottom-left corner
            p.rLineTo(widthMinusCorners, 0);
            p.rQuadTo(rX, 0, rX, -rY); //bottom-right corner
            p.rLineTo(0, -heightMinusCorners);
        }
        p.close();
        return p;
    }

    public int getGalnenorWidth() {
        return this.width;
    }

    /**
     * Every invalidate() clears both lists and queries the database on the calling thread, closing
     * the database after each query block. When a flag is off, its list stays null.
     */
    @Override
    public void invalidate() {
        this.erases = null;
        this.calligs = null;
        if (this.erased) {
            this.erases = CalligraphyDatabase.getDatabase().calligraphyDao().getViewErases(this.getId());
            // An empty result is stored as null, so onDraw skips the erase pass.
            if (this.erases == null || this.erases.size() == 0)
                this.erases = null;
            CalligraphyDatabase.closeDatabase();
        }
        if (this.alpha_calli) {
            CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            List<CalligraphyLayer> layers = calligraphyDao.getViewCalligraphyLayers(this.getId());
            // Each layer gets its own query for its calligraphy items. calligs stays null when the
            // view has no layers.
            if (layers.size() > 0) {
                calligs = new ArrayList<>();
                for (int i = 0; i < layers.size(); i++) {
                    List<Calligraphy> ca = calligraphyDao.getViewLayerCalligraphy(this.getId(), layers.get(i).layer);
                    LayersAndCalligs rpg = new LayersAndCalligs();
                    rpg.setLayer(layers.get(i).layer);
                    rpg.setCalligraphy(ca);
                    calligs.add(rpg);
                }
            }
            CalligraphyDatabase.closeDatabase();
        }
        super.invalidate();
    }

    public float getDensity() {
        return this.density;
    }

    public List<EraseModel> getErases() {
        return this.erases;
    }

    public List<LayersAndCalligs> getCalligs() {
        return calligs;
    }

    /**
     * The stored width and height are scaled by the full float density and written back, so
     * repeated calls compound: 200 at 2.5 becomes 500, then 1250. The density byte keeps only 2.
     */
    public void setDensity(float density) {
        this.density = (byte) density;
        setGalnenorSize((int) (width * density), (int) (height * density));
        this.invalidate();
    }

    /**
     * Only zeroes the density; the size is not restored and no redraw is requested.
     */
    public void resetDensity() {
        this.density = 0;
    }


    /**
     * Returns false and adds nothing once ten colors are stored.
     */
    public boolean addToGradients(int coor) {
        if (gradient == null)
            gradient = new ArrayList<>();
        if (gradient.size() < 10) {
            gradient.add(coor);
            return true;
        }
        return false;
    }

    /**
     * pos is an index, and out-of-range positions are ignored. addToGradients() must have run
     * first, or gradient is still null.
     */
    public void removeGradientColor(int pos) {
        if (gradient.size() > pos) {
            gradient.remove(pos);
        }
    }

    public void setGradientColor(int pos, int coor) {
        if (gradient.size() > pos) {
            gradient.set(pos, coor);
        }

    }

    public void resetGradient() {
        if (gradient != null) {
            gradient.clear();
        }
        gradient = null;
    }

    public List<Integer> getGradient() {
        return gradient;
    }
}

/*
 * Draws one configurable shape, picked by a 1-based type index into Shapes, with an optional
 * blurred shadow, an extra outer stroke, dashing and rounded corners, all scaled by a Density
 * factor. Setters store values and call reShape, which sizes the view's FrameLayout params to fit
 * the shape plus its stroke and shadow margins and rebuilds the stroke and shadow paints. onDraw
 * then paints the shadow, the outer stroke and the shape itself, in that order. The overridden
 * invalidate reloads calligraphy layers and erase records for this view id from
 * CalligraphyDatabase when the matching flags are set. On the main view only, onDraw composites
 * those over the shape.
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
import android.view.View;
import android.widget.FrameLayout;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.enums.Density;
import com.ma.textgraphy.data.enums.Shapes;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;
import com.ma.textgraphy.helper.utils.ShapeUtils;
import com.ma.textgraphy.view.customViews.base.DesignView;
import com.ma.textgraphy.view.customViews.base.DesignViewSize;
import com.ma.textgraphy.view.customViews.base.DesignViewTranslate;

import java.util.ArrayList;
import java.util.List;

public class GalnenorShapeView extends View implements DesignView, DesignViewTranslate, DesignViewSize {
    /**
     * Width of the extra outer stroke set by setStroke, separate from stroke_width; as a byte it
     * holds -128..127, and repaintStroke builds a stroke paint only when it is positive.
     */
    private byte strokeWidth = 0;
    private int strokeColor = 0;
    short strokeAlpha = 255;
    private final Rect border = new Rect();
    short width = 0;
    short height = 0;
    byte type = 0;
    int color = 0;
    /**
     * Shadow settings come from setShadow; a shadowBlur above zero turns the shadow paint on and
     * lets shadowX, shadowY and the blur enter the size offsets.
     */
    private int shadowColor = Color.BLACK;
    private int shadowX = 0;
    private int shadowY = 0;
    private int shadowBlur = 0;

    /**
     * Holds at most ten colors and stays null until the first addToGradients call;
     * removeGradientColor and setGradientColor need it non-null.
     */
    private List<Integer> gradient = null;
    /**
     * Scratch paint shared by the calligraphy, erase and border passes; onDraw resets it before
     * the calligraphy and border passes because the erase pass leaves a CLEAR transfer mode on it.
     */
    Paint calliPaint = new Paint();
    /**
     * Null whenever strokeWidth is not positive, and onDraw then skips the outer stroke pass.
     */
    Paint strokePaint = null;
    Paint shadowPaint = new Paint();
    /**
     * Both lists are filled only by invalidate from the database; null means there is nothing to
     * composite.
     */
    List<EraseModel> erases = null;
    List<LayersAndCalligs> calligraphs = null;

    boolean locker = false;
    boolean erased = false;
    boolean alpha_calli = false;
    private Density density = Density.ZERO;
    /**
     * stroke_width is the outline width of an unfilled shape in unscaled units and also pads the
     * view size; round_radius is the corner radius passed to ShapeUtils, also multiplied by the
     * density factor.
     */
    private int stroke_width = 5, round_radius = 30;
    private Shapes shape;
    /**
     * Opacity 0..255, taken from the color's alpha channel whenever a color is set, and applied to
     * the main paint in onDraw.
     */
    private short alpha;
    private boolean showBorder = false, filled, dashed = false;
    /**
     * Default dash pattern; setDashed replaces it with intervals scaled by the density factor.
     */
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 20}, 0);
    private final Paint paint;
    /**
     * Transfer modes are created once and reused on every draw: CLEAR cuts pixels away, and
     * SRC_ATOP paints only where pixels already exist.
     */
    PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    PorterDuffXfermode porterDuffXfermodeSrcATop = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    /**
     * t must be at least 1, since it indexes Shapes.values() at t - 1. This constructor keeps
     * Density.ZERO.
     */
    public GalnenorShapeView(Context context, short w, short h, byte t, int color, Boolean f) {
        super(context);
        width = w;
        height = h;
        type = t;
        shape = Shapes.values()[t - 1];
        this.color = color;
        this.filled = f;
        alpha = (short) Color.alpha(color);
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setShader(null);
        reShape();
    }

    /**
     * The float density is truncated to int before the Density lookup, so 1.5 selects the same
     * entry as 1.
     */
    public GalnenorShapeView(Context context, short w, short h, byte t, int color, Boolean f, float density) {
        super(context);
        width = w;
        height = h;
        type = t;
        this.color = color;
        this.filled = f;
        this.density = Density.getDensity((int) density);
        alpha = (short) Color.alpha(color);
        shape = Shapes.values()[t - 1];
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setShader(null);
        reShape();
    }

    @Override
    public int getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    @Override
    public int getViewShadowColor() {
        return shadowColor;
    }

    @Override
    public int getShadowX() {
        return shadowX;
    }

    @Override
    public int getShadowY() {
        return shadowY;
    }

    @Override
    public int getShadowBlur() {
        return shadowBlur;
    }

    public boolean isLocked() {
        return locker;
    }

    public void lock(boolean c) {
        locker = c;
    }

    public boolean isBorderShowing() {
        return showBorder;
    }

    /**
     * Only stores the value; the main paint picks it up on the next onDraw.
     */
    public void setGalnenorAlpha(int alpha) {
        this.alpha = (short) alpha;
    }

    public int getGalnenorAlpha() {
        return alpha;
    }

    /**
     * Maps 0..255 onto 0..1; for example 51 gives 0.2.
     */
    public float getViewAlpha() {
        return this.alpha * 1.0f / 255.0f;
    }

    /**
     * Must run after any change that affects size or the stroke and shadow paints, because onDraw
     * reads strokePaint and shadowPaint as they were last built here.
     */
    public void reShape() {
        setLayoutParams(new FrameLayout.LayoutParams(getShapeWidth(), getShapeHeight()));
        repaintShadow();
        repaintStroke();
    }

    /**
     * With width 200, stroke_width 5, a type other than 3, a density factor of 1, a width offset
     * of 19 and an x offset of 11, this gives 200 + (int)(5 + 9.5 + 5.5) = 220.
     */
    public int getShapeWidth() {
        return width + (int) (stroke_width * (type == 3 ? 2 : 1) * density.getDensity() + (getWidthOffset() / 2 + Math.abs(getXOffset()) / 2));
    }

    /**
     * Type 3 takes its base height from width and doubles the stroke_width margin, just as
     * getShapeWidth does.
     */
    public int getShapeHeight() {
        return (type == 3 ? width : height) + (int) (stroke_width * (type == 3 ? 2 : 1) * density.getDensity() + (getHeightOffset() / 2 + Math.abs(getYOffset()) / 2));
    }

    public void erased() {
        erased = true;
    }

    public void setErased(boolean erased) {
        this.erased = erased;
    }

    public boolean isErased() {
        return erased;
    }

    public void clearErase() {
        erased = false;
    }

    /**
     * Only a value of 1 locks; any other byte unlocks, and getlocker returns 1 or 0 to match.
     */
    public void setLocker(byte w) {
        locker = w == 1;
    }

    public int getlocker() {
        return locker ? 1 : 0;
    }

    /**
     * The stroke and shadow paints copy dashPathEffect only when repaintStroke or repaintShadow
     * run, which reShape triggers.
     */
    public void setDashed(boolean dashed) {
        this.dashed = dashed;
        dashPathEffect = new DashPathEffect(new float[]{density.getDensity() * 20, density.getDensity() * 20}, 0);
        invalidate();
    }

    /**
     * A filled shape reports not dashed, because onDraw sets the path effect only on the STROKE
     * branch.
     */
    public boolean isDashed() {
        return dashed && !filled;
    }

    public void calliged() {
        alpha_calli = true;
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

    public void hideborder() {
        showBorder = false;
    }

    public void showborder() {
        showBorder = true;
    }

    public void setShapeW(short s) {
        width = s;
        reShape();
    }

    public void setShapeH(short s) {
        height = s;
        reShape();
    }

    /**
     * Re-derives the Shapes entry from the 1-based index, so t must be at least 1.
     */
    public void setShapeT(byte t) {
        type = t;
        shape = Shapes.values()[t - 1];
        reShape();
    }

    /**
     * Clears any shader so the plain color shows, and resets opacity to the color's own alpha.
     */
    public void setShapeC(int c) {
        paint.setShader(null);
        color = c;
        this.alpha = (short) Color.alpha(c);
    }

    public void setShapeF(Boolean f) {
        filled = f;
        reShape();
    }

    public void setShape(short w, short h, byte t, int c, Boolean f) {
        this.width = w;
        this.height = h;
        this.type = t;
        this.shape = Shapes.values()[t - 1];
        this.color = c;
        this.alpha = (short) Color.alpha(c);
        this.filled = f;
        reShape();
    }

    /**
     * The main paint draws with this shader in onDraw until setShapeC clears it.
     */
    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    public Shader getShader() {
        return paint.getShader();
    }

    public int getW() {
        return width;
    }

    public int getH() {
        return height;
    }

    public int getDenW() {
        return width;
    }

    public int getDenH() {
        return height;
    }

    public int getCDenW() {
        return width;
    }

    public int getClor() {
        return color;
    }

    public Boolean getFilled() {
        return filled;
    }

    public int getShType() {
        return type;
    }

    /**
     * Draws in a fixed order: shadow, outer stroke, then the shape, then, on the main view,
     * calligraphy layers and erases, then the selection border on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setAlpha(alpha);

        // An unfilled shape is drawn as an outline stroke_width wide, scaled by the density
        // factor.
        if (!filled) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.BEVEL);
            paint.setStrokeWidth(stroke_width * density.getDensity());
            paint.setStrokeMiter(10 * density.getDensity());
            if (dashed)
                paint.setPathEffect(dashPathEffect);
            else
                paint.setPathEffect(null);
        } else
            paint.setStyle(Paint.Style.FILL);

        // The shadow path is shifted by half the shadow offset and pulled back by the blur so the
        // blur has room inside the view; type 3 keeps its width and height unpadded.
        if (shadowPaint != null)
            canvas.drawPath(
                    ShapeUtils.getShape(shape,
                            stroke_width * density.getDensity() + getShadowXOffset() / 2 - getShadowBlur() * density.getDensity(),
                            stroke_width * density.getDensity() + getShadowYOffset() / 2 - getShadowBlur() * density.getDensity(),
                            width + (type == 3 ? 0 : getShadowXOffset() / 2),
                            height + (type == 3 ? 0 : getShadowYOffset() / 2),
                            (float) round_radius * density.getDensity(),
                            (float) round_radius * density.getDensity()),
                    shadowPaint);

        // The shape is inset by the scaled stroke_width plus half the x and y offsets, which
        // leaves room for the outer stroke and a negative shadow.
        Path path = ShapeUtils.getShape(shape,
                (stroke_width * density.getDensity()) + (getXOffset() / 2),
                (stroke_width * density.getDensity()) + (getYOffset() / 2),
                width + (type == 3 ? 0 : getXOffset() / 2),
                height + (type == 3 ? 0 : getYOffset() / 2),
                (float) round_radius * density.getDensity(),
                (float) round_radius * density.getDensity());

        // The outer stroke is drawn first so the shape covers its inner half; for an unfilled
        // shape its width is stroke_width plus strokeWidth, so only the strokeWidth part shows
        // beyond the outline.
        if (strokePaint != null)
            canvas.drawPath(path, strokePaint);


        canvas.drawPath(
                path,
                paint
        );
        // Clears state left by the previous frame, including the CLEAR mode from the erase pass.
        calliPaint.reset();
        // Calligraphy and erases are composited only when the Density entry reports the main view.
        if (density.isMainView()) {
            if (calligraphs != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), paint);
                calliPaint.setStrokeJoin(Paint.Join.ROUND);
                calliPaint.setStrokeCap(Paint.Cap.ROUND);
                calliPaint.setFilterBitmap(true);
                calliPaint.setDither(true);
                calliPaint.setAntiAlias(true);
                // Each layer is drawn into its own bitmap the size of the view, so CLEAR marks
                // within a layer cut only that layer and not the shape beneath.
                for (LayersAndCalligs g : calligraphs) {
                    measure(0, 0);
                    // Uses getWidth and getHeight, so the view needs a nonzero laid-out size;
                    // Bitmap.createBitmap rejects zero dimensions.
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    // Ends up as the alpha of the layer's last calligraphy, or 255 if the layer is
                    // empty, and it sets the opacity of the whole layer when composited.
                    short calalpha = 0xff;
                    for (Calligraphy calligraphy : g.getCalligraphy()) {
                        if (calligraphy.blur > 0)
                            calliPaint.setMaskFilter(new BlurMaskFilter(calligraphy.blur, BlurMaskFilter.Blur.NORMAL));
                        else
                            calliPaint.setMaskFilter(null);

                        calalpha = (short) calligraphy.alpha;
                        // A nonzero square value switches this mark to CLEAR, so it erases earlier
                        // marks in the same layer.
                        if (calligraphy.square == 0)
                            calliPaint.setXfermode(null);
                        else
                            calliPaint.setXfermode(porterDuffXfermode);

                        calliPaint.setColor(calligraphy.color);
                        Path p = ovalrect(calligraphy.x, calligraphy.y, calligraphy.z, calligraphy.w, calligraphy.roundness, calligraphy.roundness);
                        // Rotates the path about the center of its own bounds by
                        // calligraphy.rotate degrees; zero and negative values leave it unrotated.
                        if (calligraphy.rotate > 0) {
                            Matrix matrix = new Matrix();
                            RectF bounds = new RectF();
                            p.computeBounds(bounds, true);
                            matrix.postRotate(calligraphy.rotate, bounds.centerX(), bounds.centerY());
                            p.transform(matrix);
                            matrix.reset();
                        }
                        c.drawPath(p, calliPaint);
                    }
                    // SRC_ATOP composites the layer only over pixels already drawn, so calligraphy
                    // stays inside the shape, stroke and shadow.
                    calliPaint.setXfermode(porterDuffXfermodeSrcATop);
                    calliPaint.setMaskFilter(null);
                    calliPaint.setAlpha(calalpha);
                    canvas.drawBitmap(bitmap, 0, 0, calliPaint);
                }
            }

            // Erase marks are drawn straight onto the view canvas with CLEAR, after the layer type
            // from GalnenorViewUtils has been applied.
            if (erases != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), paint);
                calliPaint.setAlpha(0);
                calliPaint.setColor(Color.TRANSPARENT);

                calliPaint.setStrokeJoin(Paint.Join.ROUND);
                calliPaint.setStrokeCap(Paint.Cap.ROUND);
                calliPaint.setXfermode(porterDuffXfermode);
                calliPaint.setFilterBitmap(true);
                calliPaint.setDither(true);
                calliPaint.setAntiAlias(true);

                for (EraseModel erase : erases) {
                    if (erase.blur > 0)
                        calliPaint.setMaskFilter(new BlurMaskFilter(erase.blur, BlurMaskFilter.Blur.NORMAL));
                    else
                        calliPaint.setMaskFilter(null);
                    Path p = ovalrect(erase.x, erase.y, erase.z, erase.w, erase.roundness, erase.roundness);
                    // square is used here as a rotation angle in degrees, applied about the path's
                    // center.
                    if (erase.square > 0) {
                        Matrix matrix = new Matrix();
                        RectF bounds = new RectF();
                        p.computeBounds(bounds, true);
                        matrix.postRotate(erase.square, bounds.centerX(), bounds.centerY());
                        p.transform(matrix);
                        matrix.reset();
                    }
                    // With srcIn the fill is inverted, so CLEAR removes everything outside the
                    // mark and keeps its inside; without it the inside is cleared.
                    if (erase.srcIn && !p.isInverseFillType())
                        p.toggleInverseFillType();
                    else if (!erase.srcIn && p.isInverseFillType())
                        p.toggleInverseFillType();
                    canvas.drawPath(p, calliPaint);
                }
            } else if (!alpha_calli)
                setMNLayerType(View.LAYER_TYPE_NONE, paint);
        }

        // The border is drawn twice over the full view rect, solid black and then dashed white, so
        // the dashes show against both light and dark content.
        if (showBorder) {
            border.left = 0;
            border.top = 0;
            border.right = getWidth();
            border.bottom = getHeight();

            // Needed before the border; otherwise the CLEAR mode and blur from earlier passes
            // would erase instead of draw.
            calliPaint.reset();
            calliPaint.setStrokeWidth(4);
            calliPaint.setColor(Color.BLACK);
            calliPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border, calliPaint);

            calliPaint.setStrokeWidth(4);
            calliPaint.setColor(Color.WHITE);
            calliPaint.setStyle(Paint.Style.STROKE);
            calliPaint.setPathEffect(dashPathEffect);
            canvas.drawRect(border, calliPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Full ellipse inscribed in the rectangle.
     */
    private Path ovalrect(float left, float top, float right, float bottom) {
        RectF rectF = new RectF(left, top, right, bottom);
        Path path = new Path();
        path.addArc(rectF, 0, 360);
        return path;
    }

    /**
     * Builds a rounded rectangle with quadratic corners. Negative radii become 0. If both radii
     * exceed half the size, a plain ellipse is drawn; otherwise each radius is capped at half its
     * side. For 100x60 with radius 20, the straight runs are 60 and 20.
     */
    private Path ovalrect(float left, float top, float right, float bottom, float rx, float ry) {
        Path path = new Path();
        RectF corners = new RectF(left, top, right, bottom);
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        float width = corners.right - corners.left;
        float height = corners.bottom - corners.top;
        if ((rx > width / 2) && (ry > height / 2))
            path = ovalrect(left, top, right, bottom);
        else {
            if (rx > width / 2)
                rx = width / 2;
            if (ry > height / 2)
                ry = height / 2;
            float widthMinusCorners = (width - (2 * rx));
            float heightMinusCorners = (height - (2 * ry));

            // Starts on the right edge below the top-right corner and walks counterclockwise using
            // relative moves, so the path ends where it began before close.
            path.moveTo(corners.right, corners.top + ry);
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

    /**
     * Every call rereads the database when either flag is set, then closes it; this includes calls
     * from setters such as setDashed.
     */
    @Override
    public void invalidate() {
        // Both lists are dropped first, so clearing a flag takes effect on the next invalidate.
        erases = null;
        calligraphs = null;
        if (erased) {
            List<EraseModel> lastErases = CalligraphyDatabase.getDatabase().calligraphyDao().getViewErases(getId());
            erases = lastErases;
            // An empty result is stored as null so onDraw skips the erase pass.
            if (erases == null || erases.size() == 0)
                erases = null;
            CalligraphyDatabase.closeDatabase();
        }
        if (alpha_calli) {
            CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
            List<CalligraphyLayer> lastCalligLayers = dao.getViewCalligraphyLayers(getId());
            // One LayersAndCalligs is built per stored layer, in the order the DAO returns the
            // layers, and onDraw composites them in that order.
            if (lastCalligLayers.size() > 0) {
                calligraphs = new ArrayList<>();
                for (int j = 0; j < lastCalligLayers.size(); j++) {
                    List<Calligraphy> last = dao.getViewLayerCalligraphy(getId(), lastCalligLayers.get(j).layer);
                    LayersAndCalligs layersAndCalligs = new LayersAndCalligs();
                    layersAndCalligs.setLayer(lastCalligLayers.get(j).layer);
                    layersAndCalligs.setCalligraphy(last);
                    calligraphs.add(layersAndCalligs);
                }
            }
            CalligraphyDatabase.closeDatabase();
        }
        super.invalidate();
    }

    public float getDensity() {
        return density.getDensity();
    }

    /**
     * Multiplies the stored width and height by the raw argument, so each call compounds; width
     * 100 set to density 2 becomes 200. The Density entry uses the truncated int.
     */
    public void setDensity(float density) {
        this.density = Density.getDensity((int) density);
        setShapeH((short) (height * density));
        setShapeW((short) (width * density));
        invalidate();
    }

    /**
     * Only resets the factor; it does not undo the width and height scaling done by setDensity.
     */
    public void resetDensity() {
        density = Density.ZERO;
    }

    public List<EraseModel> getErases() {
        return erases;
    }

    public List<LayersAndCalligs> getCalligs() {
        return calligraphs;
    }

    /**
     * Returns false and adds nothing once ten colors are stored.
     */
    public boolean addToGradients(int color) {
        if (gradient == null)
            gradient = new ArrayList<>();
        if (gradient.size() < 10) {
            gradient.add(color);
            return true;
        } else return false;
    }

    /**
     * Indexes at or past the end are ignored; a negative index is passed to the list.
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
     * Leaves the field null, so a later addToGradients starts a fresh list.
     */
    public void resetGradient() {
        if (gradient != null)
            gradient.clear();
        gradient = null;
    }

    @Override
    public List<Integer> getGradient() {
        return gradient;
    }

    public int getRound_radius() {
        return round_radius;
    }

    public void setRound_radius(int round_radius) {
        this.round_radius = round_radius;
    }

    public int getStroke_width() {
        return stroke_width;
    }

    /**
     * Values below 3 are raised to 3.
     */
    public void setStroke_width(int stroke_width) {
        this.stroke_width = stroke_width < 3 ? 3 : stroke_width;
        reShape();
    }

    /**
     * The cast keeps the low byte, so 200 becomes -56, which repaintStroke treats as no stroke.
     */
    @Override
    public void setStroke(int width, int color) {
        strokeWidth = (byte) width;
        strokeColor = color;
        reShape();
    }

    /**
     * Calls setLayerType only when the type actually changes, so the per-frame calls in onDraw do
     * not reset the layer each time.
     */
    private void setMNLayerType(int type, Paint paint) {
        if (getLayerType() != type)
            setLayerType(type, paint);
    }

    /**
     * Rebuilt from the current fields each time, so it must follow any change to strokeWidth,
     * strokeColor, strokeAlpha, filled, dashed or density.
     */
    private void repaintStroke() {
        if (strokeWidth > 0) {
            strokePaint = new Paint();
            strokePaint.setFilterBitmap(true);
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(strokeAlpha);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            if (!filled)
                strokePaint.setStrokeWidth(stroke_width * density.getDensity() + strokeWidth * density.getDensity());
            else
                strokePaint.setStrokeWidth(strokeWidth * density.getDensity());

            strokePaint.setStrokeMiter(10 * density.getDensity());
            if (dashed)
                strokePaint.setPathEffect(dashPathEffect);
            else
                strokePaint.setPathEffect(null);
        } else strokePaint = null;
    }

    /**
     * A blur of zero or less turns the shadow off; an unfilled shadow is an outline widened by the
     * blur.
     */
    private void repaintShadow() {
        if (shadowBlur > 0) {
            shadowPaint = new Paint();
            shadowPaint.setFilterBitmap(true);
            shadowPaint.setAntiAlias(true);
            shadowPaint.setDither(true);
            shadowPaint.setColor(shadowColor);
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
            if (!filled) {
                shadowPaint.setStyle(Paint.Style.STROKE);
                shadowPaint.setStrokeJoin(Paint.Join.ROUND);
                shadowPaint.setStrokeWidth((stroke_width + shadowBlur) * density.getDensity());
                shadowPaint.setStrokeMiter(10 * density.getDensity());
                if (dashed)
                    shadowPaint.setPathEffect(dashPathEffect);
                else
                    shadowPaint.setPathEffect(null);

            } else
                shadowPaint.setStyle(Paint.Style.FILL);

        } else shadowPaint = null;
    }

    /**
     * reShape already rebuilds the stroke paint with the new alpha; the extra rebuild and
     * invalidate then trigger a redraw.
     */
    @Override
    public void setStrokeAlpha(int alpha) {
        this.strokeAlpha = (short) alpha;
        if (strokePaint != null)
            strokePaint.setAlpha(alpha);
        reShape();
        repaintStroke();
        invalidate();
    }

    /**
     * reShape resizes the view for the new offsets and rebuilds shadowPaint before the redraw.
     */
    @Override
    public void setShadow(int color, int x, int y, int blur) {
        shadowBlur = blur;
        shadowColor = color;
        shadowX = x;
        shadowY = y;

        reShape();
        invalidate();
    }

    /**
     * Room needed on the left for a shadow shifted left, or at least strokeWidth. With shadowX 4,
     * blur 5, stroke_width 5 and strokeWidth 2, 4 - 10 - 5 = -11 gives 11 at a density factor of
     * 1; with no blur only strokeWidth counts.
     */
    @Override
    public float getXOffset() {
        return Math.max(Math.abs(Math.min((getShadowX() - getShadowBlur() * 2 - stroke_width) * (getShadowBlur() > 0 ? 1 : 0), 0.0f)), getStrokeWidth()) * density.getDensity();
    }

    @Override
    public float getYOffset() {
        return Math.max(Math.abs(Math.min((getShadowY() - getShadowBlur() * 2 - stroke_width) * (getShadowBlur() > 0 ? 1 : 0), 0.0f)), getStrokeWidth()) * density.getDensity();
    }

    /**
     * Room needed on the right: with shadowX 4, blur 5 and stroke_width 5 this is 4 + 10 + 5 = 19,
     * or strokeWidth if that is larger; with no blur only strokeWidth counts.
     */
    @Override
    public float getWidthOffset() {
        return Math.max((float) ((getShadowX() + getShadowBlur() * 2 + stroke_width) * (getShadowBlur() > 0 ? 1 : 0)), (float) getStrokeWidth()) * density.getDensity();
    }

    @Override
    public float getHeightOffset() {
        return Math.max((float) ((getShadowY() + getShadowBlur() * 2 + stroke_width) * (getShadowBlur() > 0 ? 1 : 0)), (float) getStrokeWidth()) * density.getDensity();
    }

    /**
     * Adds the scaled shadow shift and blur to the x offset; type 3 counts the blur twice.
     */
    @Override
    public float getShadowXOffset() {
        return getXOffset() + (getShadowX() + getShadowBlur() * (type == 3 ? 2 : 1)) * density.getDensity();
    }

    @Override
    public float getShadowYOffset() {
        return getYOffset() + (getShadowY() + getShadowBlur() * (type == 3 ? 2 : 1)) * density.getDensity();
    }

    /**
     * Reports the padded size computed by getShapeWidth and getShapeHeight, not the bare shape
     * size.
     */
    @Override
    public int getMNWidth() {
        return getShapeWidth();
    }

    @Override
    public int getMNHeight() {
        return getShapeHeight();
    }
}

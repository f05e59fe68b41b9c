/*
 * Draws text for a design canvas on top of AppCompatTextView, adding a separately kept shadow
 * radius, an outline stroke, an optional shader fill, blur or emboss mask filters, and per-view
 * calligraphy and erase shapes read from CalligraphyDatabase by view id. Most setters only store
 * values in fields. invalidate() reloads the calligraphy and erase lists from the DAO when the
 * erased or alpha_calli flags are set, and onDraw() then draws the text in several passes before
 * compositing those shapes over it. Size-changing setters call adjustView(), which replaces the
 * layout params with FrameLayout params of the measured size when auto-adjust is on.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.enums.Density;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;
import com.ma.textgraphy.view.customViews.base.DesignView;
import com.ma.textgraphy.view.customViews.base.DesignViewSize;
import com.ma.textgraphy.view.customViews.base.DesignViewTranslate;

import java.util.ArrayList;
import java.util.List;

/**
 * Every offset getter of the three design-view interfaces returns zero, and the width, height and
 * shadow getters delegate to the Galnenor methods below.
 */
public class GalnenorTextView extends AppCompatTextView implements DesignView, DesignViewTranslate, DesignViewSize {
    /**
     * Kept in a byte, so widths outside -128..127 wrap when cast in setStroke. Zero means onDraw
     * skips the stroke pass.
     */
    private byte strokewidth = 0;
    private int strokecolor = 0;
    /**
     * Decimal digit flags: the ones digit is bold, tens italic, hundreds underline, thousands
     * strike-through. For example, 1011 means bold, italic and strike-through.
     */
    private short typefaceStyle = 0;
    /**
     * Holds the add argument of the last setLineSpacing call, truncated to a short; the multiplier
     * is not kept.
     */
    private short lse = 0;
    /**
     * Alpha, 0 to 255, that onDraw applies to strokecolor for the outline pass.
     */
    short strokeAlpha = 255;
    /**
     * Blur radius for the text mask filter; zero turns the blur off.
     */
    byte blr = 0;
    /**
     * Rebuilt by updateEmbossFilter and applied by onDraw. It is null whenever an emboss input is
     * zero or on API 26 and 27.
     */
    EmbossMaskFilter filter = null;
    /**
     * Shared by the calligraphy, erase and border drawing, and reset at the start of the
     * calligraphy pass and again before the border.
     */
    Paint caliPaint = new Paint();
    Rect border = new Rect();
    /**
     * Filled by invalidate() from the database and read by onDraw(); null when there are no erase
     * shapes.
     */
    private List<EraseModel> erases = null;
    /**
     * One entry per calligraphy layer, built by invalidate(); null when the view has no layers.
     */
    private List<LayersAndCalligs> calligs = null;
    /**
     * Holds up to ten colors (see addToGradients); null until the first color is added or after
     * resetGradient.
     */
    private List<Integer> gradient = null;
    BlurMaskFilter.Blur blrStyle = BlurMaskFilter.Blur.NORMAL;
    boolean locker = false;
    boolean alpha_calli = false;
    boolean erased = false;
    /**
     * When true, size setters resize the layout params to the measured text. When false, they
     * leave the params alone, so a width set through returnToShape is kept.
     */
    boolean adjusted = true;
    /**
     * Emboss inputs kept in bytes and converted to filter arguments in updateEmbossFilter.
     */
    byte ambient = 0, blurRadius = 0, directionZ = 0;
    /**
     * Kept apart from the TextView shadow because setShadow hands radius zero to setShadowLayer;
     * onDraw applies this radius itself on its shadow passes.
     */
    short shadowRadius = 0;
    float directionX = 0, directionY = 0;
    private boolean frozen = false;      // Prevent layout request
    private boolean showborder = false;
    private Density density = Density.ZERO;
    /**
     * Dashes of 20 px separated by 20 px gaps, used for the white border pass.
     */
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{20, 20}, 0);

    public GalnenorTextView(Context context) {
        super(context);
        this.setIncludeFontPadding(true);
    }
    public GalnenorTextView(Context context, float density) {
        super(context);
        this.setIncludeFontPadding(true);
        // The density is truncated to an int before the lookup, so 2.75 is looked up as 2.
        this.density = Density.getDensity((int) density);
    }

    /**
     * FILL_HORIZONTAL becomes inter-word justification on API 26 and above and is never passed to
     * super, so the previous gravity stays in effect; below API 26 it changes nothing. Any other
     * gravity first clears justification so an earlier FILL_HORIZONTAL stops applying.
     */
    @Override
    public void setGravity(int gravity) {
        if (gravity == Gravity.FILL_HORIZONTAL) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
            }
            super.setGravity(gravity);
        }
    }

    /**
     * Keeps the RGB of the current text color and replaces only its alpha. For example, opaque red
     * with alpha 128 becomes half-transparent red.
     */
    public void setGalnenorAlpha(int alpha) {
        int color = getCurrentTextColor();
        int R = Color.red(color);
        int G = Color.green(color);
        int B = Color.blue(color);
        setTextColor(Color.argb(alpha, R, G, B));
    }

    public boolean isBorderShowing() {
        return showborder;
    }

    public boolean isLocked() {
        return locker;
    }

    public void lock(boolean bl) {
        locker = bl;
    }

    public int getGalnenorAlpha() {
        int color = getCurrentTextColor();
        return Color.alpha(color);
    }

    /**
     * The same alpha as getGalnenorAlpha scaled to 0..1: 255 gives 1.0 and 128 gives about 0.502.
     */
    public float getViewAlpha() {
        int color = getCurrentTextColor();
        return Color.alpha(color) / 255f;
    }

    public void hideborder() {
        showborder = false;
    }

    public void showborder() {
        showborder = true;
    }

    @Override
    public void setStroke(int width, int color) {
        strokewidth = (byte) width;
        strokecolor = color;
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so in adjust mode the result is the text's natural
     * width. Otherwise the layout params width is returned as is, which can be WRAP_CONTENT (-2)
     * after resetToWrap.
     */
    public int getGalnenorWidth() {
        int w;
        if (isAdjustView()) {
            measure(0, 0);
            w = getMeasuredWidth();
        } else {
            w = getLayoutParams().width;
        }

        return w;
    }

    public boolean isAdjustView() {
        return adjusted;
    }

    /**
     * Taken from the last layout pass rather than from measuring, so it is zero before the view
     * has been laid out.
     */
    public int getGalnenorHeight() {
        return Math.abs(getTop() - getBottom());
    }

    /**
     * Only marks the view. The erase shapes are loaded from the database on the next invalidate().
     */
    public void erased() {
        erased = true;
    }

    public boolean isErased() {
        return erased;
    }

    public void clearErase() {
        erased = false;
    }

    /**
     * Only marks the view. The calligraphy layers are loaded on the next invalidate().
     */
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

    /**
     * Only the value 1 locks; any other byte unlocks. getlocker below maps back to 1 or 0.
     */
    public void setLocker(byte value) {
        locker = (value == 1);
    }

    public int getlocker() {
        return (locker ? 1 : 0);
    }

    /**
     * unit is a TypedValue unit; after the size changes, the view is resized to fit when
     * auto-adjust is on.
     */
    public void setGalnenorTextSize(int unit, float size) {
        setTextSize(unit, size);
        adjustView();
    }

    /**
     * Turns auto-adjust off first, so the adjustView call that follows does nothing and the
     * current layout params stay.
     */
    public void resetAdjustView() {
        adjusted = false;
        adjustView();
    }

    public boolean isAdjustview() {
        return adjusted;
    }

    @Override
    public void setStrokeAlpha(int alpha) {
        strokeAlpha = (short) alpha;
    }

    @Override
    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    /**
     * Builds a new FrameLayout.LayoutParams with exactly the measured size, so margins or gravity
     * on the previous params are not carried over.
     */
    public void adjustView() {
        if (isAdjustView()) {
            measure(0, 0);
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * In adjust mode the width argument is ignored and the view takes its measured size instead.
     */
    public void returnToShape(int width) {
        if (!isAdjustView()) {
            // The width is fixed and the height follows the text.
            FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
            setLayoutParams(newLayoutParams);
        } else {
            adjustView();
        }
    }

    public void setGalnenorTypeface(Typeface typeface) {
        setTypeface(typeface);
        adjustView();
    }

    /**
     * Replaces the params with WRAP_CONTENT in both directions without touching the adjusted flag.
     */
    public void resetToWrap() {
        FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(newLayoutParams);
    }

    public void setGalnenorText(String text) {
        setText(text);
        adjustView();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lse = (short) add;
        adjustView();
    }

    /**
     * Toggles one digit flag. ±1, ±10, ±100 or ±1000 set (+) or clear (−) that digit only when it
     * is not already in that state, so a repeated call never carries into the next digit. 0 clears
     * every flag, and any other value is ignored. For example, 11 with -10 becomes 1, while 11
     * with +10 stays 11.
     */
    private void arrangeTypefaceStyle(int value) {
        int style = Math.abs(value);
        if (style == 1) {
            if (typefaceStyle % 10 == 1) {
                if (value == -1) {
                    typefaceStyle += value;
                }
            } else {
                if (value == 1) {
                    typefaceStyle += value;
                }
            }
        } else if (style == 10) {
            if (typefaceStyle % 100 >= 10) {
                if (value == -10) {
                    typefaceStyle += value;
                }
            } else {
                if (value == 10) {
                    typefaceStyle += value;
                }
            }
        } else if (style == 100) {
            if (typefaceStyle % 1000 >= 100) {
                if (value == -100) {
                    typefaceStyle += value;
                }
            } else {
                if (value == 100) {
                    typefaceStyle += value;
                }
            }
        } else if (style == 1000) {
            if (typefaceStyle % 10000 >= 1000) {
                if (value == -1000) {
                    typefaceStyle += value;
                }
            } else {
                if (value == 1000) {
                    typefaceStyle += value;
                }
            }
        } else if (style == 0) {
            typefaceStyle = 0;
        }
    }

    /**
     * The order matters: the digit flags change first, then the base typeface is set, so the bold
     * or italic variant is derived from the new typeface before the view is resized.
     */
    public void setGalnenorTypeface(Typeface typeface, int value) {
        arrangeTypefaceStyle(value);
        setTypeface(typeface);
        setStyleGalnenorTypeface();
        adjustView();
    }

    public void setGalnenorTypefaceStyle(int value) {
        arrangeTypefaceStyle(value);
        setStyleGalnenorTypeface();
    }

    /**
     * Starts from a NORMAL typeface and paint flags holding only anti-aliasing, which drops any
     * earlier underline or strike-through. It then adds back what the digit flags ask for, with
     * bold plus italic mapped to BOLD_ITALIC.
     */
    public void setStyleGalnenorTypeface() {
        List<GalnenorTextStyles> textStyles = getGalnenorTypefaceStyles();
        setTypeface(getTypeface(), Typeface.NORMAL);
        setPaintFlags(Paint.ANTI_ALIAS_FLAG);

        if (textStyles.contains(GalnenorTextStyles.BOLD)
                && textStyles.contains(GalnenorTextStyles.ITALIC)) {
            setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
        } else if (textStyles.contains(GalnenorTextStyles.BOLD)) {
            setTypeface(getTypeface(), Typeface.BOLD);
        } else if (textStyles.contains(GalnenorTextStyles.ITALIC)) {
            setTypeface(getTypeface(), Typeface.ITALIC);
        }

        if (textStyles.contains(GalnenorTextStyles.UNDERLINE)) {
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (textStyles.contains(GalnenorTextStyles.STRIKE_THROUGH)) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public int getGalnenorTypefaceStyle() {
        return typefaceStyle;
    }

    /**
     * Values above 9 are taken as the digit flags described at arrangeTypefaceStyle, e.g. 1011
     * stays 1011. Values 0 to 3 are read as Typeface style constants: 2 (ITALIC) gives 10,
     * 3 (BOLD_ITALIC) gives 11. Negative values and 4 to 9 leave the style unchanged.
     */
    public void setGalnenorTypefaceStyleDirect(int value) {

        if (value >= 10) {
            typefaceStyle = (short) value;
        } else {
            if (value == 3) {
                typefaceStyle = 11;
            } else if (value == 2) {
                typefaceStyle = 10;
            } else if (value == 1) {
                typefaceStyle = 1;
            } else if (value == 0) {
                typefaceStyle = 0;
            }
        }
        setStyleGalnenorTypeface();
    }

    /**
     * Reads the digit flags of typefaceStyle. For 1011: 1011 % 10 is 1 (bold), 1011 % 100 is 11
     * (italic), 1011 % 1000 is 11 (no underline), and 1011 ≥ 1000 (strike-through).
     */
    public List<GalnenorTextStyles> getGalnenorTypefaceStyles() {
        List<GalnenorTextStyles> style = new ArrayList<>();

        if (typefaceStyle % 10 == 1) {
            style.add(GalnenorTextStyles.BOLD);
        }
        if (typefaceStyle >= 10 && typefaceStyle % 100 >= 10) {
            style.add(GalnenorTextStyles.ITALIC);
        }
        if (typefaceStyle >= 100 && typefaceStyle % 1000 >= 100) {
            style.add(GalnenorTextStyles.UNDERLINE);
        }
        if (typefaceStyle >= 1000) {
            style.add(GalnenorTextStyles.STRIKE_THROUGH);
        }

        return style;
    }

    public void setBlr(int bl) {
        blr = (byte) bl;
    }

    /**
     * Codes 0 to 3 map to NORMAL, SOLID, OUTER and INNER; other codes keep the current style. This
     * variant redraws, while the NoI variants below only store.
     */
    public void setBlrStyle(int blra) {

        if (blra == 0) {
            blrStyle = BlurMaskFilter.Blur.NORMAL;
        } else if (blra == 1) {
            blrStyle = BlurMaskFilter.Blur.SOLID;
        } else if (blra == 2) {
            blrStyle = BlurMaskFilter.Blur.OUTER;
        } else if (blra == 3) {
            blrStyle = BlurMaskFilter.Blur.INNER;
        }
        invalidate();
    }

    /**
     * Stores the blur without invalidating, so several values can be restored before a single
     * redraw.
     */
    public void setBlrNoI(int bl) {
        blr = (byte) bl;
    }

    public void setBlrStyleNoI(int blra) {
        if (blra == 0) {
            blrStyle = BlurMaskFilter.Blur.NORMAL;
        } else if (blra == 1) {
            blrStyle = BlurMaskFilter.Blur.SOLID;
        } else if (blra == 2) {
            blrStyle = BlurMaskFilter.Blur.OUTER;
        } else if (blra == 3) {
            blrStyle = BlurMaskFilter.Blur.INNER;
        }
    }

    public int getBlr() {
        return blr;
    }

    /**
     * Scales the stored radius by the given density; for example, blr 5 at density 3 gives radius
     * 15. Returns null when blr is zero.
     */
    public BlurMaskFilter getBlurMaskFilter(int density) {
        if (blr == 0) {
            return null;
        } else {
            return new BlurMaskFilter(blr*density, blrStyle);
        }
    }

    /**
     * Inverse of setBlrStyle, falling back to 0 when no case matches.
     */
    public int getBlrStyle() {

        if (blrStyle == BlurMaskFilter.Blur.NORMAL) {
            return 0;
        } else if (blrStyle == BlurMaskFilter.Blur.SOLID) {
            return 1;
        } else if (blrStyle == BlurMaskFilter.Blur.OUTER) {
            return 2;
        } else if (blrStyle == BlurMaskFilter.Blur.INNER) {
            return 3;
        }

        return 0;
    }

    /**
     * Stores all five emboss inputs, then rebuilds the filter once instead of once per value.
     */
    public void setEmboss(float dX, float dY, int dZ, int amb, int blrR) {
        directionX = dX;
        directionY = dY;
        directionZ = (byte) dZ;
        ambient = (byte) amb;
        blurRadius = (byte) blrR;

        updateEmbossFilter();
    }

    public void setEmbossDX(float dx) {
        directionX = dx;
        updateEmbossFilter();
    }

    public void setEmbossDY(float dy) {
        directionY = dy;
        updateEmbossFilter();
    }

    public void setAmbient(int amb) {
        ambient = (byte) amb;
        updateEmbossFilter();
    }

    public float getDirectionX() {
        return directionX;
    }

    public float getDirectionY() {
        return directionY;
    }

    public int getDirectionZ() {
        return directionZ;
    }

    public int getAmbient() {
        return ambient;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    @Override
    public int getStrokeWidth() {
        return strokewidth;
    }

    @Override
    public int getStrokeColor() {
        return strokecolor;
    }

    /**
     * Keeps the TextView's current radius, the other offset and the color, changing only dx. The
     * same holds for the two setters below.
     */
    public void setShadowDX(int dx) {
        setShadowLayer(getShadowRadius(), dx, getShadowDy(), getShadowColor());
    }

    public void setShadowDY(int dy) {
        setShadowLayer(getShadowRadius(), getShadowDx(), dy, getShadowColor());
    }

    public void setShadowColor(int c) {
        setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), c);
    }

    // The radius is kept in shadowRadius for the shadow passes in onDraw, as setShadow does.
    public void setShadowR(int r) {
        shadowRadius = (short) r;
        invalidate();
    }

    public int getShdr() {
        return shadowRadius;
    }

    public int getShddx() {
        return (int) getShadowDx();
    }

    public int getShddy() {
        return (int) getShadowDy();
    }

    public int getShdcolor() {
        return getShadowColor();
    }

    /**
     * Draws in layers. The text is drawn first, then a shadow pass with the stored radius, then a
     * stroke outline with its fill, then the shader fill, and finally calligraphy layers, erase
     * shapes, mask filters and the border.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The first draw uses the paint as left by the previous frame; the later passes draw over
        // it.
        super.onDraw(canvas);
        // While set, the invalidate and layout overrides skip their super calls, so the text color
        // changes below do not schedule another draw.
        frozen = true;
        int color = getCurrentTextColor();
        this.setTextColor(color);

        TextPaint paint = getPaint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Shader sh = getPaint().getShader();
        // Shadow Shader > Shadow , Shadow Plain > Shadow , Stroke Shader > Stroke , Stroke Plain > Stroke
        if ((getShadowColor() != 0) || (strokewidth != 0 && sh == null)) {
            // When a shader is present, this pass draws the shader-filled text with the shadow.
            paint.setShadowLayer(getShdr(), getShadowDx(), getShadowDy(), getShadowColor());
            super.onDraw(canvas);
        }
        // Passing radius zero removes the shadow layer from the paint. Dropping the shader makes
        // the following passes use the plain text color.
        paint.setShadowLayer(0, getShadowDx(), getShadowDy(), getShadowColor());
        paint.setShader(null);
        // With a shader, the shadow is drawn once more from a plain-color fill.
        if (sh != null && (getShadowColor() != 0)) {
            paint.setShadowLayer(getShdr(), getShadowDx(), getShadowDy(), getShadowColor());
            super.onDraw(canvas);
        }
        paint.clearShadowLayer();
        paint.setShader(null);
        // Strokes are centred on the glyph edges, so redrawing the fill afterwards, when there is
        // no shader, covers the inner half and leaves an outline around the text.
        if (strokewidth != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeMiter(10f);
            // For example, strokecolor 0xFF0000FF with strokeAlpha 128 gives 0x800000FF.
            int color2 = ColorUtils.setAlphaComponent(strokecolor, strokeAlpha);
            setTextColor(color2);
            paint.setStrokeWidth(strokewidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(255);
            setTextColor(color);
            if (sh == null) {
                super.onDraw(canvas);
            }
        }
        // The shader fill comes last so it sits above the shadow and the stroke.
        if (sh != null) {
            paint.clearShadowLayer();
            paint.setShader(sh);
            super.onDraw(canvas);
        }
        // Clears leftovers such as the dash effect and stroke style from the previous frame's
        // border pass.
        caliPaint.reset();

        // Calligraphy and erase shapes are drawn only when the density reports the main view.
        if (density.isMainView()) {
            if (calligs != null) {
                // The CLEAR and SRC_ATOP modes below combine with pixels already drawn in this
                // view, so the view needs the layer type from GalnenorViewUtils rather than none.
                setMNLayerType(GalnenorViewUtils.getLayerType(), null);
                caliPaint.setStrokeJoin(Paint.Join.ROUND);
                caliPaint.setStrokeCap(Paint.Cap.ROUND);
                caliPaint.setFilterBitmap(true);
                caliPaint.setDither(true);
                caliPaint.setAntiAlias(true);
                short alp;
                // Each layer gets its own ARGB_8888 bitmap of the view's size, so CLEAR shapes in
                // one layer cut only that layer's earlier shapes.
                for (LayersAndCalligs layerCalligs : calligs) {
                    measure(0, 0);
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas calcanvas = new Canvas(bitmap);
                    // The layer alpha ends up as the alpha of the layer's last shape, or 255 when
                    // the layer has no shapes.
                    alp = 255;
                    for (Calligraphy request : layerCalligs.getCalligraphy()) {
                        if (request.blur > 0) {
                            caliPaint.setMaskFilter(new BlurMaskFilter(request.blur, BlurMaskFilter.Blur.NORMAL));
                        } else {
                            caliPaint.setMaskFilter(null);
                        }
                        alp = (short) request.alpha;
                        // A nonzero square selects CLEAR, so the shape cuts a hole in shapes drawn
                        // earlier into the same bitmap instead of painting.
                        if (request.square == 0) {
                            caliPaint.setXfermode(null);
                        } else {
                            caliPaint.setXfermode(porterDuffXfermode);
                        }
                        caliPaint.setColor(request.color);
                        // Builds a rounded rectangle using the same roundness on both axes.
                        Path calpath = ovalrect(request.x, request.y, request.z, request.w, request.roundness, request.roundness);
                        // Rotates by that many degrees about the centre of the path bounds; only
                        // positive angles are applied.
                        if (request.rotate > 0) {
                            Matrix matrix = new Matrix();
                            RectF rect = new RectF();
                            calpath.computeBounds(rect, true);
                            matrix.postRotate(request.rotate, rect.centerX(), rect.centerY());
                            calpath.transform(matrix);
                            matrix.reset();
                        }
                        calcanvas.drawPath(calpath, caliPaint);
                    }
                    // SRC_ATOP keeps the layer's pixels only where the canvas already holds drawn
                    // text, so the shapes color the glyphs and not the empty background.
                    caliPaint.setXfermode(porterDuffSrcATop);
                    caliPaint.setMaskFilter(null);
                    caliPaint.setAlpha(alp);
                    canvas.drawBitmap(bitmap, 0, 0, caliPaint);
                }
            }
            // Erase shapes are drawn straight onto the view canvas with CLEAR, removing pixels
            // drawn above.
            if (erases != null) {
                setMNLayerType(GalnenorViewUtils.getLayerType(), null);
                caliPaint.setAlpha(0);
                caliPaint.setColor(Color.TRANSPARENT);
                caliPaint.setStrokeJoin(Paint.Join.ROUND);
                caliPaint.setStrokeCap(Paint.Cap.ROUND);
                caliPaint.setFilterBitmap(true);
                caliPaint.setDither(true);
                caliPaint.setAntiAlias(true);
                for (EraseModel request : erases) {
                    if (request.blur > 0) {
                        caliPaint.setMaskFilter(new BlurMaskFilter(request.blur, BlurMaskFilter.Blur.NORMAL));
                    } else {
                        caliPaint.setMaskFilter(null);
                    }

                    caliPaint.setXfermode(porterDuffXfermode);
                    Path calpath = ovalrect(request.x, request.y, request.z, request.w, request.roundness, request.roundness);
                    // Here the square field holds the rotation angle in degrees.
                    if (request.square > 0) {
                        Matrix matrix = new Matrix();
                        RectF rect = new RectF();
                        calpath.computeBounds(rect, true);
                        matrix.postRotate(request.square, rect.centerX(), rect.centerY());
                        calpath.transform(matrix);
                        matrix.reset();
                    }

                    // srcIn true gives an inverse fill, so everything outside the shape is cleared
                    // and only the inside survives; false clears the inside. Both branches leave
                    // the fill type matching srcIn whatever its starting state.
                    if (request.srcIn && !calpath.isInverseFillType()) {
                        calpath.toggleInverseFillType();
                    } else if (!request.srcIn && calpath.isInverseFillType()) {
                        calpath.toggleInverseFillType();
                    }
                    canvas.drawPath(calpath, caliPaint);
                }
            }
        }

        // Uses the raw blr radius, not scaled by density as in getBlurMaskFilter.
        if (blr > 0) {
            setMNLayerType(GalnenorViewUtils.getLayerType(), null);
            paint.setMaskFilter(new BlurMaskFilter(blr, blrStyle));
        }
        // The emboss filter replaces a blur set just above. The layer type returns to NONE only
        // when no emboss, erase, calligraphy or blur is active.
        if (filter != null) {
            setMNLayerType(GalnenorViewUtils.getLayerType(), null);
            paint.setMaskFilter(filter);
        } else if (!erased && !alpha_calli && blr == 0) {
            setMNLayerType(View.LAYER_TYPE_NONE, paint);
            paint.setMaskFilter(null);
        }
        // A solid black 4 px rectangle with a white dashed one over it shows a black and white
        // dashed outline on any background.
        if (showborder) {
            border.left = 0;
            border.top = 0;
            border.right = getWidth();
            border.bottom = getHeight();
            caliPaint.reset();
            caliPaint.setStrokeWidth(4.0f);
            caliPaint.setColor(Color.BLACK);
            caliPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border, caliPaint);
            caliPaint.setStrokeWidth(4.0f);
            caliPaint.setColor(Color.WHITE);
            caliPaint.setStyle(Paint.Style.STROKE);
            caliPaint.setPathEffect(dashPathEffect);
            canvas.drawRect(border, caliPaint);
        }
        // Re-enables the layout and invalidate overrides once drawing is done.
        frozen = false;
    }

    /**
     * onDraw calls this every frame, so setLayerType runs only when the type actually changes.
     */
    private void setMNLayerType(int type, Paint paint) {
        if (getLayerType() != type) {
            setLayerType(type, paint);
        }
    }

    /**
     * These overrides drop requests made while onDraw is running.
     */
    @Override
    public void requestLayout() {
        if (!frozen) {
            super.requestLayout();
        }
    }

    @Override
    public void postInvalidate() {
        if (!frozen) {
            super.postInvalidate();
        }
    }

    @Override
    public void postInvalidate(int left, int top, int right, int bottom) {
        if (!frozen) {
            super.postInvalidate(left, top, right, bottom);
        }
    }

    /**
     * Runs on every call, frozen or not: it clears both lists and reloads them for getId(),
     * opening and closing the database each time. When no erase rows are found, erased is reset so
     * later calls skip that query. Only the super call depends on frozen.
     */
    @Override
    public void invalidate() {
        erases = null;
        calligs = null;
        if (erased) {
            CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            erases = calligraphyDao.getViewErases(getId());
            if (erases == null || erases.size() == 0) {
                erases = null;
                erased = false;
            }
            CalligraphyDatabase.closeDatabase();
        }

        if (alpha_calli) {
            CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            // Makes one query for the layers, then one query per layer for its shapes. With no
            // layers, calligs stays null while alpha_calli stays true, so the next call queries
            // again.
            List<CalligraphyLayer> calligraphyLayers = calligraphyDao.getViewCalligraphyLayers(getId());
            if (calligraphyLayers.size() > 0) {
                calligs = new ArrayList<>();
                for (int i = 0; i < calligraphyLayers.size(); i++) {
                    List<Calligraphy> calligraphies = calligraphyDao.getViewLayerCalligraphy(getId(), calligraphyLayers.get(i).layer);
                    LayersAndCalligs layerCalligs = new LayersAndCalligs();
                    layerCalligs.setLayer(calligraphyLayers.get(i).layer);
                    layerCalligs.setCalligraphy(calligraphies);
                    calligs.add(layerCalligs);
                }
            }
            CalligraphyDatabase.closeDatabase();
        }
        if (!frozen) {
            super.invalidate();
        }
    }

    @Override
    public void invalidate(Rect dirty) {
        if (!frozen) {
            super.invalidate(dirty);
        }
    }

    @Override
    public void invalidate(int l, int t, int r, int b) {
        if (!frozen) {
            super.invalidate(l, t, r, b);
        }
    }

    /**
     * CLEAR cuts calligraphy shapes and erase areas; SRC_ATOP composites each calligraphy layer
     * onto the text.
     */
    PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    PorterDuffXfermode porterDuffSrcATop = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    /**
     * An ellipse inscribed in the rectangle, used when both radii exceed half its size.
     */
    private Path ovalrect(float left, float top, float right, float bottom) {
        RectF rect = new RectF(left, top, right, bottom);
        Path path = new Path();
        path.addArc(rect, 0, 360);
        return path;
    }

    /**
     * Negative radii become 0. If both radii are larger than half the size, a full ellipse is
     * returned. Otherwise each radius is capped at half its side. For example, rect 0,0,100,40
     * with radius 30: rx stays 30 and ry is capped at 20, giving straight runs of 40 across and 0
     * down.
     */
    private Path ovalrect(float left, float top, float right, float bottom, float rx, float ry) {
        Path path = new Path();
        if (rx < 0) {
            rx = 0;
        }
        if (ry < 0) {
            ry = 0;
        }
        float rWidth = right - left;
        float rHeight = bottom - top;
        if (rx > rWidth / 2 && ry > rHeight / 2) {
            path = ovalrect(left, top, right, bottom);
        } else {
            if (rx > rWidth / 2) {
                rx = rWidth / 2;
            }
            if (ry > rHeight / 2) {
                ry = rHeight / 2;
            }
            float widthMinusCorners = (rWidth - (2 * rx));
            float heightMinusCorners = (rHeight - (2 * ry));

            // Starts on the right edge below the top-right corner and goes around through each
            // corner. Each quadratic curve uses the corner point as its control point, and the
            // straight runs span the sides minus both corners.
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

    public float getDensity() {
        return density.getDensity();
    }

    /**
     * Multiplies the current shadow offsets, stroke width, text size and blur by the factor, so
     * two calls with 2 scale them by 4; for example, 20 px text becomes 40 px after one call. Unit
     * 0 is TypedValue.COMPLEX_UNIT_PX, matching getTextSize's pixels. resetDensity changes only
     * the enum and does not undo this scaling.
     */
    public void setDensity(float density) {
        this.density = Density.getDensity((int) density);

        setShadowDX((int) (getShddx() * density));
        setShadowDY((int) (getShddy() * density));
        setStroke((int) (getStrokeWidth() * density), getStrokeColor());
        setGalnenorTextSize(0, getTextSize() * density);
        setBlr((int) (getBlr() * density));

        invalidate();
    }

    public void resetDensity() {
        this.density = Density.ZERO;
    }

    public List<EraseModel> getErases() {
        return erases;
    }

    public List<LayersAndCalligs> getCalligs() {
        return calligs;
    }

    public String getGalnenorText() {
        return getText().toString();
    }

    public short getLse() {
        return lse;
    }

    /**
     * Returns false and stores nothing once ten colors are held.
     */
    public boolean addToGradients(int color) {
        if (gradient == null) {
            gradient = new ArrayList<>();
        }

        if (gradient.size() < 10) {
            gradient.add(color);
            return true;
        }
        return false;
    }

    /**
     * An index at or past the end is ignored.
     */
    public void removeGradientColor(int index) {
        if (gradient.size() > index) {
            gradient.remove(index);
        }
    }

    public void setGradientColor(int index, int color) {
        if (gradient.size() > index) {
            gradient.set(index, color);
        }
    }

    /**
     * Clears the list and sets it to null, so getGradient returns null until addToGradients is
     * called again.
     */
    public void resetGradient() {
        if (gradient != null) {
            gradient.clear();
        }
        gradient = null;
    }

    @Override
    public List<Integer> getGradient() {
        return gradient;
    }

    /**
     * Any zero input, or API 26 and 27, gives no emboss filter. Otherwise x and y are negated, z
     * is divided by 50, ambient is read as a percent, specular is dZ·6/50 and blur is half of
     * blurRadius. For example, dZ 50, ambient 40 and blur 10 give z 1.0, ambient 0.4, specular 6
     * and blur 5.
     */
    private void updateEmbossFilter() {
        if (ambient == 0 || directionZ == 0 || blurRadius == 0
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            filter = null;
        } else {
            float[] direction = {-1 * directionX, -1 * directionY, directionZ / 50f};
            float ambi = ambient * 0.01f;
            float specu = directionZ * 6f / 50f;
            float blurR = blurRadius * 0.5f;
            filter = new EmbossMaskFilter(direction, ambi, specu, blurR);
        }
    }

    public EmbossMaskFilter getEmbossMaskFilter() {
        return filter;
    }

    /**
     * Turning auto-adjust on resizes the view at once; turning it off leaves the current params
     * unchanged.
     */
    public void setAdjustview(boolean bl) {
        adjusted = bl;
        adjustView();
    }

    public int getCurrentWidth() {
        return getGalnenorWidth();
    }

    @Override
    public float getXOffset() {
        return 0;
    }

    @Override
    public float getYOffset() {
        return 0;
    }

    @Override
    public float getWidthOffset() {
        return 0;
    }

    @Override
    public float getHeightOffset() {
        return 0;
    }

    @Override
    public int getMNWidth() {
        return getGalnenorWidth();
    }

    @Override
    public int getMNHeight() {
        return getGalnenorHeight();
    }

    @Override
    public float getShadowXOffset() {
        return 0;
    }

    @Override
    public float getShadowYOffset() {
        return 0;
    }

    @Override
    public int getShadowX() {
        return getShddx();
    }

    @Override
    public int getShadowY() {
        return getShddy();
    }

    @Override
    public int getShadowBlur() {
        return getShdr();
    }

    /**
     * Radius zero means the TextView's own paint holds no shadow, yet getShadowDx, getShadowDy and
     * getShadowColor still return these values. onDraw uses them together with the radius kept in
     * shadowRadius.
     */
    @Override
    public void setShadow(int color, int offsetX, int offsetY, int radius){
        shadowRadius = (short) radius;
        setShadowLayer(0, offsetX, offsetY, color);
    }

    @Override
    public int getViewShadowColor() {
        return getShdcolor();
    }
}

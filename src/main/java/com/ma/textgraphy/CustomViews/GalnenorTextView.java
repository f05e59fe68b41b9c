/*
 * Draws text with extra effects on top of a TextView: shadow, outline stroke, shader fill, blur or
 * emboss mask filters, per-layer calligraphy shapes, erase masks and a dashed selection border.
 * Bold, italic, underline and strike-through are packed as decimal digits of typefaceStyle.
 * arrangeTypefaceStyle changes one digit, and setStyleGalnenorTypeface turns the digits into
 * typeface and paint flags. Sizing setters call adjustView, which resizes the FrameLayout params
 * to the measured content while adjusted is true. invalidate reloads erase and calligraphy shapes
 * by view id from CalligraphyDatabase when their flags are set, and onDraw paints them over
 * several super.onDraw passes. During those passes frozen is true.
 */
package com.ma.textgraphy.CustomViews;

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
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
import com.ma.textgraphy.data.models.LayersAndCalligs;

import java.util.ArrayList;
import java.util.List;

public class GalnenorTextView extends AppCompatTextView {
    /**
     * Stroke width in pixels, stored as a byte. setStroke casts its argument, so widths above 127
     * wrap: 200 becomes -56.
     */
    private byte strokeWidth =0;
    private int strokeColor =0;
    /**
     * Packed style digits read by getGalnenorTypefaceStyles. For example 1011 means bold, italic
     * and strike-through, with underline off.
     */
    private short typefaceStyle =0;
    /**
     * Holds the lineAdd of the last setLineSpacing call, truncated to short; getLse returns it.
     */
    private short lse =0;
    /**
     * Alpha from 0 to 255 that the stroke pass puts on strokeColor.
     */
    short strokealpha = 255;
    /**
     * Radius for the text's BlurMaskFilter; 0 turns the blur off.
     */
    byte blr =0;
    /**
     * Rebuilt by updateEmbossFilter. It is null while any emboss parameter is zero, or on API 26
     * and 27.
     */
    EmbossMaskFilter filter = null;
    /**
     * Shared by the calligraphy and erase passes, so its state carries over between draws. Each
     * pass resets the mask filter and xfermode before drawing.
     */
    Paint calipaint = new Paint();

    /**
     * Filled by invalidate only while erased is true; otherwise null.
     */
    private List<EraseModel> erases = null;
    /**
     * One entry per calligraphy layer, filled by invalidate while alpha_calli is true.
     */
    private List<LayersAndCalligs> calligs = null;
    /**
     * Null until the first addToGradients and again after resetGradient; addToGradients caps it at
     * 10 colors.
     */
    private List<Integer> gradient = null;

    BlurMaskFilter.Blur blrstyle = BlurMaskFilter.Blur.NORMAL;

    /**
     * erased and alpha_calli make invalidate reload shapes from the database. adjusted makes the
     * sizing setters replace the layout params with the measured size.
     */
    boolean locker=false,alpha_calli=false,erased=false,adjusted=true;

    /**
     * Emboss inputs kept as bytes, so values outside -128..127 wrap; updateEmbossFilter scales
     * them into filter arguments.
     */
    byte ambient=0,blurRadius=0,directionZ=0;
    float directionX=0f,directionY=0;

    /**
     * frozen is true only inside onDraw. density stays 0 unless set, and any nonzero value skips
     * the calligraphy and erase drawing.
     */
    private boolean frozen =false,showborder=false;
    private byte density=0;

    /**
     * Dashes of 20 px on and 20 px off, used for the white border drawn over the solid black one.
     */
    DashPathEffect dashPathEffect = new DashPathEffect(new float[] { 20, 20 }, 0);

    public GalnenorTextView(Context context)
    {
        super(context);
        this.setIncludeFontPadding(true);


    }

    /**
     * The float is truncated to a byte, so 2.75 is stored as 2. Unlike setDensity, this
     * constructor scales nothing.
     */
    public GalnenorTextView(Context context,float density)
    {
        super(context);
        this.setIncludeFontPadding(true);
        this.density=(byte)density;

    }

    /**
     * Replaces only the alpha of the current text color and keeps its RGB; alpha is expected in
     * 0..255.
     */
    public void setGalnenorAlpha(int alpha)
    {
        int current=this.getCurrentTextColor();
        this.setTextColor(Color.argb(alpha, Color.red(current), Color.green(current), Color.blue(current)));

    }
    public boolean isBorderShowing(){ return showborder;}
    public boolean isLocked(){ return locker; }
    public void lock(boolean lock){ locker=lock; }
    public int getGalnenorAlpha()
    {
        return Color.alpha( this.getCurrentTextColor());
    }
    public float getViewAlpha()
    {
        // Text alpha as a fraction: 255 gives 1.0 and 128 gives about 0.502.
        return  ((1f* Color.alpha(getCurrentTextColor()))/(255f));
    }
    public void hideborder(){ showborder=false; }
    public void showborder(){ showborder=true; }
    public void setStroke(int width,int color)
    {
        strokeWidth=(byte)width;
        strokeColor=color;
    }

    public int getGalnenorWidth()
    {
        int ret;
        // measure(0,0) passes UNSPECIFIED specs, so the measured width is the natural content
        // width. Otherwise the params width is returned, which may be -1 or -2 for MATCH_PARENT or
        // WRAP_CONTENT.
        if(isAdjustView()){
            this.measure(0,0);
            ret=this.getMeasuredWidth();
        }
        else {
            ret=this.getLayoutParams().width;
        }

        return ret;
    }

    public boolean isAdjustView()
    {
        return adjusted;
    }

    public int getGalnenorHeight()
    {
        // Taken from laid-out bounds, so it is 0 before the first layout.
        return Math.abs(this.getTop()-this.getBottom());
    }

    public void erased(){ erased=true;}
    public boolean isErased(){return erased;}
    public void clearErase(){erased=false;}

    public void calliged(){ alpha_calli=true; }
    public boolean isCaaliged(){ return alpha_calli; }
    public void setCalliged(boolean calliged){ alpha_calli=calliged; }
    public void clearCalli(){alpha_calli=false;}

    /**
     * Only 1 locks; every other byte unlocks.
     */
    public void setLocker(byte set){ locker =set==1;}

    public int getlocker() {
        if (locker)
            return 1;
        return 0;
    }

    public void setGalnenorTextSize(int unit,float size)
    {
        setTextSize(unit,size);
        adjustView();
    }
    public void resetAdjustView(){
        // Clearing adjusted first makes the following adjustView do nothing. The current layout
        // params stay in place.
        adjusted=false;
       adjustView();
    }
    public boolean isAdjustview(){ return adjusted;}
    public void setStrokeAlpha(short a){ strokealpha=a;}
    public int getStrokeAlpha(){return strokealpha;}

    public void adjustView(){

        // The new FrameLayout params carry only width and height, so margins or gravity set on
        // earlier params are dropped.
        if(isAdjustView()) {
            this.measure(0, 0);
            int width = this.getMeasuredWidth();
            int height = this.getMeasuredHeight();
            this.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
    }
    public void returnToShape(int width)
    {
        // With auto-sizing off, the width is fixed and only the height wraps the content.
        if(!isAdjustView()) {
            this.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
        else adjustView();
    }
    public void setGalnenorTypeface(Typeface typeface)
    {
        this.setTypeface(typeface);
        adjustView();
    }
    public void resetToWrap(){this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)); }
    public void setGalnenorText(String text)
    {
        this.setText(text);
        adjustView();
    }
    public void setLineSpacing(float lineAdd, float lineMult){
        super.setLineSpacing(lineAdd,lineMult);
        // The spacing is applied to the view before adjustView measures it, so the new size
        // includes the change.
        lse=(short)lineAdd;
        adjustView();
    }
    /**
     * Index ±1, ±10, ±100 or ±1000 targets one digit. A positive index sets the digit only when it
     * is 0, and a negative one clears it only when it is 1, so repeats never carry into the next
     * digit. Example: 11 with -1 becomes 10, and 11 with +1 stays 11. Index 0 clears all digits;
     * any other index is ignored.
     */
    private void arrangeTypefaceStyle(int index)
    {
        if(Math.abs(index)==1)
        {
            if(this.typefaceStyle %10==1)
            {
                if(index==-1)
                    typefaceStyle+=index;
            }
            else
            {
                if(index==1)
                    typefaceStyle+=index;
            }
        }
        else if(Math.abs(index)==10)
        {
            if(this.typefaceStyle %100>=10)
            {
                if(index==-10)
                    typefaceStyle+=index;
            }
            else
            {
                if(index==10)
                    typefaceStyle+=index;
            }
        }
        else if(Math.abs(index)==100)
        {
            if(this.typefaceStyle %1000>=100)
            {
                if(index==-100)
                    typefaceStyle+=index;
            }
            else
            {
                if(index==100)
                    typefaceStyle+=index;
            }
        }
        else if(Math.abs(index)==1000)
        {
            if(this.typefaceStyle %10000>=1000)
            {
                if(index==-1000)
                    typefaceStyle+=index;
            }
            else
            {
                if(index==1000)
                    typefaceStyle+=index;
            }
        }
        else if(Math.abs(index)==0)
        {
            typefaceStyle=0;
        }
    }
    public void setGalnenorTypeface(Typeface typeface,int index)
    {
        // The digit change comes first so setStyleGalnenorTypeface sees it. The base typeface must
        // be set before that call, because the style is derived from getTypeface().
        arrangeTypefaceStyle(index);
        this.setTypeface(typeface);
        setStyleGalnenorTypeface();
        adjustView();
    }
    public void setGalnenorTypefaceStyle(int index)
    {
        arrangeTypefaceStyle(index);
        setStyleGalnenorTypeface();
    }
    public void setStyleGalnenorTypeface()
    {
        // Typeface style and paint flags are first reset to NORMAL and ANTI_ALIAS_FLAG, so flags
        // whose digits were cleared disappear before the remaining ones are added.
        List<GalnenorTextStyles> lists=getGalnenorTypefaceStyles();
        this.setTypeface(getTypeface(), Typeface.NORMAL);
        this.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        // Bold-italic is tested first because the else-if chain applies only one typeface style.
        if (lists.contains(GalnenorTextStyles.BOLD)&&lists.contains(GalnenorTextStyles.ITALIC))
            this.setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
        else if (lists.contains(GalnenorTextStyles.BOLD))
            this.setTypeface(getTypeface(), Typeface.BOLD);
        else if (lists.contains(GalnenorTextStyles.ITALIC))
            this.setTypeface(getTypeface(), Typeface.ITALIC);

        if (lists.contains(GalnenorTextStyles.UNDERLINE))
        {
            this.setPaintFlags(this.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        }
        if (lists.contains(GalnenorTextStyles.STRIKE_THROUGH))
        {
            this.setPaintFlags(this.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG   );
        }
    }

    public int getGalnenorTypefaceStyle()
    {
        return typefaceStyle;
    }
    /**
     * Values from 10 up are kept as they are, one digit a flag: for example, 1011 stays 1011.
     * Values 0 to 3 are read as Typeface constants, so 3 (BOLD_ITALIC) becomes 11. Negative
     * values and values 4 to 9 leave the style unchanged.
     */
    public void setGalnenorTypefaceStyleDirect(int style)
    {
        if(style>=10)
        {
            typefaceStyle=(short)style;
        }
        else
        {
            if(style==3)
                typefaceStyle=11;
            else if(style==2)
                typefaceStyle=10;
            else if(style==1)
                typefaceStyle=1;
            else if(style==0)
                typefaceStyle=0;
        }

        // The flags are reapplied even when the style value did not change.
        setStyleGalnenorTypeface();

    }
    // Each decimal digit of typefaceStyle is one style flag (ones: bold, tens: italic, hundreds, thousands)
    public List<GalnenorTextStyles> getGalnenorTypefaceStyles()
    {
        List<GalnenorTextStyles> r = new ArrayList<>();
        // Bold requires the ones digit to be exactly 1.
        if(typefaceStyle%10==1)
            r.add(GalnenorTextStyles.BOLD);
        if(typefaceStyle>=10&& typefaceStyle %100>=10)
            r.add(GalnenorTextStyles.ITALIC);
        if(typefaceStyle>=100&& typefaceStyle %1000>=100)
            r.add(GalnenorTextStyles.UNDERLINE);
        // Strike-through checks the whole value, so any value of 1000 or more sets it.
        if(typefaceStyle>=1000)
            r.add(GalnenorTextStyles.STRIKE_THROUGH);

        return  r;

    }
    public void setBlr(int radius)
    {
        // Stores only the radius and does not redraw; onDraw reads it on the next draw.
        blr=(byte)radius;

    }
    public void setBlrStyle(int style)
    {
        // Styles 0 to 3 map to NORMAL, SOLID, OUTER and INNER; any other value keeps the current
        // style. The invalidate that follows also reloads the erase and calligraphy shapes.
        if (style == 0) {
            blrstyle = BlurMaskFilter.Blur.NORMAL;
        } else if (style == 1) {
            blrstyle = BlurMaskFilter.Blur.SOLID;
        }
        else if (style == 2) {
            blrstyle = BlurMaskFilter.Blur.OUTER;
        }
        else if (style == 3) {
            blrstyle = BlurMaskFilter.Blur.INNER;
        }
        this.invalidate();

    }

    public void setBlrNoI(int radius)
    {
        blr=(byte)radius;

    }
    /**
     * Same mapping as setBlrStyle but without invalidate, so nothing is reloaded or redrawn.
     */
    public void setBlrStyleNoI(int style)
    {
        if (style == 0) {
            blrstyle = BlurMaskFilter.Blur.NORMAL;
        } else if (style == 1) {
            blrstyle = BlurMaskFilter.Blur.SOLID;
        }
        else if (style == 2) {
            blrstyle = BlurMaskFilter.Blur.OUTER;
        }
        else if (style == 3) {
            blrstyle = BlurMaskFilter.Blur.INNER;
        }

    }

    public int getBlr()
    {
        return blr;
    }
    public BlurMaskFilter getBlurMaskFilter(int density)
    {
        if(blr==0)
            return null;
        // The radius is scaled by the given density: blr 5 at density 3 gives a radius of 15.
        return new BlurMaskFilter(blr*density,blrstyle);
    }
    public int getBlrStyle()
    {
        if(blrstyle== BlurMaskFilter.Blur.NORMAL)
            return 0;
        else if(blrstyle== BlurMaskFilter.Blur.SOLID)
            return 1;
        else if(blrstyle== BlurMaskFilter.Blur.OUTER)
            return 2;
        else if(blrstyle== BlurMaskFilter.Blur.INNER)
            return 3;

        // Reached only if blrstyle is none of the four styles; it reports 0, the NORMAL code.
        return 0;
    }

    public void setEmboss(float dirX, float dirY,int dirZ,int ambient,int blr){
        directionX=dirX;
        directionY=dirY;
        directionZ=(byte)dirZ;
        this.ambient=(byte)ambient;
        blurRadius=(byte)blr;
        // The filter is rebuilt at once; onDraw only reads the stored result.
        updateEmbossFilter();
    }
    public void setEmbossDX(float dirX){ directionX=dirX; updateEmbossFilter();}
    public void setEmbossDY(float dirY){ directionY=dirY; updateEmbossFilter();}
    public void setAmbient(int ambient){ this.ambient=(byte)ambient; updateEmbossFilter();}

    public float getDirectionX(){ return directionX;}
    public float getDirectionY(){ return directionY;}
    public int getDirectionZ(){return directionZ;}
    public int getAmbient(){return ambient;}
    public int getBlurRadius(){return blurRadius;}

    public int getStrokeWidth(){ return strokeWidth;}
    public int getStrokeColor(){return strokeColor;}

    public void setShadow(int r, int dx, int dy, int color)
    {
        setShadowLayer(r,dx,dy,color);
    }
    public void setShadowR(int r)
    {
        // Each single-part shadow setter reads the other three parts back from the view and resets
        // the whole shadow layer.
        setShadowLayer(r, getShadowDx(),getShadowDy(), getShadowColor());
    }
    public void setShadowDX(int dx)
    {
        setShadowLayer(getShadowRadius(), dx,getShadowDy(), getShadowColor());
    }
    public void setShadowDY(int dy)
    {
        setShadowLayer(getShadowRadius(), getShadowDx(),dy, getShadowColor());
    }
    public void setShadowColor(int color   )
    {
        setShadowLayer(getShadowRadius(), getShadowDx(),getShadowDy(), color);
    }
    public int getShdr()
    {
        // The float radius is truncated, so 2.9 reads as 2.
        return (int)getShadowRadius();
    }
    public int getShddx()
    {
        return (int)getShadowDx();
    }
    public int getShddy()
    {
        return (int)getShadowDy();
    }
    public int getShdcolor()
    {
        return getShadowColor();
    }
    @Override
    public void onDraw(Canvas canvas) {
        // The first pass draws the text with the paint as it stands, shader and shadow included.
        // The later passes paint over it.
        super.onDraw(canvas);

        // setTextColor during the passes can trigger invalidate or requestLayout. While frozen,
        // their super calls are skipped, but invalidate still clears and reloads erases and
        // calligs.
        frozen =true;

        // Saved so the fill color can be restored after the stroke pass recolors the text.
        int currentColor = this.getCurrentTextColor();
        this.setTextColor(currentColor);

        // This is the view's own paint, so shadow, shader and style changes made here last into
        // later draws. That is why each pass resets them.
        TextPaint tpaint = this.getPaint();
        tpaint.setFilterBitmap(true);
        tpaint.setAntiAlias(true);
        tpaint.setDither(true);

        // Saved because the passes below set the shader to null and must put it back for the final
        // fill.
        Shader cached_shader = this.getPaint().getShader();

        // This runs only without a shader, when there is a shadow or a stroke. With a shader
        // and a shadow, the shadow is drawn later at the shader branch instead, so the shader text
        // is not drawn with its shadow here.
        if ((getShadowColor()!=0||strokeWidth != 0) && cached_shader==null) {
            tpaint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            super.onDraw(canvas);
        }

// Clear shadow and shader before the next passes
        tpaint.setShadowLayer(0f,0f,0f,0);
        tpaint.setShader(null);

// If shader then this pass draws the shadow.
        if (cached_shader != null) {
            if(getShadowColor()!=0) {
                tpaint.setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());

                super.onDraw(canvas);
            }
        }

        tpaint.clearShadowLayer();
        tpaint.setShader(null);

// This is the stroke
        if (strokeWidth != 0) {
            // The stroke color goes through setTextColor rather than the paint, because TextView
            // sets the paint color from the current text color on each onDraw.
            tpaint.setStyle(Paint.Style.STROKE);
            tpaint.setStrokeJoin(Paint.Join.ROUND);

            tpaint.setStrokeMiter(10);
            this.setTextColor(ColorUtils.setAlphaComponent(strokeColor,strokealpha));
            tpaint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);

            // Fill style and the original color are restored before the next pass.
            tpaint.setStyle(Paint.Style.FILL);
            tpaint.setAlpha(255);
            this.setTextColor(currentColor);


// Without a shader the fill is drawn here
            if (cached_shader == null)
                super.onDraw(canvas);
        }

// If shader then this is for the text.
        if (cached_shader != null) {

            // The shader fill is drawn last and without a shadow, on top of the shadow and stroke
            // passes.
            tpaint.clearShadowLayer();
            tpaint.setShader(cached_shader);
            super.onDraw(canvas);
        }


        if(density==0) {
            if (calligs != null) {
                // Switches to a software layer before drawing with mask filters and xfermodes.
                if(this.getLayerType()!=View.LAYER_TYPE_SOFTWARE)
                    this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);

                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);
                // Each layer is drawn into its own bitmap the size of the view, which must already
                // be laid out with nonzero width and height. Shapes whose square is nonzero use
                // CLEAR and cut holes in earlier shapes of that layer. The bitmap is then
                // composited with SRC_ATOP, so it only tints pixels already drawn.
                for (LayersAndCalligs lac : calligs) {
                    this.measure(0, 0);
                    Bitmap tmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas_tmp = new Canvas(tmp);

                    // The layer's opacity is the alpha of its last shape; a layer with no shapes
                    // uses 255.
                    short a=255;
                    for(Calligraphy cal : lac.getCalligraphy()) {
                        if (cal.blur > 0) {
                            calipaint.setMaskFilter(new BlurMaskFilter(cal.blur, BlurMaskFilter.Blur.NORMAL));
                        } else {
                            calipaint.setMaskFilter(null);
                        }
                         a = (short) cal.alpha;
                        if (cal.square == 0)
                            calipaint.setXfermode(null);
                        else
                            calipaint.setXfermode(porterDuffXfermode);

                        calipaint.setColor(cal.color);


                        // x and y are the left and top, z and w the right and bottom, and
                        // roundness is used for both corner radii.
                        Path path = ovalrect(cal.x, cal.y, cal.z, cal.w, cal.roundness, cal.roundness);
                        // Only a positive angle rotates the shape, by cal.rotate degrees around
                        // the centre of its bounds.
                        if (cal.rotate > 0) {
                            Matrix transform = new Matrix();
                            RectF bunds =new RectF();
                            path.computeBounds(bunds, true);
                            transform.postRotate(cal.rotate, bunds.centerX(), bunds.centerY());
                            path.transform(transform);
                            transform.reset();
                        }

                        canvas_tmp.drawPath(path, calipaint);

                    }
                    calipaint.setXfermode(porterDuffSrcATop);
                    calipaint.setMaskFilter(null);
                    calipaint.setAlpha((short)a);
                    canvas.drawBitmap(tmp, 0, 0, calipaint);

                }
            }

            // Erase shapes are drawn straight onto the view canvas with CLEAR, removing the text
            // and calligraphy pixels drawn so far.
            if (erases != null) {
                if(this.getLayerType()!=View.LAYER_TYPE_SOFTWARE)
                    this.setLayerType(View.LAYER_TYPE_SOFTWARE, tpaint);

                // CLEAR zeroes the destination whatever the paint color, so the transparent color
                // does not change the result.
                calipaint.setAlpha(0);
                calipaint.setColor(Color.TRANSPARENT);

                calipaint.setStrokeJoin(Paint.Join.ROUND);
                calipaint.setStrokeCap(Paint.Cap.ROUND);

                calipaint.setFilterBitmap(true);
                calipaint.setDither(true);
                calipaint.setAntiAlias(true);
                for (EraseModel em : erases) {
                    if (em.blur > 0) {
                        calipaint.setMaskFilter(new BlurMaskFilter(em.blur, BlurMaskFilter.Blur.NORMAL));
                    } else {
                        calipaint.setMaskFilter(null);
                    }
                    calipaint.setXfermode(porterDuffXfermode);

                    Path path = ovalrect(em.x, em.y, em.z, em.w, em.roundness, em.roundness);
                    // For erase shapes, square holds the rotation angle in degrees.
                    if (em.square > 0) {
                        Matrix tranform = new Matrix();
                        RectF bunds =new RectF();
                        path.computeBounds(bunds, true);
                        tranform.postRotate(em.square, bunds.centerX(), bunds.centerY());
                        path.transform(tranform);
                        tranform.reset();
                    }

                    // With srcIn the fill is inverted, which clears everything outside the shape;
                    // otherwise the inside is cleared.
                    if (em.srcIn && !path.isInverseFillType())
                        path.toggleInverseFillType();
                    else if (!em.srcIn && path.isInverseFillType())
                        path.toggleInverseFillType();

                    canvas.drawPath(path, calipaint);
                }
            }

        }


        // These mask filters are set after this frame's passes are drawn, so they take effect on
        // the next draw. When both are set, emboss replaces blur.
        if(blr>0)
        {
            if(this.getLayerType()!=View.LAYER_TYPE_SOFTWARE)
                this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tpaint.setMaskFilter(new BlurMaskFilter(blr, blrstyle));
        }
        if(filter!=null)
        {
            if(this.getLayerType()!=View.LAYER_TYPE_SOFTWARE)
                this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tpaint.setMaskFilter(filter);
        }
        else if(!erased&&!alpha_calli&&blr==0){
            this.setLayerType(View.LAYER_TYPE_NONE, tpaint);
            tpaint.setMaskFilter(null);}

        if(showborder) {
            // A solid black frame with white dashes drawn over it stays visible on both light and
            // dark backgrounds.
            Rect border = new Rect();
            border.left = 0;
            border.top = 0;
            border.right = this.getWidth();
            border.bottom = this.getHeight();
            Paint brush = new Paint();
            brush.setStrokeWidth(4f);
            brush.setColor(Color.BLACK);
            brush.setStyle(Paint.Style.STROKE);
            canvas.drawRect(border,brush);

            brush.setStrokeWidth(4f);
            brush.setColor(Color.WHITE);

            brush.setStyle(Paint.Style.STROKE);
            brush.setPathEffect(dashPathEffect);
            canvas.drawRect(border,brush);
        }
        // Restores the fill color, then re-enables the invalidate and layout requests that were
        // held back during drawing.
        this.setTextColor(currentColor);
        frozen =false;
    }


    @Override
    public void requestLayout() {
        // Skipped while onDraw runs, so color changes made by the drawing passes do not request a
        // new layout.
        if (! frozen) {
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

    @Override
    public void invalidate() {
        // Both lists are dropped first and rebuilt only if their flags are set. The database is
        // opened and closed on each call.
        erases = null;
        calligs=null;
        if(erased){
            CalligraphyDao db = CalligraphyDatabase.getDatabase().calligraphyDao();
            List<EraseModel> f = db.getViewErases(getId());
            // A null or empty erase result also clears erased, so later invalidates stop querying.
            if(f!=null&&f.size()!=0)
                erases=f;
            else {erased=false;erases=null;}
            CalligraphyDatabase.closeDatabase();
        }
        if(alpha_calli){
            CalligraphyDao db = CalligraphyDatabase.getDatabase().calligraphyDao();
            List<CalligraphyLayer> layers = db.getViewCalligraphyLayers(getId());
            // When there are no layers, calligs stays null but alpha_calli stays true.
            if(layers.size()>0){
                List<Calligraphy> caligraphies;
                calligs = new ArrayList<>();
                for (int i = 0; i < layers.size();i++){
                    caligraphies = db.getViewLayerCalligraphy(getId(),layers.get(i).layer);
                    LayersAndCalligs lac = new LayersAndCalligs();
                    lac.setLayer(layers.get(i).layer);
                    lac.setCalligraphy(caligraphies);
                    calligs.add(lac);
                }
            }
            CalligraphyDatabase.closeDatabase();
        }

        if (!frozen) {
            super.invalidate();
        }
    }
    @Override
    public void invalidate(Rect rect) {
        if (!frozen) {
            super.invalidate(rect);
        }
    }
    @Override
    public void invalidate(int left, int top, int right, int bottom) {
        if (! frozen) {
            super.invalidate(left, top, right, bottom);
        }
    }

    private Path ovalrect(float xpos,float ypos,float zpos,float wpos)
    {
        RectF rect_f=null;
        // The 360-degree arc inscribes a full ellipse in the rectangle.
        rect_f = new RectF(xpos, ypos , zpos, wpos);
        Path path = new Path();
        path.addArc(rect_f,0,360);

        return path;
    }


    /**
     * CLEAR cuts out shapes and erases; SRC_ATOP places a layer only over pixels already drawn.
     */
    PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    PorterDuffXfermode porterDuffSrcATop = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    // Rounded rectangle; falls back to an oval when both radii exceed half the size
    private Path ovalrect(float xpos,float ypos,float zpos,float wpos, float rect_size_r_x, float rect_size_r_y){

        // Traced for x 0..100, y 0..40 and radius 10: starts at (100,10), curves to (90,0), lines
        // to (10,0), curves to (0,10), lines to (0,30), curves to (10,40), lines to (90,40),
        // curves to (100,30), and closes back up.
        float rx = rect_size_r_x, ry = rect_size_r_y;

        // Negative radii give square corners.
        if(rx<0)
        {
            rx=0;
        }
        if(ry<0)
        {
            ry=0;
        }
        // Assumes z is at least x and w at least y; reversed coordinates give a negative size.
        float rectWidth = (zpos-xpos);
        float rectHeight =(wpos-ypos);
        Path rect = new Path();
        // Only when both radii exceed half the size does the shape become an oval. A single
        // oversized radius is clamped instead: rx 60 on width 100 becomes 50.
        if(rx>rectWidth/2&&ry>rectHeight/2)
        {
            rect = ovalrect(xpos,ypos,zpos,wpos);
            rect.close();
            return rect;
        }
        else
        {

            if(rx>rectWidth/2)
            {
                rx = rectWidth / 2;
            }
            if(ry>rectHeight/2)
            {
                ry = rectHeight / 2;
            }
        }

        rect.moveTo(zpos, ypos + ry);
        rect.rQuadTo(0, -1*ry, -rx, -ry);
        rect.rLineTo(-(zpos - xpos) + 2 * rx, 0);
        rect.rQuadTo(-rx, 0, -rx, ry);
        rect.rLineTo(0, (wpos - ypos) - 2 * ry);
        rect.rQuadTo(0, ry, rx, ry);
        rect.rLineTo((zpos - xpos) - 2 * rx, 0);
        rect.rQuadTo(rx, 0, rx, -ry);
        rect.rLineTo(0, -((wpos - ypos) - 2 * ry));

        rect.close();
        return rect;

    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        // Each call multiplies the current values, so two calls compound: stroke 4 at density 2,
        // twice, becomes 16. Shadow radius and blur style are not scaled. The byte casts in
        // setStroke and setBlr wrap large results.
        this.density = (byte)density;
        setShadowDX((int) (getShddx() * density));
        setShadowDY((int) (getShddy() * density));
        setStroke((int) (getStrokeWidth()*density),getStrokeColor() );
        // getTextSize is in pixels, so the size is set in COMPLEX_UNIT_PX to avoid converting it a
        // second time.
        setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()*density);
        setBlr( (int) (getBlr() * density));
        invalidate();
    }

    public void resetDensity() {
        // Clears only the stored factor, which turns calligraphy and erase drawing back on; the
        // scaled sizes stay scaled.
        this.density = 0;
    }

    public List<EraseModel> getErases() {
        return erases;
    }

    public List<LayersAndCalligs> getCalligs() {
        return calligs;
    }

    public String getGalnenorText(){
        return this.getText().toString();
    }
    public short getLse(){ return  lse;}

    public boolean addToGradients(int color){
        if (gradient == null)
            gradient = new ArrayList<>();
        // Returns false once 10 colors are held, leaving the list as it is.
        if (gradient.size() < 10){
            gradient.add(color);
            return true;
        } else
            return false;
    }

    /**
     * Removes by index, since an int argument selects List.remove(int). Needs a non-null list from
     * addToGradients; indexes at or past the size are ignored.
     */
    public void removeGradientColor(int i){

        if (gradient.size() > i)
            gradient.remove(i);
    }

    public void setGradientColor(int i, int color){
        if (gradient.size() > i)
            gradient.set(i, color);
    }
    public void resetGradient(){
        if (gradient != null)
            gradient.clear();
        // Set back to null, so the next addToGradients starts a new list.
        gradient = null;
    }

    public List<Integer> getGradient() {
        return gradient;
    }

    private void updateEmbossFilter()
    {
        // Any zero among ambient, directionZ or blurRadius, or running on API 26 or 27, leaves no
        // emboss filter.
        if(ambient==0||directionZ==0||blurRadius==0||Build.VERSION.SDK_INT == Build.VERSION_CODES.O||Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)
            filter=null;
        else
            filter= new EmbossMaskFilter(new float[]{-1*directionX,-1*directionY, directionZ /50f}, ambient *0.01f, 6*directionZ /50f, 0.5f*blurRadius);
    }
    public EmbossMaskFilter getEmbossMaskFilter(){return filter;}
    public void setAdjustview(boolean adjustview)
    {
        // Turning auto-sizing on resizes the view at once; turning it off keeps the current
        // params.
        adjusted=adjustview;
        adjustView();
    }

    public int getCurrentWidth(){return this.getGalnenorWidth();}


}

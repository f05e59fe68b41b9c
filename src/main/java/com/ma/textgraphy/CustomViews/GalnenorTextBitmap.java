/*
 * The class extends GalnenorTextView, but it renders through a fresh GalnenorTextView that
 * textviewTotextbitmap builds on each call and stores in galnenorStickerView. The call copies
 * text, colors, stroke, rotation, shadow, emboss, blur and line spacing from the source view,
 * scaling sizes by ratio. It then lays out the copy, draws it into a new bitmap, and replays the
 * source's cached calligraphy and erase lists onto that bitmap. Those lists come from the source's
 * getCalligs() and getErases(), which hold whatever its last invalidate() loaded.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.FrameLayout;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;

import java.util.List;

/**
 * Renders a copy of a GalnenorTextView into a new bitmap scaled by ratio. It then applies that
 * view's calligraphy layers and erase shapes with every position, radius and blur multiplied by
 * ratio.
 */
public class GalnenorTextBitmap extends GalnenorTextView {
    /**
     * Replaced on each render, so after a call it holds the copy that was last drawn.
     */
    GalnenorTextView galnenorStickerView;
    Paint calipaint = new Paint();
    /**
     * Kept to construct the copy view on each call.
     */
    Context context;

    public GalnenorTextBitmap(Context context, GalnenorTextView view) {
        super(context);
        this.context = context;
    }


    /**
     * Synchronized because each call replaces the shared galnenorStickerView field. Returns null
     * for a zero or negative size. With auto, the size comes from measuring; otherwise it is
     * w*ratio by h*ratio, for example 300x100 at ratio 2 gives 600x200.
     */
    public synchronized Bitmap textviewTotextbitmap(Shader shader,
                                                    GalnenorTextView stickerView,
                                                    int w, int h,
                                                    float ratio, boolean auto) {
        this.galnenorStickerView = new GalnenorTextView(this.context, 1.0f);
        this.galnenorStickerView.resetAdjustView();
        // In auto mode these layout params are set, but the bitmap size later comes from
        // measure(0, 0), which passes unspecified specs.
        if (auto) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (w * ratio), (int) (h * ratio));
            this.galnenorStickerView.setLayoutParams(layoutParams);
        }
        this.galnenorStickerView.setGalnenorTextSize(0, stickerView.getTextSize());
        this.galnenorStickerView.setTextColor(stickerView.getCurrentTextColor());
        this.galnenorStickerView.setTypeface(stickerView.getTypeface());
        this.galnenorStickerView.setStroke(stickerView.getStrokeWidth(), stickerView.getStrokeColor());
        this.galnenorStickerView.setStrokeAlpha((short) stickerView.getStrokeAlpha());
        this.galnenorStickerView.setText(stickerView.getText().toString());
        this.galnenorStickerView.setRotation(stickerView.getRotation());
        this.galnenorStickerView.setRotationX(stickerView.getRotationX());
        this.galnenorStickerView.setRotationY(stickerView.getRotationY());
        this.galnenorStickerView.setDensity(ratio);
        this.galnenorStickerView.getPaint().setShader(shader);
        // Shadow radius and offsets are scaled and truncated to int; a radius of 5 at ratio 1.5
        // becomes 7.
        this.galnenorStickerView.setShadow((int) (stickerView.getShdr() * ratio)
                , (int) (stickerView.getShddx() * ratio)
                , (int) (stickerView.getShddy() * ratio)
                , stickerView.getShdcolor());
        this.galnenorStickerView.setGravity(stickerView.getGravity());
        this.galnenorStickerView.setEmboss(stickerView.getDirectionX() * ratio, stickerView.getDirectionY() * ratio, (int) (stickerView.getDirectionZ()*ratio), stickerView.getAmbient(), (int) (stickerView.getBlurRadius()*ratio));
        this.galnenorStickerView.setBlr((int)(stickerView.getBlr()*ratio));
        this.galnenorStickerView.setBlrStyle(stickerView.getBlrStyle());
        if(stickerView.getEmbossMaskFilter() != null)
        {
        // The light direction negates the source's x and y and divides z by 50. Ambient is read as
        // a percentage, specular is z*6/50 and the blur radius is halved after scaling. Ambient 40
        // gives 0.4, and z 25 gives light z 0.5 and specular 3.
        EmbossMaskFilter cMaskFilter=new EmbossMaskFilter(new float[]{-1*stickerView.getDirectionX(),-1*stickerView.getDirectionY(),stickerView.getDirectionZ()/50f},stickerView.getAmbient()*0.01f,(stickerView.getDirectionZ()*6f)/50f,stickerView.getBlurRadius()*ratio*0.5f);

            this.galnenorStickerView.getPaint().setMaskFilter(cMaskFilter);}
        this.galnenorStickerView.invalidate();
         // Extra line spacing is copied only when nonzero, scaled by ratio, with a multiplier of
         // 1.
         if (stickerView.getLse() != 0) {
             this.galnenorStickerView.setLineSpacing((int)(stickerView.getLse()*ratio),1);
         }
        Bitmap temp;
        Canvas canvas1;
        // Fixed mode sizes the bitmap to the scaled w and h, and lays out the copy to match so its
        // text positions fit that bitmap.
        if (!auto) {
            if (w * ratio <= 0) {
                return null;
            }
            if (h * ratio <= 0) {
                return null;
            }
            temp = Bitmap.createBitmap((int) (w * ratio), (int) (h * ratio), Bitmap.Config.ARGB_8888);
            canvas1 = new Canvas(temp);
            this.galnenorStickerView.layout(0, 0, (int) (w * ratio), (int) (h * ratio));
        } else {
            this.galnenorStickerView.measure(0, 0);
            if (this.galnenorStickerView.getMeasuredWidth() <= 0)
                return null;
            if (this.galnenorStickerView.getMeasuredHeight() <= 0)
                return null;
            temp = Bitmap.createBitmap(this.galnenorStickerView.getMeasuredWidth(), this.galnenorStickerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas1 = new Canvas(temp);
            this.galnenorStickerView.layout(0, 0, this.galnenorStickerView.getMeasuredWidth(), this.galnenorStickerView.getMeasuredHeight());
        }
        // The text is drawn first, so the overlays below composite onto its pixels.
        this.galnenorStickerView.draw(canvas1);
        // These lists hold the source view's unscaled coordinates, so every position, radius and
        // blur below is multiplied by ratio.
        List<EraseModel> erases = stickerView.getErases();

        List<LayersAndCalligs> clig = stickerView.getCalligs();
        if (clig != null) {
            // Changes the layer type of this helper view only; the overlays draw onto canvas1,
            // which is backed by the bitmap temp.
            if (getLayerType() != View.LAYER_TYPE_SOFTWARE)
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);

            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);
            for (LayersAndCalligs calligraphy : clig) {
                Bitmap bmp = Bitmap.createBitmap(temp.getWidth(), temp.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmp);
                // The layer alpha ends as that of the last item in the layer, or 255 if the layer
                // has none.
                short alphaB = 255;

                for (Calligraphy calligraphy1 : calligraphy.getCalligraphy()) {
                    if (calligraphy1.blur > 0) {
                        calipaint.setMaskFilter(new BlurMaskFilter(calligraphy1.blur * ratio, BlurMaskFilter.Blur.NORMAL));
                    } else
                        calipaint.setMaskFilter(null);
                    alphaB = (short) calligraphy1.alpha;
                    if (calligraphy1.square == 0)
                        calipaint.setXfermode(null);
                    else
                        calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    calipaint.setColor(calligraphy1.color);
                    Path path = ovalrect((float) calligraphy1.x * ratio, (float) calligraphy1.y * ratio, (float) calligraphy1.z * ratio, (float) calligraphy1.w * ratio, (float) calligraphy1.roundness * ratio, (float) calligraphy1.roundness * ratio);
                    // The angle is not scaled, because rotation does not depend on ratio.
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
                // SRC_ATOP keeps each layer within the text pixels already in temp.
                calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                calipaint.setMaskFilter(null);
                calipaint.setAlpha(alphaB);
                canvas1.drawBitmap(bmp, 0, 0, calipaint);
            }

        }
        // Erase shapes clear pixels of temp directly, after all calligraphy layers, so they also
        // cut through calligraphy.
        if (erases != null) {
            calipaint.setAlpha(0);
            calipaint.setColor(0);
            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);
            calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);
            for (EraseModel erase : erases) {
                if (erase.blur > 0) {
                    calipaint.setMaskFilter(new BlurMaskFilter((float) erase.blur * ratio, BlurMaskFilter.Blur.NORMAL));
                } else
                    calipaint.setMaskFilter(null);
                Path path = ovalrect((float) erase.x * ratio, (float) erase.y * ratio, (float) erase.z * ratio, (float) erase.w * ratio, (float) erase.roundness * ratio, (float) erase.roundness * ratio);
                // For erase shapes, square holds the rotation angle.
                if (erase.square > 0) {
                    Matrix mat = new Matrix();
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);
                    mat.postRotate((float) erase.square, bounds.centerX(), bounds.centerY());
                    path.transform(mat);
                    mat.reset();
                }
                // srcIn clears everything outside the shape; otherwise the inside is cleared.
                if (erase.srcIn && !path.isInverseFillType())
                    path.toggleInverseFillType();
                else if (!erase.srcIn && path.isInverseFillType())
                    path.toggleInverseFillType();
                canvas1.drawPath(path, calipaint);


            }
        }
        // A new bitmap for each call; the caller owns it.
        return temp;
    }


    /**
     * Full ellipse inscribed in the rectangle.
     */
    private Path ovalrect(float left, float top, float right, float bottom) {
        RectF shape = new RectF(left, top, right, bottom);
        Path path = new Path();

        path.addArc(shape, 0, 360);
        return path;
    }

    /**
     * Same rounded-rect rules as in GalnenorStickerView: negative radii become 0, an ellipse when
     * both exceed half the sides, otherwise caps at half.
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

            // Straight edge lengths left after the corners; they are zero when a radius was capped
            // at half its side.
            float widthMinusCorners = (w - (2 * rX));
            float heightMinusCorners = (h - (2 * rY));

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
}

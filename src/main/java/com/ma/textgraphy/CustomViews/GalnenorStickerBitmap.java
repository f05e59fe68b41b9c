package com.ma.textgraphy.CustomViews;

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

import androidx.appcompat.widget.AppCompatImageView;

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;

import java.util.List;

public class GalnenorStickerBitmap extends AppCompatImageView {

    Context context;
    GalnenorStickerView galnenorStickerView;
    private short width, height;
    Paint shaerPaint = new Paint();
    Boolean showborder = false;
    /**
     * This paint is reused by every step and every call, and its settings carry over between them.
     * Each pass therefore sets the xfermode, mask filter and colour it depends on before drawing.
     */
    Paint calipaint = new Paint();
    Paint useless = new Paint();

    public GalnenorStickerBitmap(Context context, GalnenorStickerView galnenorStickerView) {
        super(context);
        this.context = context;
    }


    /**
     * The method is synchronized because calls share calipaint and the galnenorStickerView field.
     * The holder supplies only calligraphy and erases. The image, size and colour come from the
     * arguments.
     */
    public synchronized Bitmap stickerviewTostickerbitmap(Shader shader, GalnenorStickerView _holder, Bitmap bitmap, int stickerW, int stickerH, float baseScale, int stickerCol) {
        galnenorStickerView = new GalnenorStickerView(context, baseScale);
        galnenorStickerView.setImageBitmap(bitmap);
        galnenorStickerView.setGalnenorSize(stickerW, stickerH);
        galnenorStickerView.setColorFilter(stickerCol);
        galnenorStickerView.setShader(shader);
        galnenorStickerView.invalidate();
        // The size check runs after the view is already configured. Callers must handle a null
        // result for zero or negative sizes.
        if (stickerW <= 0 || stickerH <= 0)
            return null;
        // The output has exactly the requested size, with no extra margin.
        Bitmap output = Bitmap.createBitmap(stickerW, stickerH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);
        galnenorStickerView.layout(0, 0, stickerW, stickerH);
        galnenorStickerView.draw(c);

        List<EraseModel> paths = _holder.getErases();
        List<LayersAndCalligs> calli = _holder.getCalligs();
        if (calli != null) {
            if (this.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);
            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);

            // each layer is drawn on its own bitmap, then composited onto the output
            for (LayersAndCalligs layersAndCalligs : calli) {
                Bitmap bitmap2 = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas layerCanvas = new Canvas(bitmap2);
                // This ends as the alpha of the layer's last entry and is applied to the whole
                // layer. An empty layer keeps 255 and adds nothing.
                int alp = 255;
                for (Calligraphy pa : layersAndCalligs.getCalligraphy()) {
                    if (pa.blur > 0)
                        calipaint.setMaskFilter(new BlurMaskFilter(pa.blur * (baseScale), BlurMaskFilter.Blur.NORMAL));
                    else {
                        calipaint.setMaskFilter(null);
                    }
                    alp = pa.alpha;
                    // A non-zero square flag makes the entry clear what earlier entries drew in
                    // the same layer.
                    if (pa.square == 0)
                        calipaint.setXfermode(null);
                    else
                        calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    calipaint.setColor(pa.color);
                    Path roundedSquareRhomb = this.ovalrect(pa.x * (baseScale), pa.y * (baseScale), pa.z * (baseScale), pa.w * (baseScale), pa.roundness * (baseScale), pa.roundness * (baseScale));
                    // Only positive angles rotate the outline, about the centre of its exact
                    // bounds.
                    if (pa.rotate > 0) {
                        Matrix matrix = new Matrix();
                        RectF rectF = new RectF();
                        roundedSquareRhomb.computeBounds(rectF, true);
                        matrix.postRotate(pa.rotate, rectF.centerX(), rectF.centerY());
                        roundedSquareRhomb.transform(matrix);
                        matrix.reset();
                    }

                    layerCanvas.drawPath(roundedSquareRhomb, calipaint);
                }
                // With SRC_ATOP, layer pixels land only where the sticker already has content, so
                // strokes are clipped to it. For example, entries with alphas 200 then 90
                // composite the whole layer at 90.
                calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                calipaint.setMaskFilter(null);
                calipaint.setAlpha(alp);
                c.drawBitmap(bitmap2, 0, 0, calipaint);
            }
        }

        if (paths != null) {
            // With CLEAR, every covered pixel becomes fully transparent, whatever the colour or
            // alpha.
            calipaint.setAlpha(0);
            calipaint.setColor(Color.TRANSPARENT);
            calipaint.setStrokeJoin(Paint.Join.ROUND);
            calipaint.setStrokeCap(Paint.Cap.ROUND);
            calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            calipaint.setFilterBitmap(true);
            calipaint.setDither(true);
            calipaint.setAntiAlias(true);

            for (EraseModel pa : paths) {

                if (pa.blur > 0)
                    calipaint.setMaskFilter(new BlurMaskFilter(pa.blur * (baseScale), BlurMaskFilter.Blur.NORMAL));
                else {
                    calipaint.setMaskFilter(null); //default
                }
                Path roundedSquareRhomb = this.ovalrect(pa.x * (baseScale), pa.y * (baseScale), pa.z * (baseScale), pa.w * (baseScale), pa.roundness * (baseScale), pa.roundness * (baseScale));

                // For erase entries, the square value is used as the rotation angle.
                if (pa.square > 0) {
                    Matrix matrix = new Matrix();
                    RectF rectF = new RectF();
                    roundedSquareRhomb.computeBounds(rectF, true);
                    matrix.postRotate(pa.square, rectF.centerX(), rectF.centerY());
                    roundedSquareRhomb.transform(matrix);
                    matrix.reset();
                }
                // When srcIn is set, the fill type is forced to inverse so the area outside the
                // outline is cleared. Otherwise it is forced to normal so only the inside is
                // cleared.
                if (pa.srcIn && !roundedSquareRhomb.isInverseFillType())
                    roundedSquareRhomb.toggleInverseFillType();
                else if (!pa.srcIn && roundedSquareRhomb.isInverseFillType())
                    roundedSquareRhomb.toggleInverseFillType();
                c.drawPath(roundedSquareRhomb, calipaint);


            }
        }
        return output;

    }


    /**
     * Builds a closed ellipse inscribed in the box from (a, b) to (c, d).
     */
    private Path ovalrect(float a, float b, float c, float d) {
        RectF oval = new RectF(a, b, c, d);
        Path cir = new Path();
        cir.addArc(oval, 0, 360);
        return cir;
    }


    /**
     * Builds a rounded rectangle from left a, top b, right c and bottom d, with horizontal radius
     * e and vertical radius f. Negative radii are treated as 0. dopple is always 0 and marks the
     * axis that stays still in each relative move.
     */
    private Path ovalrect(float a, float b, float c, float d, float e, float f) {
        float dopple = 0;
        Path cir = new Path();
        float tmpr;
        float tmpb;
        if (e < 0) {
            e = 0;
        }

        if (f < 0) {
            f = 0;
        }

        tmpr =
                c - a;
        tmpb =
                d - b;

        // A box of 80x40 with e 50 and f 25 exceeds half on both sides and so yields the ellipse.
        // With e 10 and f 25, only f is clamped, to 20.
        if (e > tmpr / 2 && f > tmpb / 2) {
            cir = ovalrect(a, b, c, d);
            cir.close();
            return cir;
        } else {
            if (e > tmpr / 2) {
                e = tmpr / 2;
            }

            if (f > tmpb / 2) {
                f = tmpb / 2;
            }
        }

        // These are the straight edge lengths between corners. For example, an 80x40 box with e =
        // f = 10 gives pd 60 and od 20, and a radius clamped to half makes its edge 0.
        float pd = tmpr - (2 * e);
        float od = tmpb - (2 * f);
        // The path starts at (c, b + f) and runs over the top, down the left side, along the
        // bottom and back up the right side. Each corner is a quadratic curve controlled at the
        // true corner point.
        cir.moveTo(c, b + f);
        cir.rQuadTo(dopple, -f, -e, -f);
        cir.rLineTo(-pd, dopple);
        cir.rQuadTo(-e, dopple, -e, f);
        cir.rLineTo(dopple, od);
        cir.rQuadTo(dopple, f, e, f);
        cir.rLineTo(pd, dopple);
        cir.rQuadTo(e, dopple, e, -f);
        cir.rLineTo(dopple, -od);
        cir.close();
        return cir;
    }


}

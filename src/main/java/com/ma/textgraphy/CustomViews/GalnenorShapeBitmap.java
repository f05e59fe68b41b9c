/*
 * Renders a sticker item to an ARGB_8888 bitmap. A fresh GalnenorStickerView gets the given image,
 * size, colour filter and shader, and is drawn onto the output. The holder's calligraphy layers
 * are then composited over it, and finally its erase entries clear pixels. Both passes reuse one
 * shared Paint and build outlines with the ovalrect helpers. Every stored coordinate, radius and
 * blur is multiplied by baseScale.
 */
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

import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;

import java.util.List;

public class GalnenorShapeBitmap extends View {

    Context context;
    GalnenorShapeView galnenorStickerView;
    private short width, height;
    Paint shaerPaint = new Paint();
    Boolean showborder = false;
    Paint calipaint = new Paint();
    Paint useless = new Paint();

    public GalnenorShapeBitmap(Context context, GalnenorShapeView galnenorShapeView) {
        super(context);
        this.context = context;
    }


    public synchronized Bitmap shapeviewToshapebitmap(Shader shader, GalnenorShapeView _holder, int shapeW, int shapeH, int shapeType, int shapeColor, boolean doesfill, float baseScale, float increaseSizeH, float increaseSizeW) {
        galnenorStickerView = new GalnenorShapeView(context, (short) shapeW, (short) shapeH, (byte) shapeType, shapeColor, doesfill, baseScale);
        galnenorStickerView.setStroke_width(_holder.getStroke_width());
        galnenorStickerView.setRound_radius(_holder.getRound_radius());
        galnenorStickerView.setDashed(_holder.isDashed());
        galnenorStickerView.setShader(shader);
        galnenorStickerView.setGalnenorAlpha(255);
        galnenorStickerView.invalidate();
        if (shapeW + increaseSizeW <= 0 || shapeH + increaseSizeH <= 0)
            return null;
        int of = (int) increaseSizeW;
        int of2 = (int) increaseSizeH;
        Bitmap output = Bitmap.createBitmap(shapeW + of, shapeH + of2, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);
        galnenorStickerView.layout(0, 0, shapeW + of, shapeH + of2);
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
                Bitmap bitmap = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas layerCanvas = new Canvas(bitmap);
                int alp = 255;
                for (Calligraphy pa : layersAndCalligs.getCalligraphy()) {
                    if (pa.blur > 0)
                        calipaint.setMaskFilter(new BlurMaskFilter(pa.blur * (baseScale), BlurMaskFilter.Blur.NORMAL));
                    else {
                        calipaint.setMaskFilter(null);
                    }
                    alp = pa.alpha;
                    if (pa.square == 0)
                        calipaint.setXfermode(null);
                    else
                        calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    calipaint.setColor(pa.color);
                    Path roundedSquareRhomb = this.ovalrect(pa.x * (baseScale), pa.y * (baseScale), pa.z * (baseScale), pa.w * (baseScale), pa.roundness * (baseScale), pa.roundness * (baseScale));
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
                calipaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                calipaint.setMaskFilter(null);
                calipaint.setAlpha(alp);
                c.drawBitmap(bitmap, 0, 0, calipaint);
            }
        }

        if (paths != null) {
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

                if (pa.square > 0) {
                    Matrix matrix = new Matrix();
                    RectF rectF = new RectF();
                    roundedSquareRhomb.computeBounds(rectF, true);
                    matrix.postRotate(pa.square, rectF.centerX(), rectF.centerY());
                    roundedSquareRhomb.transform(matrix);
                    matrix.reset();
                }
                if (pa.srcIn && !roundedSquareRhomb.isInverseFillType())
                    roundedSquareRhomb.toggleInverseFillType();
                else if (!pa.srcIn && roundedSquareRhomb.isInverseFillType())
                    roundedSquareRhomb.toggleInverseFillType();
                c.drawPath(roundedSquareRhomb, calipaint);


            }
        }
        return output;

    }


    private Path ovalrect(float a, float b, float c, float d) {
        RectF oval = new RectF(a, b, c, d);
        Path cir = new Path();
        cir.addArc(oval, 0, 360);
        return cir;
    }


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

        float pd = tmpr - (2 * e);
        float od = tmpb - (2 * f);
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

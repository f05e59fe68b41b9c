package galnenor.design.ui.layers.bitmap

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.core.graphics.createBitmap

import galnenor.filters.filters.blur.NativeBlur

class BlurShadowBitmapStrategy : BitmapBorderStrategy {
    private suspend fun createStrokeFast(
        src: Bitmap,
        strokeColor: Int,
        strokeWidth: Int,
    ): Bitmap {
        // The output is padded by strokeWidth on every side, e.g. a 100x50 source with width 8
        // gives 116x66.
        val width = src.width + strokeWidth * 2
        val height = src.height + strokeWidth * 2

        // 1. کانال آلفا را استخراج کنید
        val alphaBitmap = src.extractAlpha()

        val paint2 =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isFilterBitmap = true
                isDither = true
                isAntiAlias = true
                maskFilter =
                    BlurMaskFilter(
                        1f,
                        BlurMaskFilter.Blur.NORMAL,
                    )
            }
        // ALPHA_8 holds only the mask. It is drawn at offset strokeWidth so it sits inside the
        // padding.
        val tempBitmap = createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val tempCanvas = Canvas(tempBitmap)
        // 2. ماسک بیت‌مپ آلفا را روی بوم جدید رسم کنید
        tempCanvas.drawBitmap(alphaBitmap, strokeWidth.toFloat(), strokeWidth.toFloat(), paint2)
        // The extracted alpha is not used after this draw.
        alphaBitmap.recycle() // آلفا را آزاد کنید
        // 3. یک بیت‌مپ جدید برای رنگی کردن ماسک ایجاد کنید
        val finalBitmap = createBitmap(width, height)

        val canvas = Canvas(finalBitmap)
        // 4. بوم تخصصی را با رنگ پر کنید
        canvas.drawColor(strokeColor)

        // 5. پینت تخصصی را روی بوم اضافه کنید و به آن یک حالت ترکیبی بدهید.
        // حالت DstIn فقط ناحیه مشترک بین پیکسل‌های مقصد (بوم‌نقاشی) و منبع (ماسک آلفا)
        // را باقی می‌گذارد.
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                isFilterBitmap = true
                isDither = true
                isAntiAlias = true
                // Alpha is multiplied by 255 and clamped, so any mask pixel with alpha of 1 or
                // more becomes fully opaque. Pixels reached by the 1px blur above are therefore
                // kept by DST_IN.
                val colorMatrixRed =
                    ColorMatrix(
                        floatArrayOf(
                            // RED to RED
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            255f,
                            0f,
                        ),
                    )
                colorFilter = ColorMatrixColorFilter(colorMatrixRed)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
        canvas.drawBitmap(tempBitmap, 0f, 0f, paint)

        // The mask is not needed once it has been composited into finalBitmap.
        tempBitmap.recycle() // ماسک موقت را آزاد کنید
        // The padding gives the blur room to spread. A zero width skips the blur and returns the
        // hard silhouette.
        return if (strokeWidth > 0) {
            NativeBlur.transform(finalBitmap, strokeWidth)
        } else {
            finalBitmap
        }
    }

    /**
     * A fully transparent color returns null without allocating any bitmap.
     */
    override suspend fun getBorderBitmap(
        bitmap: Bitmap,
        color: Int,
        size: Int,
    ): Bitmap? {
        // The alpha is the top byte of the ARGB int; e.g. 0x80FF0000 gives 128. The mask drops the
        // sign bits from shr.
        val alpha = (color shr 24) and 0xFF
        if (alpha == 0) return null // 0 means transparent
        return createStrokeFast(bitmap, color, size)
    }
}

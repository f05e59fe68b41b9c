package com.ma.textgraphy.view.customViews

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.ma.textgraphy.view.customViews.base.ElevationImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The older versions' own views size and draw themselves for what they are given. */
@RunWith(RobolectricTestRunner::class)
class OldCustomViewsTest {

    @Test
    fun theRectangleLayoutKeepsTheHeightOfANarrowSlot() {
        val layout = Mostatillayout(RuntimeEnvironment.getApplication())
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        assertEquals(listOf(400, 200), listOf(layout.measuredWidth, layout.measuredHeight))
    }

    @Test
    fun aResizedStickersShadowIsRebuiltWhenTheSameShadowIsSetAgain() {
        val widths = mutableListOf<Int>()
        val sticker = ElevationImageView(RuntimeEnvironment.getApplication())
        // The shadow's source is the drawable drawn on a bitmap as wide as the view and its blur.
        sticker.setImageDrawable(object : ColorDrawable(Color.RED) {
            override fun draw(canvas: Canvas) { widths += canvas.width }
        })
        sticker.setGalnenorSize(100, 100)
        sticker.setShadow(Color.BLACK, 2, 2, 5)
        sticker.layout(0, 0, 100, 100)
        sticker.setGalnenorSize(200, 200)
        sticker.setShadow(Color.BLACK, 2, 2, 5)
        sticker.layout(0, 0, 200, 200)
        assertEquals(200 + 2 * 5, widths.last())
    }

    /** The bitmaps (stroke, shadow) the sticker draws once its builds have had [ms] to end; stops at the first one drawn. */
    private fun bitmapsDrawnWithin(sticker: ElevationImageView, ms: Long): List<Int> {
        val widths = mutableListOf<Int>()
        val end = System.currentTimeMillis() + ms
        while (widths.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            sticker.draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
                override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { widths += bitmap.width }
            })
        }
        return widths
    }

    @Test
    fun aStrokeRemovedWhileTheOldStrokeIsStillBuildingStaysRemoved() {
        val sticker = ElevationImageView(RuntimeEnvironment.getApplication())
        sticker.setImageDrawable(ColorDrawable(Color.RED))
        sticker.setGalnenorSize(1000, 1000)
        sticker.setStroke(100, Color.BLACK)
        sticker.layout(0, 0, 1200, 1200)
        // A wide stroke on a large sticker takes most of a second to build; past the 20 ms between
        // two rebuilds it is removed.
        Thread.sleep(30)
        sticker.setStroke(0, Color.BLACK)
        sticker.layout(0, 0, 1000, 1000)
        assertEquals(emptyList<Int>(), bitmapsDrawnWithin(sticker, 3_000))
    }

    @Test
    fun aShadowRemovedWhileTheOldShadowIsStillBuildingStaysRemoved() {
        val sticker = ElevationImageView(RuntimeEnvironment.getApplication())
        sticker.setImageDrawable(ColorDrawable(Color.RED))
        sticker.setGalnenorSize(1600, 1600)
        sticker.setShadow(Color.BLACK, 0, 0, 100)
        sticker.layout(0, 0, 1800, 1800)
        Thread.sleep(30)
        sticker.setShadow(Color.BLACK, 0, 0, 0)
        sticker.layout(0, 0, 1600, 1600)
        assertEquals(emptyList<Int>(), bitmapsDrawnWithin(sticker, 3_000))
    }

    @Test
    fun aStrokeChangedWithin20msOfTheLastBuildIsBuiltOnceTheyHavePassed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sticker = ElevationImageView(activity)
        activity.setContentView(sticker)
        sticker.setImageDrawable(ColorDrawable(Color.RED))
        sticker.setGalnenorSize(100, 100)
        // Each change lays the sticker out again on the next frame; the second is built at once,
        // the third comes within 20 ms of it.
        for (width in listOf(5, 8, 10)) {
            if (width == 8) Thread.sleep(30)
            sticker.setStroke(width, Color.BLACK)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        Thread.sleep(500)
        assertEquals(listOf(100 + 2 * 10), bitmapsDrawnWithin(sticker, 3_000))
    }

    @Test
    fun aRestoredTextStyleKeepsEachOfItsFlags() {
        val text = GalnenorTextView(RuntimeEnvironment.getApplication())
        // One digit a flag: ones bold, tens italic, hundreds underline, thousands strike-through.
        val restored = listOf(101, 1011).map { text.setGalnenorTypefaceStyleDirect(it); text.galnenorTypefaceStyle }
        assertEquals(listOf(101, 1011), restored)
    }
}

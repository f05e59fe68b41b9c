package com.ma.textgraphy.view.customViews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.ma.textgraphy.view.customViews.base.ElevationImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}

package com.ma.textgraphy.view.customViews

import android.view.View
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

}

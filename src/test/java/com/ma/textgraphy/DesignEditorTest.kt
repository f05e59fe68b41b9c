package com.ma.textgraphy

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The first version's design editor and its drawing screen open and save what is made in them. */
@RunWith(RobolectricTestRunner::class)
class DesignEditorTest {

    @Before
    fun storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** Runs the main looper until the background save has called back. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun paintSavesTheDrawingAndReturnsItsName() {
        val paint = Robolectric.buildActivity(PaintActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val canvas = paint.findViewById<View>(R.id.draw_view)
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f))
            canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, at, 0))

        paint.findViewById<View>(R.id.toolbar_save).performClick()
        idleUntil { paint.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(paint).resultCode)
        val name = shadowOf(paint).resultIntent.getStringExtra("paintsrc")!!
        val folder = File(Environment.getExternalStorageDirectory().absolutePath + paint.getString(R.string.direim), paint.getString(R.string.paint))
        assertTrue(File(folder, name).length() > 0)
    }
}

package com.ma.textgraphy.Fragmentation.design

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ma.textgraphy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older design editor's tool fragments open: each one, made as the editor makes it, is added to
 * an activity and shows its layout.
 */
@RunWith(RobolectricTestRunner::class)
class DesignToolFragmentsTest {

    @Test
    fun eachToolFragmentShowsItsLayout() {
        val tools: List<Fragment> = listOf(
            CalligraphyFragment.newInstance(R.layout.bottomsheet_calligraphy, 10, 0, 0),
            EraserFragment.newInstance(0, 100),
            EyedropFragment.newInstance(R.layout.bottomsheet_move_views, 1),
            GallerySelectorFragment.newInstance(0, 100),
            GradientFragment.newInstance(0, 100, listOf(0xFF000000.toInt(), 0xFFFFFFFF.toInt())),
            GridLinesFragment.newInstance(true, false, 3),
            HighQualityFragment.newInstance(0, 100),
            JamedadiPhotosFragment.newInstance(0, 0, 0),
            LayersFragment.newInstance(),
            NewShapeFragment.newInstance(0, 100),
            NewStickerFragment.newInstance(100, false),
            PaintingFragment.newInstance(320, 240, 0),
            SavePhotoFragment.newInstance(false, 0),
            TextAlignFragment.newInstance(R.layout.bottomsheet_text_size, android.view.Gravity.CENTER),
            TextAlphaFragment.newInstance(R.layout.bottomsheet_text_size, 100),
            TextBlurnessFragment.newInstance(R.layout.bottomsheet_blur, 0),
            TextEmbossFragment.newInstance(100, 10, 10),
            TextFormatFragment.newInstance(),
            TextFrameFragment.newInstance(R.layout.bottomsheet_text_size, 10, 100, false),
            TextLineHeightFragment.newInstance(R.layout.bottomsheet_text_size, 10),
            TextSizeFragment.newInstance(R.layout.bottomsheet_text_size, 40),
        )
        val failures = tools.mapNotNull { tool ->
            runCatching {
                val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
                controller.get().setTheme(R.style.GalnenorTheme_AppTheme)
                val activity = controller.setup().get()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tool).commitNow()
                check(tool.isResumed && tool.view?.isShown == true) { "not shown" }
            }.exceptionOrNull()?.let { e -> "${tool.javaClass.simpleName}: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

package com.ma.textgraphy.Fragmentation.design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Enums.Buttons
import com.ma.textgraphy.R
import com.ma.textgraphy.data.models.LatestTextColorGradient
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView
import com.ma.textgraphy.view.customViews.GalnenorEditText
import com.ma.textgraphy.view.customViews.GalnenorTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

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
            JamedadiStickersFragment.newInstance(R.layout.bottomsheet_color_header, 14, 1),
            LayersFragment.newInstance(),
            MaskFragment.newInstance(),
            NewShapeFragment.newInstance(0, 100),
            NewStickerFragment.newInstance(100, false),
            PaintingFragment.newInstance(320, 240, 0),
            SavePhotoFragment.newInstance(false, 0),
            TextAlignFragment.newInstance(R.layout.bottomsheet_text_size, android.view.Gravity.CENTER),
            TextAlphaFragment.newInstance(R.layout.bottomsheet_text_size, 100),
            TextBlurnessFragment.newInstance(R.layout.bottomsheet_blur, 0),
            TextColorFlowerFragment.newInstance(R.layout.bottomsheet_color_header, 0xFFFFFFFF.toInt()),
            TextColorFooterFragment.newInstance(R.layout.bottomsheet_color_footer, 0xFF3366CC.toInt(), null),
            TextEmbossFragment.newInstance(100, 10, 10),
            TextFontFragment.newInstance(0, 0, 0, "0"),
            TextFormatFragment.newInstance(),
            TextFrameFragment.newInstance(R.layout.bottomsheet_text_size, 10, 100, false),
            TextLineHeightFragment.newInstance(R.layout.bottomsheet_text_size, 10),
            TextSizeFragment.newInstance(R.layout.bottomsheet_text_size, 40),
            TextureOnlineFragment.newInstance(400),
            ViewMoveFragment.newInstance(R.layout.bottomsheet_move_views, 0f, 0f),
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

    @Test
    fun colourWheelHandsOnTheTappedColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val flower = TextColorFlowerFragment.newInstance(R.layout.bottomsheet_color_header, 0xFFFFFFFF.toInt())
        val picked = mutableListOf<Int>()
        flower.setListener { picked += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flower).commitNow()
        val wheel = flower.requireView().findViewById<ColorPickerView>(R.id.clpk)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 300, 200)
        wheel.draw(Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)))
        // The outer ring's first circle lies right of the middle, at hue 0 and full saturation:
        // the wheel is 200 wide, its rings reach 100 * (1 - 1.6 / 10) = 84 from the middle.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f + 84f, 100f, 0))
        assertEquals(listOf(0xFFFF0000.toInt()), picked)
    }

    private fun <T : Fragment> show(tool: T): T {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.GalnenorTheme_AppTheme)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, tool).commitNow()
        return tool
    }

    @Test
    fun highQualityChoiceAfterTheSheetIsReleasedOnlyHidesTheOptions() {
        // The editor releases a sheet before its removal runs, so a tap can still reach it.
        val sheet = show(HighQualityFragment.newInstance(0, 100))
        sheet.releaseMemory()
        sheet.requireView().findViewById<View>(R.id.bor).performClick()
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.holdere).visibility)
    }

    @Test
    fun photoFilterOpensAfterAnotherSheetReleasedTheSharedFile() {
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val sheet = PhotoFilterFragment.newInstance(photo)
        PhotoFilterFragment.newInstance(photo).releaseMemory()
        assertEquals(true, show(sheet).view?.isShown)
    }

    @Test
    fun photoFilterSheetTakesATextSize() {
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        show(PhotoFilterFragment.newInstance(photo)).setTextSize(10)
    }

    @Test
    fun quotesSheetTakesATextSize() {
        show(ChekameFragment.newInstance(0)).setTextSize(10)
    }

    @Test
    fun layersPanelTakesATextSize() {
        show(LayersFragment.newInstance()).setTextSize(10)
    }

    @Test
    fun embossSheetReportsTheTextsBlurAndDepthUnswapped() {
        val reported = mutableListOf<List<Int>>()
        val sheet = TextEmbossFragment.newInstance(100, 5, 20)
        sheet.setListener(object : TextEmbossFragment.EmbossChangedListener {
            override fun onEmbossChangedListener(ambient: Int, blur: Int, z: Int) { reported += listOf(ambient, blur, z) }
            override fun onSaveEmbossChangedListener(ambient: Int, blur: Int, z: Int, x: Float, y: Float) {}
        })
        val ambient = show(sheet).requireView().findViewById<SeekBar>(R.id.ambient_seekbar)
        shadowOf(ambient).onSeekBarChangeListener.onStartTrackingTouch(ambient)
        ambient.progress = 50
        assertEquals(listOf(listOf(50, 5, 20)), reported)
    }

    @Test
    fun lineHeightSheetShowsTheTextsLineHeight() {
        val sheet = show(TextLineHeightFragment.newInstance(R.layout.bottomsheet_text_size, 30))
        assertEquals("30", sheet.requireView().findViewById<TextView>(R.id.textView2).text.toString())
    }

    @Test
    fun lineHeightSheetShowsTheLineHeightTheEditorLoads() {
        // The editor loads the newly selected text's line height while the sheet is open.
        val sheet = show(TextLineHeightFragment.newInstance(R.layout.bottomsheet_text_size, 30))
        sheet.setLineHeight(-15)
        assertEquals("-15", sheet.requireView().findViewById<TextView>(R.id.textView2).text.toString())
    }

    @Test
    fun sizeSheetShowsTheSizeTheEditorLoads() {
        // The editor loads the newly selected text's size while the sheet is open.
        val sheet = show(TextSizeFragment.newInstance(R.layout.bottomsheet_text_size, 40))
        sheet.updateData(listOf(60))
        assertEquals("60", sheet.requireView().findViewById<TextView>(R.id.textView2).text.toString())
    }

    @Test
    fun sizeMinusAtTheMinimumStaysAtOne() {
        val sizes = mutableListOf<Int>()
        val sheet = TextSizeFragment.newInstance(R.layout.bottomsheet_text_size, 1)
        sheet.setListener { size, _, _ -> sizes.add(size) }
        show(sheet).requireView().findViewById<View>(R.id.minus).performClick()
        assertEquals(listOf(1), sizes)
        assertEquals("1", sheet.requireView().findViewById<TextView>(R.id.textView2).text.toString())
    }

    @Test
    fun frameMinusAtTheMinimumStaysAtTen() {
        val sizes = mutableListOf<Int>()
        val sheet = TextFrameFragment.newInstance(R.layout.bottomsheet_text_size, 10, 100, false)
        sheet.setListener(object : TextFrameFragment.FrameChangedListener {
            override fun onFrameChangedListener(size: Int) { sizes += size }
            override fun onSaveFrameChangedListener(size: Int, isWrap: Boolean) {}
        })
        show(sheet).requireView().findViewById<View>(R.id.minus).performClick()
        assertEquals(listOf(10), sizes)
        assertEquals("10", sheet.requireView().findViewById<TextView>(R.id.textView2).text.toString())
    }

    @Test
    fun theFontSearchFieldTakesTheKeyboard() {
        val fonts = show(TextFontFragment.newInstance(0, 0, 0, "0"))
        // The layout gives the field no input type; an input type of none opens no keyboard.
        assertTrue(fonts.requireView().findViewById<GalnenorEditText>(R.id.searchfilter).editText.onCheckIsTextEditor())
    }

    @Test
    fun selectedLayersStaySelectedWhenTheLayersListIsRedrawn() {
        val panel = show(LayersFragment.newInstance())
        val texts = List(2) { GalnenorTextView(panel.requireActivity()).apply { text = "Layer $it"; showborder() } }
        // As the editor does, a ticked box shows the layer's border and a cleared one hides it.
        panel.setListener(object : LayersFragment.LayersActionListener {
            override fun onLayerSelectionChanged(view: View, isChecked: Boolean) =
                if (isChecked) (view as GalnenorTextView).showborder() else (view as GalnenorTextView).hideborder()
            override fun onLayerChoosed(v: View) {}
            override fun onLayerPositionChanged(view: View, from: Int, to: Int) {}
            override fun onLayerHide(view: View) {}
            override fun onLayerRemove(view: View) {}
            override fun onAllLayers(isEveryonesVisible: Boolean) {}
            override fun onToast(massage: String?, btn: Buttons?) {}
        })
        panel.initLayers(texts.toMutableList<View>(), false)
        val list = panel.requireView().findViewById<RecyclerView>(R.id.conversation)
        repeat(2) {
            if (it > 0) list.adapter!!.notifyDataSetChanged()
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 1000)
        }
        assertEquals(listOf(true, true), texts.map { it.isBorderShowing })
    }

    @Test
    fun gradientWidthThatFitsTheNewItemsRangeIsKept() {
        val sheet = show(GradientFragment.newInstance(0, 100, listOf(0xFF000000.toInt())))
        sheet.changeLatestValues(LatestTextColorGradient().apply { colors = mutableListOf(0xFF000000.toInt()) }, 500, 200)
        assertEquals(500, sheet.requireView().findViewById<SeekBar>(R.id.seekbar).progress)
    }

    @Test
    fun blurSetFromTheEditorReachesTheListenerWithItsStyle() {
        val reported = mutableListOf<List<Int>>()
        val sheet = show(TextBlurnessFragment.newInstance(R.layout.bottomsheet_blur, 10))
        sheet.setListener(object : TextBlurnessFragment.BlurChangedListener {
            override fun onBlurChangedListener(style: Int, value: Int) { reported += listOf(style, value) }
            override fun onSaveBlurChangedListener(style: Int, value: Int) {}
        })
        sheet.setTextBlur(40, 2)
        assertEquals(setOf(listOf(2, 40)), reported.toSet())
    }

    @Test
    fun textureWidthSetWhileTheSheetIsShownMovesTheBar() {
        val sheet = show(TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, 30))
        sheet.setTextureWidth(60)
        assertEquals(60, sheet.requireView().findViewById<SeekBar>(R.id.seeksi).progress)
    }
}

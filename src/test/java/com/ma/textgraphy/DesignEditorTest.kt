package com.ma.textgraphy

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.CustomViews.DrawView
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.Models.BackgroundDesign
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.view.customViews.GalnenorTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The first version's design editor and its drawing screen open and save what is made in them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Test
    fun editorAddsATextAndExportsThePicture() {
        // A device the server registered already: no Firebase token is asked for (the test starts no
        // FirebaseInitProvider).
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val design = Robolectric.buildActivity(DesignActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = design.findViewById<RecyclerView>(R.id.recyclerview_design)
        items.findViewHolderForLayoutPosition(0)!!.itemView.performClick()
        val newText = ShadowDialog.getLatestDialog()
        newText.findViewById<EditText>(R.id.editin).setText("Galnenor")
        newText.findViewById<View>(R.id.teedb).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        assertTrue((0 until frame.childCount).any { (frame.getChildAt(it) as? GalnenorTextView)?.text?.toString() == "Galnenor" })

        // The toolbar's save button takes the picture; its menu's save entry asks for the format.
        design.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save_item, 0)
        design.savere(frame.width, frame.height)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val folder = FileUtils.fileDirectory(Downloads.MAIN_PATH, design)
        val saved = { folder.listFiles { f -> f.name.startsWith("Negar_") }.orEmpty() }
        idleUntil { saved().isNotEmpty() }

        val picture = saved().single()
        assertTrue(picture.length() > 0)
        // The save panel shows where the picture went.
        idleUntil { design.findViewById<android.widget.TextView>(R.id.savedPath)?.text?.contains(picture.name) == true }
        assertTrue(design.findViewById<android.widget.TextView>(R.id.savedPath).text.contains(picture.name))
    }

    @Test
    fun pausingTheEditorSavesATextInTheDefaultFont() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val editor = Robolectric.buildActivity(DesignActivity::class.java).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        editor.get().findViewById<RecyclerView>(R.id.recyclerview_design).findViewHolderForLayoutPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.teedb).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The new text takes the default font, id 30; pausing saves the project with that font's file.
        editor.pause()
        val saved = org.json.JSONObject(com.ma.textgraphy.Functionary.UserSawAds(editor.get()).latestProject!!)
        assertEquals("farsifonts/Iransansbold.ttf", saved.getJSONArray("childs").getJSONObject(0).getString("textTypeface"))
    }

    @Test
    fun highQualityExportCropsAPortraitPhotoForAWideFrame() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val frame = ImageView(app).apply { layout(0, 0, 300, 200) }
        val background = BackgroundDesign().apply { setBitmap(photo) }
        val display = app.getSystemService(WindowManager::class.java).defaultDisplay
        assertNotNull(ExportHQF().getHQBitmap(app, DrawView(app, null), 300, frame, FrameLayout(app), 0, 200, 1f, background, display))
    }

    @Test
    fun theFormatPanelsUnderlineUnderlinesTheText() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val design = Robolectric.buildActivity(DesignActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        design.findViewById<RecyclerView>(R.id.recyclerview_design).findViewHolderForLayoutPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.teedb).performClick()
        // 100 is what the format panel's underline button sends for the selected text.
        design.onFormatChanged(100)
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        val text = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<GalnenorTextView>().single()
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, text.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG))
    }

    @Test
    fun aProjectsShapeTextureOutsideItsFolderIsNotLoaded() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val design = Robolectric.buildActivity(DesignActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val folder = FileUtils.fileDirectory(Downloads.H_PROJECTS, design)
        folder.resolve("river").mkdirs()
        File(folder.parentFile, "outside.png").outputStream().use { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        folder.resolve("river.mnp").writeText("""{"swidth":300,"sheight":300,"bgtype":0,"bgcolor":-1,"childs":[{"childtype":3,"shWidth":50,"shHeight":50,"shT":1,"shColor":-16777216,"shFilled":true,"shX":0,"shY":0,"shRotation":0,"shRotationX":0,"shRotationY":0,"shAlpha":1,"shlock":0,"shdava":1,"texture":"../../outside.png"}]}""")
        design.readFileEditMNP("river", false)
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        val shape = (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<com.ma.textgraphy.view.customViews.GalnenorShapeView>().single()
        assertEquals(null, shape.getTag(R.id.texture))
    }

    @Test
    fun aProjectsShapeIsStillThereOnceTheEditorIsRecreated() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val controller = Robolectric.buildActivity(DesignActivity::class.java).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val folder = FileUtils.fileDirectory(Downloads.H_PROJECTS, controller.get()).apply { mkdirs() }
        folder.resolve("river.mnp").writeText("""{"swidth":300,"sheight":300,"bgtype":0,"bgcolor":-1,"childs":[{"childtype":3,"shWidth":50,"shHeight":50,"shT":1,"shColor":-16777216,"shFilled":true,"shX":0,"shY":0,"shRotation":0,"shRotationX":0,"shRotationY":0,"shAlpha":1,"shlock":0,"shdava":1}]}""")
        controller.get().readFileEditMNP("river", false)

        // As on a screen turn: the state is saved, the editor destroyed and made again from it.
        val design = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        assertEquals(1, (0 until frame.childCount).count { frame.getChildAt(it) is com.ma.textgraphy.view.customViews.GalnenorShapeView })
    }

    @Test
    fun aLayerMovedInTheLayersPanelGoesBackOnUndo() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val design = Robolectric.buildActivity(DesignActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        for (word in listOf("First", "Second")) {
            design.findViewById<RecyclerView>(R.id.recyclerview_design).findViewHolderForLayoutPosition(0)!!.itemView.performClick()
            val newText = ShadowDialog.getLatestDialog()
            newText.findViewById<EditText>(R.id.editin).setText(word)
            newText.findViewById<View>(R.id.teedb).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        val texts = { (0 until frame.childCount).mapNotNull { (frame.getChildAt(it) as? GalnenorTextView)?.text?.toString() } }
        // The panel lists the top layer first: "First" is moved from the list's second row to its first.
        design.onLayerPositionChanged(frame.getChildAt(2), 1, 0)
        assertEquals(listOf("Second", "First"), texts())
        design.findViewById<View>(R.id.undo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("First", "Second"), texts())
    }

    @Test
    fun aProjectTextsFontIsAppliedToAllTexts() {
        com.ma.textgraphy.helper.functionary.UserInfo(RuntimeEnvironment.getApplication()).setuserDeviceid(1)
        val design = Robolectric.buildActivity(DesignActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val font = File(design.cacheDir, "font.ttf")
        font.outputStream().use { out -> design.assets.open("farsifonts/Iransansbold.ttf").use { it.copyTo(out) } }
        val frame = design.findViewById<android.view.ViewGroup>(R.id.frug)
        // A project's font file that is gone gives its text the default font, id 30; one that is there, the file.
        for ((typeface, tag) in listOf(File(design.cacheDir, "gone.ttf").path to 30.toShort(), font.path to font.path)) {
            design.readFileAddText(org.json.JSONObject("""{"string":"Galnenor","textsize":30,"textTypeface":"$typeface","textTypefaceid":"$typeface","textlocked":0,"textrotation":0,"textrotationX":0,"textrotationY":0,"textColor":-16777216,"textgravity":17,"textDX":0,"textDY":0,"textscale":1}"""), 1.0, null)
            val text = frame.getChildAt(frame.childCount - 1)
            design.onLayerChoosed(text)
            design.onAllTypefaceChangedListener()
            assertEquals(tag, text.getTag(R.id.fontid))
        }
        // Undo gives each text back the font it had: the first text (after the canvas's photo and
        // drawing) its default font.
        design.findViewById<View>(R.id.undo).performClick()
        assertEquals(30.toShort(), frame.getChildAt(2).getTag(R.id.fontid))
    }
}

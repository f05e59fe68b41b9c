package com.ma.textgraphy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import galnenor.splash.presentation.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app as its users start it: `mvn test -Dtest=StartApp [-Dlink=https://app.example/vitrine]`.
 * Robolectric creates the manifest's GalnenorApplication; SplashActivity starts from the launcher
 * intent (or the deep link), the main looper runs, and each activity it opens is followed; the texts
 * every screen shows are printed and the screen is saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // A device creates the manifest's providers as the app starts; Robolectric when one is asked for.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.ma.textgraphy.com.squareup.picasso")!!.close()
        val link = System.getProperty("link")
        var intent: Intent? = if (link.isNullOrEmpty()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }.setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        var screen = 0
        while (intent != null && screen < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screenshot(activity.window.decorView, File("target/screen-$screen-${type.simpleName}-first.png"))
            // The app's timers and loads run on coroutine dispatchers in real time: the main
            // looper is run alongside them for a few seconds.
            repeat(50) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            val root = activity.window.decorView
            println("== ${type.name}")
            texts(root).forEach { println("  $it") }
            screenshot(root, File("target/screen-$screen-${type.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity
            screen++
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsTexts(it) }

    private fun screenshot(root: View, file: File) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }
}

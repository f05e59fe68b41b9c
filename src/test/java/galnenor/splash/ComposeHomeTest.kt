package galnenor.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import galnenor.settings.presentation.SettingsActivity
import galnenor.splash.presentation.ComposeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The Compose home: ComposeActivity goes from its logo to the home, and a home tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ComposeHomeTest {

    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun homeShowsAndATileOpensItsScreen() {
        // Frames come as the clock moves, as on a device; else the home's endless arrow animation keeps the looper busy.
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), ComposeActivity::class.java.name)
        val home = Robolectric.buildActivity(ComposeActivity::class.java, launch).setup().get()
        runLooper()
        val shown = nodes(composeRoot(home.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(listOf("Projects", "Vitrine", "Photos", "Settings").all { tile -> shown.any { text(it) == tile } })

        val settings = shown.first { text(it) == "Settings" }
        generateSequence(settings) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()

        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }
}

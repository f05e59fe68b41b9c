package galnenor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ma.textgraphy.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import galnenor.splash.presentation.SplashActivity

/** Every layout inflates through its ViewBinding, which finds each view it binds by id and type. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A Hilt activity of the app, for the layouts that host its fragments in a
        // FragmentContainerView
        val context = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .apply { setTheme(R.style.GalnenorTheme_AppTheme) }
        val inflater = LayoutInflater.from(context)
        val bindings = File("target/classes").walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .filter { it.startsWith("galnenor.") || it.startsWith("tools.matnnegar.") }
            .map { Class.forName(it) }
            .toList()
        assertTrue(bindings.isNotEmpty())
        val failures = bindings.mapNotNull { type ->
            runCatching {
                val parent = FrameLayout(context)
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { "${type.name}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

package com.ma.textgraphy

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ma.textgraphy.Enums.Downloads
import com.ma.textgraphy.helper.utils.FileUtils
import com.ma.textgraphy.ui.projects.Projects
import com.ma.textgraphy.ui.vitrine.VitrinActivity
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The older versions' projects: the saved projects listed, searched
 * and opened in the editor; the vitrine's tab, with none bought, leads to the vitrine.
 */
@RunWith(RobolectricTestRunner::class)
class OldProjectsTest {

    @Test
    fun projectsListsSearchesAndOpensOneAndTheEmptyVitrineTabLeadsToTheVitrine() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = FileUtils.fileDirectory(Downloads.H_PROJECTS, RuntimeEnvironment.getApplication())
        folder.mkdirs()
        folder.resolve("poem.galnenor").writeText("{}")
        folder.resolve("river.mnp").writeText("{}")
        val projects = Robolectric.buildActivity(Projects::class.java).setup().get()
        val list = projects.findViewById<RecyclerView>(R.id.recyct)
        projects.findViewById<EditText>(R.id.searchtext).setText("riv")
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("river", row.findViewById<TextView>(R.id.textview_proj_items).text.toString())
        row.performClick()
        val design = shadowOf(projects).nextStartedActivity
        assertEquals(DesignActivity::class.java.name, design.component!!.className)
        assertEquals("river", design.getStringExtra("projectnamemnp"))

        projects.findViewById<AnimatedBottomBar>(R.id.tabs).selectTabAt(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, projects.findViewById<View>(R.id.emptyAlert).visibility)
        projects.findViewById<View>(R.id.goToVitrine).performClick()
        assertEquals(VitrinActivity::class.java.name, shadowOf(projects).nextStartedActivity.component!!.className)
    }

    @Test
    fun projectsOpensWithTheStorageUnmounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        val projects = Robolectric.buildActivity(Projects::class.java).setup().get()
        assertEquals(null, projects.findViewById<RecyclerView>(R.id.recyct).adapter)
    }
}

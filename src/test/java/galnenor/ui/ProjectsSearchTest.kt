package galnenor.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract.Document
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import galnenor.domain.model.FileStorageDir
import galnenor.domain.util.SetFileStorageUseCase
import galnenor.domain.util.appSettings
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The projects list with a search typed: tapping or deleting the one match acts on that project,
 * not on the one at the same place in the whole list.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsSearchTest {

    /** The folder the user picked, as the device's documents provider shows it: writable. */
    class PickedFolderProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(projection!!.map {
                    when (it) {
                        Document.COLUMN_MIME_TYPE -> Document.MIME_TYPE_DIR
                        Document.COLUMN_FLAGS -> Document.FLAG_DIR_SUPPORTS_CREATE
                        else -> null
                    }
                })
            }

        override fun getType(uri: Uri) = Document.MIME_TYPE_DIR
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()
    private val projects by lazy { File(app.getExternalFilesDirs(null).first(), ".projects").apply { mkdirs() } }

    /**
     * Storage as a user leaves it who picked a folder and turned on fast access: projects live in
     * the app's own folder. The flags go first: the folder migration that the app's start may have
     * begun waits for a picked folder, and finds none until after they are set.
     */
    @Before
    fun pickFolderWithFastAccess() {
        app.getSharedPreferences("galnenor", Context.MODE_PRIVATE).edit()
            .putBoolean("IsMovingDirectoryEnabled", true).putBoolean("IsPhotoSegmentationDone", true).commit()
        Thread.sleep(500)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(PickedFolderProvider::class.java, "galnenor.test.documents")
        (appSettings as SetFileStorageUseCase).setFilesStorageDir(FileStorageDir("Picked", "content://galnenor.test.documents/tree/root"))
    }

    private fun runLooper() = repeat(20) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Two projects, alpha the newer (first in the list); opens the list and searches for beta. */
    private fun searchForBeta(extension: String): Pair<ProjectsActivity, View> {
        listOf("alpha" to 2_000_000L, "beta" to 1_000_000L).forEach { (name, time) ->
            File(projects, "$name.$extension").apply {
                ZipOutputStream(outputStream()).use { zip ->
                    zip.putNextEntry(ZipEntry("$name/$name.json"))
                    zip.write("{}".toByteArray())
                }
                setLastModified(time)
            }
        }
        val activity = Robolectric.buildActivity(ProjectsActivity::class.java).setup().get()
        runLooper()
        activity.findViewById<EditText>(galnenor.base.R.id.textToolbarEditTextView).setText("beta")
        runLooper()
        val list = activity.findViewById<RecyclerView>(galnenor.project.R.id.projectsRecyclerView)
        assertEquals(1, list.childCount)
        return activity to list.getChildAt(0)
    }

    @Test
    fun deletingTheSearchedProjectDeletesItAlone() {
        val (activity, row) = searchForBeta("mnp")
        row.findViewById<View>(galnenor.project.R.id.itemProjectRemove).performClick()
        runLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("DeleteProjectBottomSheet") as DialogFragment
        sheet.requireView().findViewById<View>(galnenor.project.R.id.deleteProjectDialogButton)
            .findViewById<View>(galnenor.base.R.id.widgetMaterialButton).performClick()
        runLooper()

        assertEquals(listOf("alpha.mnp"), projects.list()!!.sorted())
    }

    @Test
    fun addingTheSearchedSharedProjectUnpacksItAlone() {
        val (_, row) = searchForBeta("mnpz")
        row.findViewById<View>(galnenor.project.R.id.itemProjectAdd).performClick()
        runLooper()

        assertEquals(listOf("alpha.mnpz", "beta"), projects.list()!!.sorted())
    }
}

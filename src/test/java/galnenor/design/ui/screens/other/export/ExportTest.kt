package galnenor.design.ui.screens.other.export

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import galnenor.analytics.services.AnalyticsService
import galnenor.base.data.storage.PrefStorage
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageType
import galnenor.design.di.MementoModule
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.HQLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.screens.other.export.factory.ExportStrategyFactory
import galnenor.design.ui.screens.other.export.strategy.ExportPhotoConfig
import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy
import galnenor.design.ui.screens.other.export.strategy.ExportShareProjectStrategy
import galnenor.design.ui.screens.other.export.strategy.HighQualityExportStrategy
import galnenor.design.ui.screens.other.export.strategy.MidQualityExportStrategy
import galnenor.storage.manager.GalnenorStorageManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Which strategy an export takes, and the files each strategy writes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExportTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = MementoModule.provideJsonSerializer()

    // The app-specific folders are used once the files were moved there.
    private val storageManager = GalnenorStorageManager(
        context,
        PrefStorage("galnenor", context, json).apply {
            setData("IsMovingDirectoryEnabled", Boolean::class.javaObjectType, true)
            setData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, true)
        },
    )
    private val analytics = java.lang.reflect.Proxy.newProxyInstance(
        AnalyticsService::class.java.classLoader, arrayOf(AnalyticsService::class.java)
    ) { _, _, _ -> null } as AnalyticsService

    private val mid = MidQualityExportStrategy(storageManager, context)
    private val high = HighQualityExportStrategy(storageManager, context)
    private val shareProject = ExportShareProjectStrategy(storageManager, context, json)
    private val saveProject = ExportProjectStrategy(storageManager, json, analytics)
    private val factory = ExportStrategyFactory(mid, high, shareProject, saveProject)

    private val state = SavePhotoState("card", "card", GalnenorSize(20, 10))

    private fun config(format: PhotoFormat, customSize: GalnenorSize? = null, fraction: HQLayer.HighQuality? = null) = ExportPhotoConfig(
        name = "card",
        bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) },
        layers = listOf(BackgroundSerializationLayer(color = Color.YELLOW, width = 40, height = 20)),
        canvasSize = SerializableProject.SerializedSize(40, 20, 1f),
        gridOptions = SerializableProject.SerializedGridOptions(3, 3, false, Color.BLACK, false),
        format = format,
        highQualityFraction = fraction,
        customSize = customSize,
    )

    @Before
    fun putPublicFoldersOnExternalStorage() {
        // Robolectric keeps public folders apart from external storage (on a device they lie
        // inside it), and FileProvider keeps the roots it first saw, so one folder serves all tests.
        val external = File(System.getProperty("java.io.tmpdir"), "export-test").apply { deleteRecursively(); mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(external.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(external.toPath())
    }

    private fun artsFile(name: String): File? = runBlocking {
        storageManager.openMainStorage(Job(), StorageType.Photos) {
            it.openBaseDirectory(GalnenorDirectoryType.Arts)?.getFile(name)?.toFile()
        }
    }

    @Test
    fun savingAPhotoTakesHighQualityOnlyWhenAsked() {
        assertSame(high, factory.create(state.copy(isHighQuality = true)))
        assertSame(mid, factory.create(state))
    }

    @Test
    fun sharingAPhotoAlwaysTakesMidQuality() {
        assertSame(mid, factory.create(state.copy(shouldShareFile = true, isHighQuality = true)))
    }

    @Test
    fun aProjectIsSavedOrSharedAsAProject() {
        val project = state.copy(exportMethod = SavePhotoState.ExportMethod.SaveProject)
        assertSame(saveProject, factory.create(project))
        assertSame(shareProject, factory.create(project.copy(shouldShareFile = true)))
    }

    @Test
    fun everyFormatIsWrittenToArtsAtTheCustomSize() = runBlocking {
        PhotoFormat.entries.forEach { format ->
            assertTrue(format.name, mid.export(Job(), config(format, GalnenorSize(20, 10))).isSuccess)

            val written = artsFile("card.${format.extension}")!!.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            assertEquals(format.name, 20 to 10, written.width to written.height)
        }
    }

    @Test
    fun withoutACustomSizeThePhotoKeepsTheCanvasSize() = runBlocking {
        assertTrue(mid.export(Job(), config(PhotoFormat.PNG)).isSuccess)

        val written = artsFile("card.png")!!.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(40 to 20, written.width to written.height)
    }

    @Test
    fun highQualityRendersTheLayersAtTheChosenScale() = runBlocking {
        assertTrue(high.export(Job(), config(PhotoFormat.JPEG, fraction = HQLayer.HighQuality.H2X)).isSuccess)

        val written = artsFile("card.jpg")!!.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(80 to 40, written.width to written.height)
    }

    @Test
    fun aSharedProjectIsSavedAndSharedThroughTheFileProvider() = runBlocking {
        val uri = shareProject.export(Job(), config(PhotoFormat.PNG)).getOrThrow()

        assertEquals("content", uri.scheme)
        assertEquals("card.mp", uri.lastPathSegment)
        val saved = storageManager.openMainStorage(Job(), StorageType.MainFiles) {
            it.openBaseDirectory(GalnenorDirectoryType.Projects)?.getFile("card.mp")?.toFile()
        }!!.readText()
        assertEquals(Color.YELLOW, json.decodeFromString(SerializableProject.serializer(), saved).backgroundLayer.color)
    }

    @Test
    fun highQualityWithoutAFractionFailsAndWritesNothing() = runBlocking {
        assertTrue(high.export(Job(), config(PhotoFormat.PNG)).isFailure)
        assertEquals(null, artsFile("card.png"))
    }
}

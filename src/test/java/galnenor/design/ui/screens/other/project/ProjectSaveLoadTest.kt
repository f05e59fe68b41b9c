package galnenor.design.ui.screens.other.project

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.analytics.services.AnalyticsService
import galnenor.base.data.storage.PrefStorage
import galnenor.base.domain.model.PhotoFormat
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageType
import galnenor.design.di.MementoModule
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedAlignment
import galnenor.design.ui.layers.SerializedBrush
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.SerializedShadow
import galnenor.design.ui.layers.SerializedStroke
import galnenor.design.ui.layers.SerializedTextSize
import galnenor.design.ui.layers.SerializedTextStyles
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.design.ui.screens.other.export.strategy.ExportPhotoConfig
import galnenor.design.ui.screens.other.export.strategy.ExportProjectStrategy
import galnenor.design.ui.screens.other.project.loader.DefaultProjectLoaderFactory
import galnenor.storage.manager.GalnenorStorageManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A project saved by the export screen and loaded by the project loaders, current and legacy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProjectSaveLoadTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = MementoModule.provideJsonSerializer()
    private val storageManager = GalnenorStorageManager(
        context,
        PrefStorage("galnenor", context, json).apply {
            setData("IsMovingDirectoryEnabled", Boolean::class.javaObjectType, true)
            setData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, true)
        },
    )
    private val loaders = DefaultProjectLoaderFactory(context, json, storageManager)

    private val background = BackgroundSerializationLayer(color = Color.YELLOW, width = 40, height = 20)
    private val text = TextSerializationLayer(
        text = "salam",
        brush = SerializedBrush(Color.BLACK),
        erases = emptyList(),
        hatches = emptyList(),
        x = 3f,
        y = 4f,
        rotation = SerializedRotation(10f, 0f, 0f),
        isLocked = false,
        stroke = SerializedStroke(Color.RED, 4),
        isVisible = true,
        opacity = 80f,
        lineHeight = 12f,
        styles = SerializedTextStyles(emptyList()),
        alignment = SerializedAlignment(TextAlignment.Center),
        typeface = SerializedTypeface.Assets("fonts/main.ttf"),
        index = 1,
        size = SerializedTextSize(30f, SerializedTextSize.TextSizeUnit.Px),
        indexId = 1,
    )

    private fun <T> inProjects(action: suspend (GalnenorDirectory) -> T): T = runBlocking {
        storageManager.openMainStorage(Job(), StorageType.MainFiles) { action(it.openBaseDirectory(GalnenorDirectoryType.Projects)!!) }
    }

    private fun load(name: String, isLocal: Boolean = true): Result<SerializableProject> = inProjects { projects ->
        loaders.createProjectLoaderStrategy(ProjectLoaderData(name, isLocal), projects).load(projects.getFile(name)!!)
    }

    private fun writeProjectFile(name: String, content: String) = inProjects { projects ->
        projects.createFile(name, name.substringAfterLast('.')) { it.write(content.toByteArray()) }!!
    }

    @Test
    fun aSavedProjectLoadsBackWithItsLayers() = runBlocking {
        val grid = SerializableProject.SerializedGridOptions(4, 2, true, Color.GRAY, true)
        val saved = ExportProjectStrategy(storageManager, json, NoAnalytics).export(
            Job(),
            ExportPhotoConfig(
                name = "card",
                bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888),
                layers = listOf(background, text),
                canvasSize = SerializableProject.SerializedSize(40, 20, 2f),
                gridOptions = grid,
                format = PhotoFormat.PNG,
                highQualityFraction = null,
                customSize = null,
            ),
        )
        assertTrue(saved.isSuccess)

        val project = load("card.mp").getOrThrow()
        assertEquals(SerializableProject.SerializedSize(40, 20, 2f), project.canvasSize)
        assertEquals(grid, project.gridOptions)
        assertEquals(background, project.backgroundLayer)
        assertEquals(listOf(text), project.layers)
    }

    @Test
    fun aBrokenProjectFileFailsToLoad() {
        writeProjectFile("broken.mp", "{\"canvasSize\":")
        assertTrue(load("broken.mp").isFailure)
    }

    @Test
    fun aLegacySharedProjectLoadsItsTextWithStrokeShadowAndLineHeight() {
        writeProjectFile(
            "old.mnp",
            """{"swidth":300,"sheight":200,"bgtype":0,"bgcolor":${Color.GREEN},"childs":[{"childtype":1,
               "textTypefaceid":"2","textTypeface":"fonts/main.ttf","string":"salam","textDX":5.5,"textDY":6,
               "textrotation":15,"textrotationY":0,"textrotationX":0,"textlocked":1,"textsize":48,
               "textgravity":${android.view.Gravity.RIGHT},"textColor":${Color.BLACK},"lineHeight":7,
               "strkw":3,"strkc":${Color.RED},"strka":128,"textSR":9,"textSC":${Color.BLUE},"textSX":2,"textSY":-1}]}""",
        )

        val project = load("old.mnp", isLocal = false).getOrThrow()

        assertEquals(SerializableProject.SerializedVersion.Legacy, project.version)
        assertEquals(Color.GREEN, project.backgroundLayer.color)
        val layer = project.layers.single() as TextSerializationLayer
        assertEquals("salam", layer.text)
        assertEquals(SerializedTypeface.Assets("fonts/main.ttf"), layer.typeface)
        assertEquals(SerializedTextSize(48f, SerializedTextSize.TextSizeUnit.Px), layer.size)
        assertEquals(TextAlignment.Right, layer.alignment.alignment)
        assertEquals(7f, layer.lineHeight)
        assertTrue(layer.isLocked)
        assertEquals(SerializedStroke(Color.argb(128, 255, 0, 0), 3), layer.stroke)
        assertEquals(SerializedShadow(Color.BLUE, 9, 2f, -1f), layer.shadow)
    }

    @Test
    fun aLegacySharedProjectsRoundEraseIsAsWideAsItsDiameter() {
        writeProjectFile(
            "erased.mnp",
            """{"swidth":300,"sheight":200,"bgtype":0,"bgcolor":${Color.GREEN},"childs":[{"childtype":1,
               "textTypefaceid":"2","textTypeface":"fonts/main.ttf","string":"salam","textDX":5.5,"textDY":6,
               "textrotation":15,"textrotationY":0,"textrotationX":0,"textlocked":1,"textsize":48,
               "textgravity":${android.view.Gravity.RIGHT},"textColor":${Color.BLACK},"lineHeight":7,
               "strkw":3,"strkc":${Color.RED},"strka":128,"textSR":9,"textSC":${Color.BLUE},"textSX":2,"textSY":-1,
               "eraser":[{"xposit":50,"yposit":40,"circleshoa":10,"circleround":10}]}]}""",
        )

        val erase = (load("erased.mnp", isLocal = false).getOrThrow().layers.single() as TextSerializationLayer).erases.single()

        assertEquals(listOf(40f, 30f, 20f, 20f), listOf(erase.left, erase.top, erase.width, erase.height))
    }

    @Test
    fun aLegacyImageBackgroundPointsAtTheJpegNamedAfterTheProject() {
        writeProjectFile("photo.mnp", """{"swidth":300,"sheight":200,"bgtype":1,"childs":[]}""")

        val background = load("photo.mnp").getOrThrow().backgroundLayer

        assertEquals(FileSrc.FileName("photo.jpeg"), background.uri)
        assertEquals(Color.TRANSPARENT, background.color)
    }

    private object NoAnalytics : AnalyticsService {
        override fun logError(eventType: AnalyticsEventType, error: String) = Unit
        override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) = Unit
        override fun setUserProfile(user: galnenor.domain.model.User, level: galnenor.domain.model.UserLevel) = Unit
        override fun logEvent(eventData: AnalyticsEventsV2) = Unit
    }
}

package galnenor.settings.presentation.viewmodel

import android.os.Looper
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GetMovingDirectoriesUseCase
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.data.storage.MovingDirectoryState
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase
import galnenor.domain.storage.LocalStorage
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel.State.MovingDirectoriesType
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel.State.MovingDirectoryUiState.MovingState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The move into the new folders as the settings screen shows it: folder groups and each folder's
 * progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoveNewDirectoryViewModelTest {

    private val values = mutableMapOf<String, Any>()
    private val storage = object : LocalStorage {
        override fun <T : Any> setData(key: String, clazz: Class<T>, value: T?) {
            if (value == null) values.remove(key) else values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T? = values[key] as T? ?: default
    }

    private val enabled = MutableStateFlow<Boolean?>(null)
    private val moving = MutableStateFlow(true)
    private val directories = MutableStateFlow<List<MovingDirectoryState>>(emptyList())

    private fun viewModel() = MoveNewDirectoryViewModel(
        object : GetMovingDirectoriesUseCase {
            override fun getDirectories() = directories
        },
        object : IsMovingNewDirectoriesUseCase {
            override fun isMoving() = moving
        },
        object : SetIsMovingDirectoryEnabledUseCase {
            override fun execute(isEnabled: Boolean) {
                enabled.value = isEnabled
            }
        },
        object : IsMovingDirectoryEnabledUseCase {
            override fun execute() = enabled
        },
        storage,
    )

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun MoveNewDirectoryViewModel.groups() =
        currentState.movingDirectoriesStates.map { group -> group.type to group.movingDirectoryState.map { it.movingDirectoryState.type } }

    @Test
    fun unsetSwitchFollowsPhotoSegmentationAndTogglingRegroupsTheFolders() {
        val viewModel = viewModel()
        waitUntil { viewModel.currentState.movingDirectoriesStates.isNotEmpty() }
        assertEquals(listOf(MovingDirectoriesType.SelectedFolder), viewModel.groups().map { it.first })
        assertEquals(6, viewModel.groups().single().second.size)

        viewModel.toggleFastFileAccess(true)
        waitUntil { viewModel.currentState.movingDirectoriesStates.size == 2 }

        assertTrue(viewModel.currentState.isPerformantActivated)
        assertEquals(
            listOf(
                MovingDirectoriesType.Photos to listOf(GalnenorDirectoryType.Arts, GalnenorDirectoryType.Tops, GalnenorDirectoryType.Drawings),
                MovingDirectoriesType.Cache to listOf(GalnenorDirectoryType.Projects, GalnenorDirectoryType.Vitrine, GalnenorDirectoryType.Fonts),
            ),
            viewModel.groups(),
        )
    }

    @Test
    fun unsetSwitchWithPhotoSegmentationDoneSplitsTheFolders() {
        values["IsPhotoSegmentationDone"] = true
        val viewModel = viewModel()

        waitUntil { viewModel.currentState.movingDirectoriesStates.size == 2 }
    }

    @Test
    fun progressMarksEarlierFoldersMovedTheLastMovingAndTheRestWaiting() {
        enabled.value = true
        val viewModel = viewModel()
        waitUntil { viewModel.currentState.movingDirectoriesStates.size == 2 }
        Thread.sleep(1_000)
        val drawings = MovingDirectoryState(GalnenorDirectoryType.Drawings, 10, 4)

        directories.value = listOf(MovingDirectoryState(GalnenorDirectoryType.Arts, 3, 3), drawings)

        fun states() = viewModel.currentState.movingDirectoriesStates.flatMap { it.movingDirectoryState }
        waitUntil { states().any { it.movingState == MovingState.Moving } }
        val byType = states().associateBy { it.movingDirectoryState.type }
        assertEquals(MovingState.Moved, byType.getValue(GalnenorDirectoryType.Arts).movingState)
        assertEquals(drawings, byType.getValue(GalnenorDirectoryType.Drawings).movingDirectoryState)
        assertEquals(
            listOf(MovingState.NotMoving),
            (states() - byType.getValue(GalnenorDirectoryType.Arts) - byType.getValue(GalnenorDirectoryType.Drawings)).map { it.movingState }.distinct(),
        )
    }
}

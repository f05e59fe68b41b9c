package galnenor.design.domain.memento

import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.analytics.services.AnalyticsService
import galnenor.design.data.memento.database.MementoDb
import galnenor.design.data.memento.repository.MementoDatabaseRepository
import galnenor.design.di.MementoModule
import galnenor.design.ui.layers.GradientLayer
import galnenor.design.ui.viewmodels.memento.MementoViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Undo and redo of the editor through the memento use cases and the database repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MementoUndoRedoTest {
    private lateinit var db: MementoDb
    private lateinit var repository: MementoDatabaseRepository
    private lateinit var addUndo: AddUndoUseCase
    private lateinit var addTemporary: AddTemporaryMementoUseCase
    private lateinit var addTemporaryUndo: AddTemporaryUndoMementoUseCase

    private val moved = Memento.ViewMoved(1, 0f, 0f)
    private val opaque = Memento.Opacity(2, 100f)

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MementoDb::class.java)
            .allowMainThreadQueries()
            .build()
        repository = MementoDatabaseRepository(db, MementoModule.provideJsonSerializer(), NoAnalytics)
        addUndo = AddUndoUseCase(repository, ResetRedoUseCase(repository))
        val resetTemporary = ResetTemporaryMementoUseCase(repository)
        addTemporary = AddTemporaryMementoUseCase(repository, resetTemporary)
        addTemporaryUndo = AddTemporaryUndoMementoUseCase(GetTemporaryMementoUseCase(repository), resetTemporary, addUndo)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aNewEditClearsRedoWhileAReplayedMementoKeepsIt() = runBlocking {
        AddRedoUseCase(repository).execute(listOf(opaque))

        addUndo.execute(listOf(moved), isFromMemento = true)
        assertTrue(HasRedoUseCase(repository).execute())

        addUndo.execute(listOf(moved.copy(x = 3f)), isFromMemento = false)
        assertFalse(HasRedoUseCase(repository).execute())
        assertNull(GetRedoUseCase(repository).execute())
    }

    @Test
    fun undoPopsTheStoredMementosBackNewestFirst() = runBlocking {
        addUndo.execute(listOf(moved, opaque), isFromMemento = false)
        addUndo.execute(listOf(moved.copy(y = 7f)), isFromMemento = false)

        val getUndo = GetUndoUseCase(repository)
        assertEquals(listOf(moved.copy(y = 7f)), getUndo.execute())
        assertEquals(listOf(moved, opaque), getUndo.execute())
        assertNull(getUndo.execute())
        assertFalse(HasUndoUseCase(repository).execute())
    }

    @Test
    fun aSnapshotEditRecordsOnlyTheEarlierStatesOfTheChangedViews() = runBlocking {
        addTemporary.execute(listOf(moved, opaque))

        addTemporaryUndo.execute(listOf(moved.copy(x = 5f, y = 5f), opaque))

        assertEquals(listOf(moved), repository.getUndo())
    }

    @Test
    fun anUnchangedOrResizedSnapshotAddsNoUndo() = runBlocking {
        addTemporary.execute(listOf(moved, opaque))
        addTemporaryUndo.execute(listOf(moved, opaque))
        addTemporaryUndo.execute(listOf(moved.copy(x = 5f)))

        assertFalse(repository.hasUndo())
    }

    @Test
    fun withoutASnapshotNothingIsRecorded() = runBlocking {
        addTemporaryUndo.execute(listOf(moved))

        assertFalse(repository.hasUndo())
        assertNull(repository.getTemporary())
    }

    @Test
    fun undoInTheEditorPublishesTheLastEditAndItsInverseBecomesRedo() = runBlocking {
        val viewModel = MementoViewModel(
            addUndo, AddRedoUseCase(repository), addTemporary, GetUndoUseCase(repository),
            GetRedoUseCase(repository), HasUndoUseCase(repository), HasRedoUseCase(repository),
            ResetMementoUseCase(repository), addTemporaryUndo,
        )
        viewModel.addUndo(moved)
        awaitState(viewModel) { it.hasUndo }

        assertEquals(MementoUiModel.SingleMemento(moved) to true, published(viewModel) { undoClicked() })
        awaitState(viewModel) { !it.hasUndo }

        val inverse = moved.copy(x = 9f)
        viewModel.mementoApplied(listOf(inverse), isUndo = true)
        awaitState(viewModel) { it.hasRedo }
        assertEquals(MementoUiModel.SingleMemento(inverse) to false, published(viewModel) { redoClicked() })
    }

    @Test
    fun aLegacyGradientComesBackFromUndoWithItsPackedSize() = runBlocking {
        val colors = listOf(GradientLayer.Gradient.GradientColor(1, 0f), GradientLayer.Gradient.GradientColor(2, 1f))
        val legacy = GradientLayer.Gradient.Legacy(50030099, colors)
        addUndo.execute(listOf(legacy.buildMemento(View(ApplicationProvider.getApplicationContext()))), isFromMemento = false)

        val restored = (repository.getUndo()!!.single() as Memento.ViewColored).gradient!!
        assertEquals(legacy, GradientLayer.Gradient.fromMemento(restored))
    }

    private suspend fun awaitState(viewModel: MementoViewModel, predicate: (MementoViewModel.MementoState) -> Boolean) {
        withTimeout(5000) { viewModel.stateFlow.first(predicate) }
    }

    private suspend fun published(
        viewModel: MementoViewModel,
        action: MementoViewModel.() -> Unit,
    ): Pair<MementoUiModel, Boolean> = withTimeout(5000) {
        val subscribed = CompletableDeferred<Unit>()
        val result = CompletableDeferred<Pair<MementoUiModel, Boolean>>()
        launch(Dispatchers.IO) {
            result.complete(viewModel.memento.onSubscription { subscribed.complete(Unit) }.first())
        }
        subscribed.await()
        viewModel.action()
        result.await()
    }

    private object NoAnalytics : AnalyticsService {
        override fun logError(eventType: AnalyticsEventType, error: String) = Unit
        override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) = Unit
        override fun setUserProfile(user: galnenor.domain.model.User, level: galnenor.domain.model.UserLevel) = Unit
        override fun logEvent(eventData: AnalyticsEventsV2) = Unit
    }
}

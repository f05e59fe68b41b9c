/*
 * Queues undo, redo and temporary memento commands and applies them one at a time, in arrival
 * order, on the IO dispatcher, keeping hasUndo and hasRedo in state. The public store methods only
 * append items to mementosFlow. A single collector drains that queue head first and passes each
 * item to its use case. It only starts once the initial reset job has finished. undoClicked and
 * redoClicked fetch entries and publish them on memento, and the screen reports each applied entry
 * back through mementoApplied, which queues its reverse.
 */
package galnenor.design.ui.viewmodels.memento

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.domain.memento.AddRedoUseCase
import galnenor.design.domain.memento.AddTemporaryMementoUseCase
import galnenor.design.domain.memento.AddTemporaryUndoMementoUseCase
import galnenor.design.domain.memento.AddUndoUseCase
import galnenor.design.domain.memento.GetRedoUseCase
import galnenor.design.domain.memento.GetUndoUseCase
import galnenor.design.domain.memento.HasRedoUseCase
import galnenor.design.domain.memento.HasUndoUseCase
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoUiModel
import galnenor.design.domain.memento.ResetMementoUseCase

class MementoViewModel(
    private val addUndoUseCase: AddUndoUseCase,
    private val addRedoUseCase: AddRedoUseCase,
    private val addTemporaryUseCase: AddTemporaryMementoUseCase,
    private val getUndoUseCase: GetUndoUseCase,
    private val getRedoUseCase: GetRedoUseCase,
    private val hasUndoUseCase: HasUndoUseCase,
    private val hasRedoUseCase: HasRedoUseCase,
    private val resetMementoUseCase: ResetMementoUseCase,
    private val addTemporaryUndoMementoUseCase: AddTemporaryUndoMementoUseCase,
) : GalnenorStateViewModel<MementoViewModel.MementoState>(MementoViewModel.MementoState()) {

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped. The Boolean is
     * true for undo results and false for redo results.
     */
    private val sharedFlow = MutableSharedFlow<Pair<MementoUiModel, Boolean>>()
    val memento: SharedFlow<Pair<MementoUiModel, Boolean>> get() = sharedFlow
    /**
     * Pending commands in arrival order. Every change goes through update, so an append from a
     * caller and the head removal by the collector cannot overwrite each other.
     */
    private val mementosFlow = MutableStateFlow<List<MementoType>>(emptyList())

    init {
        // The reset Job is passed in so the collector can join it before processing any queued
        // item.
        observeMementoTasks(initialize())
    }

    private fun initialize() =
        viewModelScope.launch(Dispatchers.IO) {
            clearEverything()
            updateState()
        }

    /** Tasks wait for the reset, which would otherwise wipe the first ones stored. */
    private fun observeMementoTasks(reset: Job) {
        viewModelScope.launch(Dispatchers.IO) {
            reset.join()
            // Items are handled from the head, one at a time, until the queue is empty. Items added
            // meanwhile stay queued behind it.
            mementosFlow.filter { it.isNotEmpty() }.collect { _ ->
                while (true) {
                // The head is re-read on every pass and removed only after its use case returns. A
                // command queued during processing is therefore picked up by the same loop, and
                // the loop breaks only when the list is empty.
                when (val item = mementosFlow.value.firstOrNull() ?: break) {

                    is MementoType.Undo -> {
                        addUndoUseCase.execute(item.memento, item.isFromMemento)
                        updateState()
                    }

                    is MementoType.Redo -> {
                        addRedoUseCase.execute(item.memento)
                        updateState()
                    }

                    is MementoType.Cache -> {
                        // This is the only branch that does not refresh hasUndo and hasRedo.
                        addTemporaryUseCase.execute(item.memento)
                    }

                    is MementoType.ApplyCache -> {
                        addTemporaryUndoMementoUseCase.execute(item.memento)
                        updateState()
                    }
                }
                // Dropping one item rather than clearing the list keeps anything appended while
                // the head was running.
                mementosFlow.update {
                    it.drop(1)
                }
                }
            }
        }
    }

    private suspend fun clearEverything() {
        resetMementoUseCase.execute()
    }

    /**
     * Both flags are read first and then written together in one state copy.
     */
    private suspend fun updateState() {
        val hasUndo = hasUndoUseCase.execute()
        val hasRedo = hasRedoUseCase.execute()
        setState {
            it.copy(
                hasUndo = hasUndo,
                hasRedo = hasRedo
            )
        }
    }

    private fun storeRedo(memento: List<Memento>) {
        mementosFlow.update {
            it + MementoType.Redo(memento)
        }
    }

    private fun storeUndo(memento: List<Memento>, isFromMemento: Boolean = false) {
        mementosFlow.update {
            it + MementoType.Undo(memento, isFromMemento)
        }
    }

    private suspend fun publishMemento(memento: MementoUiModel, isUndo: Boolean) {
        sharedFlow.emit(Pair(memento, isUndo))
    }

    fun undoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            getUndoUseCase.execute().let { mementoList ->
                if (!mementoList.isNullOrEmpty()) {
                    // One entry becomes SingleMemento, and three entries become MementoList. A
                    // null or empty result publishes nothing.
                    val memento = if (mementoList.size == 1) {
                        MementoUiModel.SingleMemento(mementoList.first())
                    } else
                        MementoUiModel.MementoList(mementoList)
                    publishMemento(memento, true)
                }
            }
            // State is refreshed even when nothing was published, so the buttons still follow the
            // store.
            updateState()
        }
    }

    fun redoClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            getRedoUseCase.execute().let { mementoList ->
                if (!mementoList.isNullOrEmpty()) {
                    val memento = if (mementoList.size == 1) {
                        MementoUiModel.SingleMemento(mementoList.first())
                    } else
                        MementoUiModel.MementoList(mementoList)
                    publishMemento(memento, false)
                }
            }
            updateState()
        }
    }

    /**
     * After an undo is applied, its entries are queued as redo. After a redo is applied, they go
     * back to undo with isFromMemento set to true.
     */
    fun mementoApplied(memento: List<Memento>, isUndo: Boolean) {
        if (!isUndo)
            storeUndo(memento, true)
        else
            storeRedo(memento)
    }

    /**
     * Only the UI flag changes here. Nothing is queued.
     */
    fun showingMementoScreen(
        showing: Boolean,
    ) = setState {
        it.copy(
            isShowingMementoScreen = showing
        )
    }

    /**
     * Queued like the other commands, so it runs in order relative to undo and redo items.
     */
    fun addTemporaryMemento(
        memento: List<Memento>
    ) = mementosFlow.update {
        it + MementoType.Cache(memento)
    }

    /**
     * Runs through addTemporaryUndoMementoUseCase in queue order, and then hasUndo and hasRedo are
     * refreshed.
     */
    fun storeTemporaryUndoMemento(
        memento: List<Memento>
    ) = mementosFlow.update {
        it + MementoType.ApplyCache(memento)
    }

    /**
     * The id is wrapped as a single ViewAdded entry in a one-item undo list.
     */
    fun viewAdded(id: Int) = storeUndo(listOf(Memento.ViewAdded(id)))

    fun addUndo(
        memento: Memento
    ) = storeUndo(listOf(memento))

    fun addUndoList(
        mementos: List<Memento>,
    ) = storeUndo(mementos)

    /**
     * Every flag stays false until the first updateState completes.
     */
    data class MementoState(
        val hasUndo: Boolean = false,
        val hasRedo: Boolean = false,
        val isShowingMementoScreen: Boolean = false,
    )
}

/*
 * Screen contract that adds undo and redo actions to the visible undo-redo marker.
 */
package galnenor.design.ui.screens

interface UndoRedoScreen : VisibleUndoRedoScreen {
    fun undo()
    fun redo()
}

/*
 * Empty marker interface with no members; UndoRedoScreen extends it.
 */
package galnenor.design.ui.screens

interface VisibleUndoRedoScreen

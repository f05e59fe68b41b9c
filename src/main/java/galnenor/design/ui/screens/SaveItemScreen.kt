/*
 * Contract for a screen that can save its current item on request.
 */
package galnenor.design.ui.screens

interface SaveItemScreen {
    fun saveItem()
}

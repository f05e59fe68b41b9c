/*
 * Callbacks reporting when a message was shown and dismissed.
 */
package galnenor.base.ui.common.viewmodel

interface SnackViewModel {

    fun messageDismissed()
    fun messageShown()

}

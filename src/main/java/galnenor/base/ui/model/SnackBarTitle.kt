/*
 * A sealed choice of snack bar content: a title with a background status (SUCCESS by default), a
 * loading marker, or no snack.
 */
package galnenor.base.ui.model

sealed class SnackBarTitle {
    data class SnackTitle(
        val title: Int,
        val backgroundStatus: BackgroundStatus = BackgroundStatus.SUCCESS,
    ) : SnackBarTitle()

    object LoadingData : SnackBarTitle()
    object NoSnack : SnackBarTitle()
}

/*
 * Shows the app-update prompt inside a Scaffold and picks a phone or tablet layout from
 * LocalUiWindow. Both layouts get the same version name, change list, Scaffold padding and
 * callbacks, and onDismiss is wired to the remind-later action.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.window.UiWindow
import galnenor.splash.presentation.model.AppUiModelUpdate
import galnenor.splash.presentation.screen.mobile.MobileAppUpdateContent
import galnenor.splash.presentation.screen.tablet.TabletAppUpdateContent

@Composable
internal fun AppUpdateContent(
    update: AppUiModelUpdate,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's inner padding is handed to either layout so their content can stay clear of
    // the Scaffold's insets.
    Scaffold(modifier = modifier) { value: PaddingValues ->
        when (LocalUiWindow.current) {
            // Only UiWindow.Phone gets the mobile layout, and every other window value falls
            // through to the tablet one.
            UiWindow.Phone ->
                MobileAppUpdateContent(
                    version = update.versionName,
                    remindVisible = !update.necessary,
                    changes = update.changes,
                    paddingValues = value,
                    onUpdateClick = onUpdate,
                    onRemindClick = onDismiss,
                )

            else ->
                TabletAppUpdateContent(
                    version = update.versionName,
                    showRemindLater = !update.necessary,
                    changes = update.changes,
                    padding = value,
                    onUpdate = onUpdate,
                    onRemindLater = onDismiss,
                )
        }
    }
}

/**
 * The preview body is empty, so it renders the preview theme with no content.
 */
@GalnenorPreview
@Composable
private fun SearchMapContentPreview() {
    GalnenorPreviewTheme {

    }
}

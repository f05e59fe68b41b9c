/*
 * Renders the app-update content in a preview with one fixed release: version name 4.5.3, version
 * code 12, and a single change entry that uses the AI icon. The update and dismiss callbacks are
 * both empty lambdas, so tapping either one does nothing in this preview.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import galnenor.splash.presentation.model.AppUiModelUpdate
import galnenor.splash.presentation.model.AppUiModelUpdate.ChangeIcon
import galnenor.splash.presentation.model.AppUiModelUpdate.ChangeUiModel

@Suppress("FunctionNaming")
@Preview
@Composable
internal fun AppUpdateContentPreview() {
    AppUpdateContent(
        update = AppUiModelUpdate(
            versionName = "4.5.3",
            changes = listOf(
                ChangeUiModel(
                    title = "حذف پس‌زمینه با هوش مصنوعی",
                    description = "پس‌زمینهٔ عکس‌ها را با یک لمس حذف کن.",
                    icon = ChangeIcon.AI,
                ),
            ),
            versionCode = 12,
        ),
        onUpdate = {},
        onDismiss = {},
    )
}

/*
 * Builds the mobile app-update screen as one column: a fixed-height gradient banner at the top, a
 * scrollable list of changes filling the middle, a divider, and a bottom action area with the
 * update button. The caller's insets are split: the top inset goes to the banner and the bottom
 * inset to the action area. One flag, remindVisible, controls both the banner's remind option and
 * the bottom remind-later button, and onRemindClick is wired to both places.
 */
package galnenor.splash.presentation.screen.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import galnenor.base.R
import galnenor.base.ui.theme.GalnenorGradientButton
import galnenor.base.ui.theme.GalnenorNakedButton
import galnenor.base.ui.theme.GalnenorPhonePreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.dimens
import galnenor.splash.presentation.model.AppUiModelUpdate
import galnenor.splash.presentation.screen.components.AppChangesContent
import galnenor.splash.presentation.screen.components.AppUpdateBanner
import galnenor.splash.presentation.screen.components.GradientInfoBox

@Composable
fun MobileAppUpdateContent(
    version: String,
    remindVisible: Boolean,
    changes: List<AppUiModelUpdate.ChangeUiModel>,
    paddingValues: PaddingValues,
    onRemindClick: () -> Unit,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner has a fixed height of 280.dp, so the changes list below only gets whatever
        // height is left after the banner and the action area.
        GradientInfoBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
        ) {
            // Arguments are passed by position, including the top inset from paddingValues and the
            // same remind flag and callback that the bottom button uses.
            AppUpdateBanner(
                version,
                remindVisible,
                paddingValues.calculateTopPadding(),
                0.dp,
                onRemindClick
            )
        }
        // weight(1f) gives the list all the leftover height, and verticalScroll scrolls long lists
        // inside that space. Without both, a long list would push the buttons off the screen.
        AppChangesContent(
            changes,
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )

        HorizontalDivider()
        // Padding modifiers add up, so the bottom padding is the inset plus xLarge. For example, a
        // 24.dp inset gives 24.dp plus xLarge below the buttons.
        Column(
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .padding(top = MaterialTheme.dimens.padding.large)
                .padding(bottom = MaterialTheme.dimens.padding.xLarge)
                .padding(horizontal = MaterialTheme.dimens.padding.xLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GalnenorGradientButton(
                text = stringResource(R.string.update),
                onClick = onUpdateClick,
                modifier = Modifier.fillMaxWidth(),
                icon = painterResource(galnenor.splash.R.drawable.ic_download_iconly),
            )
            // The spacer and the remind-later button are only added when remindVisible is true.
            // When it is false, the update button sits alone.
            if (remindVisible) {
                Spacer(modifier = Modifier.size(MaterialTheme.dimens.padding.normal))
                GalnenorNakedButton(
                    text = stringResource(galnenor.splash.R.string.remind_me_later),
                    onClick = onRemindClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The preview uses zero insets and remindVisible = false, so only the update button shows, above
 * two sample change entries with different icons.
 */
@GalnenorPhonePreview
@Composable
private fun SearchMapScreenPreview() {
    GalnenorPreviewTheme {
        MobileAppUpdateContent(
            version = "4.5.3",
            remindVisible = false,
            changes = listOf(
                AppUiModelUpdate.ChangeUiModel(
                    title = "حذف پس‌زمینه با هوش مصنوعی",
                    description = "پس‌زمینهٔ عکس‌ها را با یک لمس حذف کن.",
                    icon = AppUiModelUpdate.ChangeIcon.AI,
                ),
                AppUiModelUpdate.ChangeUiModel(
                    title = "حذف پس‌زمینه با هوش مصنوعی",
                    description = "پس‌زمینهٔ عکس‌ها را با یک لمس حذف کن.",
                    icon = AppUiModelUpdate.ChangeIcon.OnlineAssets,
                ),
            ),
            paddingValues = PaddingValues(0.dp),
            onRemindClick = {},
            onUpdateClick = {},
        )
    }
}

/*
 * Lays out the tablet app-update screen as two side-by-side panes: a gradient banner showing the
 * new version, and a pane listing the changes above an action row. The banner's width share
 * depends on the current window class, and the changes pane takes the rest. The caller's padding
 * is split up: its top value pushes the banner art and the change list down, and its bottom value
 * goes into the banner's bottom bar and the right pane. onRemindLater serves as both the banner's
 * onClose and the text button's action, and showRemindLater drives both the banner's dismissible
 * flag and whether that button appears.
 */
package galnenor.splash.presentation.screen.tablet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import galnenor.base.ui.theme.LocalUiWindow
import galnenor.base.ui.theme.GalnenorGradientButton
import galnenor.base.ui.theme.GalnenorNakedButton
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.GalnenorTabletPreview
import galnenor.base.ui.theme.dimens
import galnenor.base.ui.window.UiWindow
import galnenor.splash.presentation.model.AppUiModelUpdate
import galnenor.splash.presentation.screen.components.AppChangesContent
import galnenor.splash.presentation.screen.components.AppUpdateBanner
import galnenor.splash.presentation.screen.components.GradientInfoBox

@Composable
fun TabletAppUpdateContent(
    version: String,
    showRemindLater: Boolean,
    changes: List<AppUiModelUpdate.ChangeUiModel>,
    padding: PaddingValues,
    onRemindLater: () -> Unit,
    onUpdate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Row weights are relative, and weight plus 1 - weight sums to 1, so they read as fractions.
    // On Tablet1280 the banner gets 0.3 and the changes pane 0.7; any other window gives 0.4 and
    // 0.6.
    val weight = if (LocalUiWindow.current == UiWindow.Tablet1280) 0.3f else 0.4f
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        GradientInfoBox(
            modifier = Modifier
                .weight(weight)
                .fillMaxHeight(),
        ) {
            // The top inset is passed as updateArt. The bottom bar gets the large padding plus the
            // bottom inset, so with a 24.dp inset and a 16.dp large value it would receive 40.dp.
            AppUpdateBanner(
                newVersion = version,
                dismissible = showRemindLater,
                updateArt = padding.calculateTopPadding(),
                updateBottomAppBar = MaterialTheme.dimens.padding.large + padding.calculateBottomPadding(),
                onClose = onRemindLater
            )
        }
        // The background is applied before the bottom padding, so the colour also extends under
        // the bottom inset area.
        Column(
            modifier = Modifier
                .weight(1 - weight)
                .background(MaterialTheme.colorScheme.background)
                .padding(bottom = padding.calculateBottomPadding())
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clears the top inset first. With PaddingValues(0.dp), as in the preview, only the
            // xLarge gap from the next spacer remains.
            Spacer(Modifier.size(padding.calculateTopPadding()))
            Spacer(Modifier.size(MaterialTheme.dimens.padding.xLarge))
            // weight(1f) gives the list all height left after the spacers, divider and button row.
            // Long change lists therefore scroll inside this slot while the buttons stay at the
            // bottom. The padding comes after verticalScroll, so it sits inside the scrolled
            // content.
            AppChangesContent(
                list = changes,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = MaterialTheme.dimens.padding.large),
            )
            HorizontalDivider()
            // Chained paddings add up. Each side gets large plus xLarge horizontally, the top gets
            // large, and the bottom gets the inset plus xLarge.
            Row(
                modifier = Modifier
                    .padding(bottom = padding.calculateBottomPadding())
                    .padding(top = MaterialTheme.dimens.padding.large)
                    .padding(bottom = MaterialTheme.dimens.padding.xLarge)
                    .padding(horizontal = MaterialTheme.dimens.padding.large)
                    .padding(
                        horizontal = MaterialTheme.dimens.padding.xLarge
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights 1.3 and 0.7 split the width left after the spacer into 65% for Update
                // and 35% for the remind slot.
                GalnenorGradientButton(
                    text = stringResource(R.string.update),
                    onClick = onUpdate,
                    modifier = Modifier.weight(1.3f),
                    icon = painterResource(galnenor.splash.R.drawable.ic_download_iconly),
                )
                Spacer(Modifier.size(MaterialTheme.dimens.padding.normal))
                // The Box keeps its 0.7 slot even when showRemindLater is false. This leaves empty
                // space there rather than letting the Update button widen.
                Box(modifier = Modifier.weight(0.7f), contentAlignment = Alignment.TopStart) {
                    if (showRemindLater) {
                        GalnenorNakedButton(text = stringResource(galnenor.splash.R.string.remind_me_later), onClick = onRemindLater)
                    }
                }
            }
        }
    }
}

/**
 * Renders with showRemindLater false and zero padding, so only the Update button appears and no
 * inset spacing is added. The two changes share their text and differ only in icon.
 */
@GalnenorTabletPreview
@Composable
private fun TabletAppUpdateContentPreview() {
    GalnenorPreviewTheme {
        TabletAppUpdateContent(
            version = "4.5.3",
            showRemindLater = false,
            changes = listOf(
                AppUiModelUpdate.ChangeUiModel(
                    "\u062d\u0630\u0641 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647 \u0628\u0627 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc",
                    "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u0654 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0631\u0627 \u0628\u0627 \u06cc\u06a9 \u0644\u0645\u0633 \u062d\u0630\u0641 \u06a9\u0646.",
                    AppUiModelUpdate.ChangeIcon.AI
                ),
                AppUiModelUpdate.ChangeUiModel(
                    "\u062d\u0630\u0641 \u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647 \u0628\u0627 \u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc",
                    "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u0654 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0631\u0627 \u0628\u0627 \u06cc\u06a9 \u0644\u0645\u0633 \u062d\u0630\u0641 \u06a9\u0646.",
                    AppUiModelUpdate.ChangeIcon.OnlineAssets
                )
            ),
            padding = PaddingValues(0.dp),
            onRemindLater = {},
            onUpdate = {}
        )
    }
}

/*
 * Shows a pending app update and closes itself once none remains. The view model's update state is
 * collected with lifecycle awareness and mapped to a UI model. That model goes to AppUpdateContent
 * with dismiss and update callbacks, both of which can pop this screen from the navigator's back
 * stack.
 */
package galnenor.splash.presentation.screen

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.tapsell.plus.ScreenNavigation
import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.util.openMarket
import galnenor.domain.util.appSettings
import galnenor.splash.data.mapper.mapToUiModel
import galnenor.splash.presentation.screen.content.AppUpdateContent
import galnenor.splash.presentation.viewmodel.UpdateActivityViewModel

@Composable
fun AppUpdateScreen(
    modifier: Modifier = Modifier
) {
    val viewModel: UpdateActivityViewModel = hiltViewModel()
    val navigator = ScreenNavigation.rememberNavigator()
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val appUpdate by viewModel.appUpdate.collectAsStateWithLifecycle()
    // Leave the screen once there is no pending update
    LaunchedEffect(appUpdate) {
        if (appUpdate == null) {
            navigator.popBackStack()
        }
    }
    // The effect above is declared before this early return, so it still runs when the update is
    // null and this composable draws nothing. The mapping reruns only when appUpdate changes.
    val appUiModelUpdate = remember(
        appUpdate
    ) {
        appUpdate?.let(::mapToUiModel)
    } ?: return
    val ctx = LocalContext.current
    // After opening the market, navigator.popBackStack() runs only for optional updates. A
    // necessary update keeps this content on screen.
    AppUpdateContent(
        update = appUiModelUpdate,
        onDismiss = navigator::popBackStack,
        onUpdate = {
            appSettings.installationInfo.market.openMarket(ctx as Activity)
            if (!appUiModelUpdate.necessary) navigator.popBackStack()
        },
        modifier = modifier
    )
}

@GalnenorPreview
@Composable
private fun SearchMapScreenPreview() {
    // The theme body is empty, so the preview shows no screen content.
    GalnenorPreviewTheme {

    }
}

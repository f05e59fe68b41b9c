/*
 * Builds a Material 3 top app bar for an optional user. A color family is picked from the user's
 * state and passed to the title content along with the bar's default container color. The actions
 * slot gets the same model and both click handlers, and scrolling follows the caller's behavior.
 */
package galnenor.splash.presentation.screen.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import galnenor.base.ui.theme.GalnenorPreview
import galnenor.base.ui.theme.GalnenorPreviewTheme
import galnenor.base.ui.theme.extendedColorScheme
import galnenor.splash.presentation.model.UserUiModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAppBar(
    model: UserUiModel?,
    behavior: TopAppBarScrollBehavior,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This color comes from the default colors, so it matches the bar only while TopAppBar is
    // given no custom colors.
    val containerColor = TopAppBarDefaults.topAppBarColors().containerColor
    // Bronze for no user, golden for subscribers, silver otherwise
    val colorFamily =
        when {
            // The null case is checked first so the next branch can read subscribed through
            // Kotlin's smart cast.
            model == null -> MaterialTheme.extendedColorScheme.bronze
            model.subscribed -> MaterialTheme.extendedColorScheme.golden
            else -> MaterialTheme.extendedColorScheme.silver
        }

    // Excluding the status-bar inset means the bar does not pad itself below the status bar.
    TopAppBar(
        modifier = modifier,
        title = { UserInfoTopBar(onClick, model, colorFamily, containerColor) },
        actions = { UserTopBarActions(model, onClick, onActionClick) },
        windowInsets = TopAppBarDefaults.windowInsets.exclude(WindowInsets.statusBars),
        scrollBehavior = behavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@GalnenorPreview
@Composable
private fun UserAppBarPreview() {
    GalnenorPreviewTheme {
        // A null model exercises the bronze branch.
        UserAppBar(
            model = null,
            onClick = {},
            behavior = TopAppBarDefaults.pinnedScrollBehavior(),
            onActionClick = {},
        )
    }
}

// Stand-in for SheetContentHost of androidx.compose.material:material-navigation, which the
// registry does not serve: shows a sheet destination and reports when the sheet shows or hides.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.drop

@Composable
internal fun ColumnScope.SheetContentHost(
    backStackEntry: NavBackStackEntry?,
    sheetState: ModalBottomSheetState,
    onSheetShown: (entry: NavBackStackEntry) -> Unit,
    onSheetDismissed: (entry: NavBackStackEntry) -> Unit,
) {
    if (backStackEntry != null) {
        val currentOnSheetShown by rememberUpdatedState(onSheetShown)
        val currentOnSheetDismissed by rememberUpdatedState(onSheetDismissed)
        LaunchedEffect(sheetState, backStackEntry) {
            snapshotFlow { sheetState.isVisible }
                .drop(1)
                .collect { visible ->
                    if (visible) currentOnSheetShown(backStackEntry) else currentOnSheetDismissed(backStackEntry)
                }
        }
        backStackEntry.LocalOwnersProvider(rememberSaveableStateHolder()) { SheetContent(backStackEntry) }
    }
}

/** The destination's own content for backStackEntry. */
@Composable
fun ColumnScope.SheetContent(backStackEntry: NavBackStackEntry) {
    (backStackEntry.destination as BottomSheetNavigator.Destination).content(this, backStackEntry)
}

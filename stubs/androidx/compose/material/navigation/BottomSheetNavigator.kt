// Stand-in for BottomSheetNavigator of androidx.compose.material:material-navigation, which the
// registry does not serve: a Navigator whose destinations show, one at a time, in the sheet of a
// ModalBottomSheetLayout driven by sheetState.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.navigation.internal.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import kotlinx.coroutines.CancellationException

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) :
    Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow

    override fun createDestination(): Destination = Destination(this) {}

    /** The sheet's content: the top entry, kept until the sheet has hidden. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val transitionsInProgress = state.transitionsInProgress.collectAsState()
        val retainedEntry = produceState<NavBackStackEntry?>(null, state.backStack) {
            state.backStack.collect { entries ->
                try {
                    sheetState.hide()
                } catch (_: CancellationException) {
                } finally {
                    value = entries.lastOrNull()
                }
            }
        }
        val entry = retainedEntry.value
        if (entry != null) {
            LaunchedEffect(entry) { sheetState.show() }
            BackHandler { onBack(retainedEntry) }
        }
        SheetContentHost(
            entry,
            sheetState,
            { onSheetShown(transitionsInProgress) },
            { onSheetDismissed(transitionsInProgress, it) },
        )
    }

    /** The sheet has shown: the transitions in progress are complete. */
    fun onSheetShown(transitionsInProgress: State<Set<NavBackStackEntry>>) {
        transitionsInProgress.value.forEach(state::markTransitionComplete)
    }

    /** The sheet has hidden: completes a pop in progress, or pops an entry the user dismissed. */
    fun onSheetDismissed(transitionsInProgress: State<Set<NavBackStackEntry>>, entry: NavBackStackEntry) {
        if (transitionsInProgress.value.contains(entry)) {
            state.markTransitionComplete(entry)
        } else {
            state.pop(entry, false)
        }
    }

    /** Back pressed while the sheet shows: pops its entry. */
    fun onBack(retainedEntry: State<NavBackStackEntry?>) {
        state.popWithTransition(retainedEntry.value!!, false)
    }
}

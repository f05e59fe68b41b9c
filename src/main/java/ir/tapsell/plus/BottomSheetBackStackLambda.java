package ir.tapsell.plus;

import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 over a back-stack entry with a shared navigator and State. switchId 0 calls
 * BottomSheetNavigator.c, and any other value calls .d.
 */
public final class BottomSheetBackStackLambda implements Function1 {
    public final int switchId;
    public final BottomSheetNavigator navigator;
    public final State state;

    public BottomSheetBackStackLambda(BottomSheetNavigator navigator, State state, int switchId) {
        this.switchId = switchId;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches pass the same three arguments, and the argument must be a
        // NavBackStackEntry.
        switch (switchId) {
            case 0:
                // BottomSheetNavigator.c receives (BottomSheetNavigator navigator, State state, NavBackStackEntry entry)
                return BottomSheetNavigator.c(
                        navigator,
                        state,
                        (NavBackStackEntry) p1);
            default:
                // BottomSheetNavigator.d receives (BottomSheetNavigator navigator, State state, NavBackStackEntry entry)
                return BottomSheetNavigator.d(
                        navigator,
                        state,
                        (NavBackStackEntry) p1);
        }
    }
}

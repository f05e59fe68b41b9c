package ir.tapsell.plus;

import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A Function1 over a back-stack entry with a shared navigator and State. switchId 0 reports the
 * sheet shown, and any other value reports it dismissed.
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
        // The argument is the sheet's NavBackStackEntry; only the dismissal needs it.
        switch (switchId) {
            case 0:
                navigator.onSheetShown(state);
                return Unit.INSTANCE;
            default:
                navigator.onSheetDismissed(state, (NavBackStackEntry) p1);
                return Unit.INSTANCE;
        }
    }
}

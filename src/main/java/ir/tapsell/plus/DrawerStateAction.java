package ir.tapsell.plus;

import androidx.compose.material3.DrawerState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.DrawerValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Pairs a drawer state with a coroutine scope: the dismiss action of the modal (caseIndex 0) and
 * the dismissible navigation drawer, with the boolean result boxed for Function0.
 */
public final class DrawerStateAction implements Function0 {
    public final int caseIndex;
    public final DrawerState drawerState;
    public final CoroutineScope scope;

    public DrawerStateAction(DrawerState drawerState, CoroutineScope coroutineScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.drawerState = drawerState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both cases close the drawer when its state confirms the change, as the modal and the
        // dismissible drawer do.
        DrawerState drawerState = this.drawerState;
        if ((Boolean) drawerState.getConfirmStateChange$material3().invoke(DrawerValue.Closed)) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> drawerState.close((Continuation) continuation));
        }
        return Boolean.TRUE;
    }
}

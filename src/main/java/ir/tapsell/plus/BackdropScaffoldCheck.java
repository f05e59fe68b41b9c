/*
 * Turns a backdrop state change into a no-argument callback that asks the state's confirm callback
 * first and only then launches the animation in the stored scope. Construction fixes the
 * direction, and each invoke repeats the check, so a confirm callback that starts refusing stops
 * further launches.
 */
package ir.tapsell.plus;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.BackdropValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function0 bound to one BackdropScaffoldState and one CoroutineScope, both passed unchanged.
 * classId 0 reveals the backdrop, and any other value conceals it, each when the state confirms the change.
 */
public final class BackdropScaffoldCheck implements Function0 {
    public final int classId;
    public final BackdropScaffoldState state;
    public final CoroutineScope scope;

    public BackdropScaffoldCheck(BackdropScaffoldState state, CoroutineScope coroutineScope, int classId) {
        this.classId = classId;
        this.state = state;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        BackdropScaffoldState state = this.state;
        CoroutineScope scope = this.scope;
        switch (this.classId) {
            case 0:
                // The confirm callback is asked with the target value before anything is launched,
                // and when it returns false nothing changes.
                if ((Boolean) state.getConfirmValueChange().invoke(BackdropValue.Revealed)) {
                    // reveal suspends, so it runs in a new coroutine with no extra context and
                    // default start, and invoke returns without waiting for it to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> state.reveal((Continuation) continuation));
                }
                // true is returned whether or not the change was confirmed or has completed.
                return true;
            default:
                if ((Boolean) state.getConfirmValueChange().invoke(BackdropValue.Concealed)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> state.conceal((Continuation) continuation));
                }
                return true;
        }
    }
}

package ir.tapsell.plus;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Function0 bound to one BackdropScaffoldState and one CoroutineScope, both passed unchanged.
 * classId 0 calls BackdropScaffoldKt.r, and any other value calls o.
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
                return BackdropScaffoldKt.r(state, scope);
            default:
                return BackdropScaffoldKt.o(state, scope);
        }
    }
}

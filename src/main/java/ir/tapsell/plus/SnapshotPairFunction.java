/*
 * Combines two single-argument functions into one that calls second and then other with the same
 * argument, and returns Unit. Both kinds do exactly the same.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SnapshotPairFunction implements Function1 {
    public final int kind;
    public final Function1 second;
    public final Function1 other;

    public SnapshotPairFunction(int kind, Function1 second, Function1 other) {
        this.kind = kind;
        this.second = second;
        this.other = other;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 other = this.other;
        Function1 second = this.second;
        switch (kind) {
            case 0:
                // If second throws, other is not called.
                second.invoke(obj); other.invoke(obj); return Unit.INSTANCE;
            default:
                second.invoke(obj); other.invoke(obj); return Unit.INSTANCE;
        }
    }
}

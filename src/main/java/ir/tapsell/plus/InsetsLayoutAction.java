/*
 * Function1 that receives the current WindowInsets, stores into a MutableWindowInsets the captured
 * insets minus the received ones, and then returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;

public final class InsetsLayoutAction implements Function1 {
    public final int kind;
    public final MutableWindowInsets insets;
    public final WindowInsets windowInsets;

    public InsetsLayoutAction(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int kind) {
        this.kind = kind;
        this.insets = mutableWindowInsets;
        this.windowInsets = windowInsets;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        WindowInsets windowInsets = this.windowInsets;
        MutableWindowInsets mutableWindowInsets = this.insets;
        // The cast happens before the switch, so an argument that is not a WindowInsets fails with
        // ClassCastException whatever the kind.
        WindowInsets currentInsets = (WindowInsets) argument;
        // Kind 0 and every other kind perform the same update, so the kind has no effect on the
        // result.
        switch (kind) {
            case 0:
                mutableWindowInsets.setInsets(WindowInsetsKt.exclude(windowInsets, currentInsets)); return Unit.INSTANCE;
            default:
                mutableWindowInsets.setInsets(WindowInsetsKt.exclude(windowInsets, currentInsets)); return Unit.INSTANCE;
        }
    }
}

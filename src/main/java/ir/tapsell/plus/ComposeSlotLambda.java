/*
 * Adapts a pair of composable slot lambdas to a two-argument function, so one class can stand for
 * five different call sites, chosen by kind.
 */
package ir.tapsell.plus;

import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.SplitButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Picks the target in invoke: 0 to 3 each pick a specific function, and any other value falls
     * through to SplitButtonKt.c.
     */
    public final int kind;
    public final Function2 content;
    public final Function2 trailingContent;

    public ComposeSlotLambda(Function2 content, Function2 trailingContent, int kind) {
        this.kind = kind;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return AlertDialogKt.m(this.content, this.trailingContent, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AlertDialogKt.b(this.content, this.trailingContent, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return FloatingActionButtonKt.g(this.content, this.trailingContent, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MenuKt.j(this.content, this.trailingContent, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SplitButtonKt.c(this.content, this.trailingContent, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

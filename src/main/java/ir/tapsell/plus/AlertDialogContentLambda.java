/*
 * Stores every argument of one alert dialog call so the call can be run later as a two-argument
 * function that takes a Composer and returns Unit. The kind set at construction picks the dialog
 * function that receives the stored fields, and the other fields pass through unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class AlertDialogContentLambda implements Function2 {
    public final int kind;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 content;
    /**
     * Flags from the first call. invoke sets the lowest bit and runs the result through
     * updateChangedFlags before passing it on.
     */
    public final int changed;
    public final int defaultFlags;

    public AlertDialogContentLambda(final Function0 onDismissRequest, final Modifier modifier, final DialogProperties properties, final Function2 content, final int changed, final int defaultFlags, final int kind) {
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 0 calls BasicAlertDialog, and every other value, 1 included, calls AlertDialog. The second argument must be
        // an Integer.
        switch (this.kind) {
            // The first argument is cast to Composer, so any other type throws ClassCastException
            // before the dialog is reached.
            default -> AlertDialogKt.AlertDialog(this.onDismissRequest, this.modifier, this.properties, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            case 0 -> AlertDialogKt.BasicAlertDialog(this.onDismissRequest, this.modifier, this.properties, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        }
        // Both branches give the same Unit result, so callers cannot tell which dialog ran.
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of a floating action button composable call and replays it when Compose
 * invokes the Function2 with a Composer and an int. switchId picks which of four
 * FloatingActionButtonKt functions receives the call: 0 selects k, 1 selects n, 2 selects D, and
 * any other value selects p. All four branches pass the captured values in the same order,
 * followed by the Composer and int from invoke. Adding a captured value therefore means updating
 * the constructor and every branch.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabComposableLambda implements Function2 {
    /**
     * Chosen by the caller through the constructor; values above 2 and negative values all fall to
     * the default branch.
     */
    public final int switchId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colors are kept as raw long values and forwarded exactly as given.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * flags1 and flags2 are captured at construction and passed through untouched, ahead of the
     * Composer and int supplied at invoke time.
     */
    public final int flags1;
    public final int flags2;

    public FabComposableLambda(
            Function0 onClick,
            Modifier modifier,
            Shape shape,
            long containerColor,
            long contentColor,
            FloatingActionButtonElevation elevation,
            MutableInteractionSource interactionSource,
            Function2 content,
            int flags1,
            int flags2,
            int switchId) {
        this.switchId = switchId;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each branch performs the same casts and only the target function differs. A switchId
        // that does not match the intended function runs a different composable without raising
        // any error.
        switch (switchId) {
            case 0: {
                // FloatingActionButtonKt.k receives these params in this order
                Composer p1 = (Composer) arg1;
                // arg2 must be a non-null Integer: it is unboxed to int, so null throws
                // NullPointerException and any other type throws ClassCastException.
                int p2 = (Integer) arg2;
                return FloatingActionButtonKt.k(
                        onClick,
                        modifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        interactionSource,
                        content,
                        flags1,
                        flags2,
                        p1,
                        p2);
            }
            case 1: {
                // FloatingActionButtonKt.n receives these params in this order
                Composer p1 = (Composer) arg1;
                // The same unboxing rule as in case 0 applies to arg2.
                int p2 = (Integer) arg2;
                return FloatingActionButtonKt.n(
                        onClick,
                        modifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        interactionSource,
                        content,
                        flags1,
                        flags2,
                        p1,
                        p2);
            }
            case 2: {
                // FloatingActionButtonKt.D receives these params in this order
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                return FloatingActionButtonKt.D(
                        onClick,
                        modifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        interactionSource,
                        content,
                        flags1,
                        flags2,
                        p1,
                        p2);
            }
            // Reached for switchId 3 and for every value outside 0 to 2.
            default: {
                // FloatingActionButtonKt.p receives these params in this order
                Composer p1 = (Composer) arg1;
                int p2 = (Integer) arg2;
                return FloatingActionButtonKt.p(
                        onClick,
                        modifier,
                        shape,
                        containerColor,
                        contentColor,
                        elevation,
                        interactionSource,
                        content,
                        flags1,
                        flags2,
                        p1,
                        p2);
            }
        }
    }
}

/*
 * Captures the arguments of either a tooltip composable or an icon button composable and replays
 * them when Compose invokes the Function2 with a Composer and an int. The two constructors share
 * one set of fields, several of them typed as Object, so a field's name describes only its
 * icon-button use. In the tooltip case, target, shape, colors and interactionSource hold the
 * position provider, tooltip state, coroutine scope and MutableState. invoke casts each field back
 * according to switchId, so the assignments in a constructor and the casts in its branch must stay
 * in step.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipOrIconButtonLambda implements Function2 {
    /**
     * Set to 0 by the tooltip constructor and to 1 by the icon-button constructor; no other value
     * is produced.
     */
    public final int switchId;
    public final Object target;
    public final Function0 action;
    public final boolean enabled;
    public final Object shape;
    public final Object colors;
    public final Object interactionSource;
    public final Function2 content;
    public final int flags;

    // Constructor for Tooltip
    public TooltipOrIconButtonLambda(
            PopupPositionProvider positionProvider,
            TooltipState tooltipState,
            Function0 action,
            CoroutineScope scope,
            boolean enabled,
            MutableState state,
            Function2 content,
            int flags) {
        this.switchId = 0;
        this.target = positionProvider;
        // The TooltipState is stored in shape and read back from it in case 0.
        this.shape = tooltipState;
        this.action = action;
        // The CoroutineScope is stored in colors and read back from it in case 0.
        this.colors = scope;
        this.enabled = enabled;
        this.interactionSource = state;
        this.content = content;
        this.flags = flags;
    }

    // Constructor for IconButton
    public TooltipOrIconButtonLambda(
            Modifier modifier,
            Function0 onClick,
            boolean enabled,
            Shape shape,
            IconButtonColors colors,
            MutableInteractionSource interactionSource,
            Function2 content,
            int flags) {
        this.switchId = 1;
        this.target = modifier;
        this.action = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (switchId) {
            case 0: {
                // BasicTooltipKt.c receives these params in this order
                PopupPositionProvider p1 = (PopupPositionProvider) target;
                TooltipState p2 = (TooltipState) shape;
                CoroutineScope p3 = (CoroutineScope) colors;
                MutableState p4 = (MutableState) interactionSource;
                Composer p5 = (Composer) arg1;
                // arg2 is unboxed to int, so a null value throws NullPointerException.
                int p6 = (Integer) arg2;
                return BasicTooltipKt.c(
                        p1,
                        p2,
                        action,
                        p3,
                        enabled,
                        p4,
                        content,
                        flags,
                        p5,
                        p6);
            }
            default: {
                // IconButtonKt.i receives these params in this order
                Modifier p1 = (Modifier) target;
                Shape p3 = (Shape) shape;
                IconButtonColors p4 = (IconButtonColors) colors;
                MutableInteractionSource p5 = (MutableInteractionSource) interactionSource;
                Composer p6 = (Composer) arg1;
                int p7 = (Integer) arg2;
                // action, enabled, content and flags are stored with their real types and are
                // passed without a cast.
                return IconButtonKt.i(
                        p1,
                        action,
                        enabled,
                        p3,
                        p4,
                        p5,
                        content,
                        flags,
                        p6,
                        p7);
            }
        }
    }
}

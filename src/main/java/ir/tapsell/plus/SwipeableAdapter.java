/*
 * Wraps one set of swipe settings into a three-argument function that applies them to a Modifier
 * inside a composition. The constructor captures the anchors map, the swipe state, orientation,
 * the enabled and reverse flags, the interaction source, the threshold function, the resistance
 * and the velocity threshold. Each call then passes the captured values, followed by the modifier,
 * the composer and the changed flags it receives, to one Compose material helper.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeableAdapter implements Function3 {
    public final ResistanceConfig resistance;
    public final Function2 thresholds;
    public final float velocityThreshold;
    public final Map anchors;
    public final SwipeableState state;
    public final Orientation orientation;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean reverseDirection;

    /**
     * Parameter order here differs from the order invoke passes the fields on, so a new setting
     * must be placed correctly in both lists.
     */
    public SwipeableAdapter(SwipeableState swipeableState, Map map, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource mutableInteractionSource, Function2 function2, ResistanceConfig resistanceConfig, float velocityThreshold) {
        this.anchors = map;
        this.state = swipeableState;
        this.resistance = resistanceConfig;
        this.thresholds = function2;
        this.velocityThreshold = velocityThreshold;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        return SwipeableKt.e(
                this.anchors,
                this.state,
                this.resistance,
                this.thresholds,
                this.velocityThreshold,
                this.orientation,
                this.enabled,
                this.interactionSource,
                this.reverseDirection,
                modifier,
                (Composer) composerArg,
                ((Integer) changedArg).intValue()
        );
    }
}

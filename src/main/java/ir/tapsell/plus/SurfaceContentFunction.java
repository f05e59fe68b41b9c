/*
 * Holds every argument of a Surface call and replays it when invoked with a Composer and an
 * Integer flag word. Which Surface implementation runs is fixed by the constructor used: the first
 * sets caseIndex 0 and the material3 helper, the second sets 1 and the material helper. Both
 * constructors fill the same fields, only from a different parameter order, and invoke passes them
 * to either helper in one identical order.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentFunction implements Function2 {
    /**
     * Only 0 or 1, set by the constructor and never changed afterwards.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final float tonalElevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    /**
     * Color as a raw long, forwarded unchanged to the helper.
     */
    public final long color;
    public final boolean enabled;
    public final float shadowElevation;
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 content;

    public SurfaceContentFunction(Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long color, float tonalElevation, BorderStroke border, boolean enabled, boolean selected, Function0 onClick, float shadowElevation, Function2 content) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    /**
     * Mind the parameter order: shape comes second and shadowElevation sixth here, unlike the
     * first constructor; picking this constructor also switches the implementation, not just the
     * order.
     */
    public SurfaceContentFunction(Modifier modifier, Shape shape, long color, float tonalElevation, BorderStroke border, float shadowElevation, boolean enabled, MutableInteractionSource interactionSource, boolean selected, Function0 onClick, Function2 content) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return SurfaceKt.c(modifier, interactionSource, shape, color, tonalElevation, border, enabled, selected, onClick, shadowElevation, content, (Composer) p1, ((Integer) p2).intValue());
            default:
                // p2 must be a non-null Integer, as in case 0, since it is unboxed before the
                // call.
                return androidx.compose.material.SurfaceKt.g(modifier, interactionSource, shape, color, tonalElevation, border, enabled, selected, onClick, shadowElevation, content, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

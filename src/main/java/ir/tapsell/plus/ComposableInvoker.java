/*
 * Captures the arguments of one of two composable calls so they can be replayed later with a
 * Composer and changed flags. The first constructor fixes kind 0 and a loading-indicator call, and
 * the second fixes kind 1 and a navigation-rail call; both store their values in the same shared
 * fields. invoke recasts those fields to the types its constructor stored, then forwards
 * everything to LoadingIndicatorKt.h or NavigationRailKt.m.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {

    /**
     * Set only by the constructors, so the casts in invoke match the types that constructor
     * stored.
     */
    public final int kind;

    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * Holds the Function0 progress lambda for kind 0 and the Function3 header for kind 1.
     */
    public final Function content;
    /**
     * Holds a Shape for kind 0 and WindowInsets for kind 1; contentOrList holds a List for kind 0
     * and a Function3 body for kind 1.
     */
    public final Object shapeOrInsets;
    public final Object contentOrList;
    /**
     * changed and defaultFlags are forwarded unchanged, placed before the Composer and the flags
     * given to invoke.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableInvoker(Function0 progress, Modifier modifier, long primaryColor, long secondaryColor, Shape shape, List polygons, int changed, int defaultFlags) {
        this.kind = 0;
        this.content = progress;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.shapeOrInsets = shape;
        this.contentOrList = polygons;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableInvoker(Modifier modifier, long primaryColor, long secondaryColor, Function3 header, WindowInsets windowInsets, Function3 body, int changed, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.content = header;
        this.shapeOrInsets = windowInsets;
        this.contentOrList = body;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 progress = (Function0) this.content;
                Shape shape = (Shape) this.shapeOrInsets;
                List polygons = (List) this.contentOrList;
                Composer composer = (Composer) composerArg;
                // Unboxes the second argument, so a null there throws NullPointerException.
                int changedFlags = (Integer) changedArg;
                return LoadingIndicatorKt.h(progress, this.modifier, this.primaryColor, this.secondaryColor, shape, polygons, this.changed, this.defaultFlags, composer, changedFlags);
            }
            default: {
                Function3 header = (Function3) this.content;
                WindowInsets windowInsets = (WindowInsets) this.shapeOrInsets;
                Function3 body = (Function3) this.contentOrList;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                return NavigationRailKt.m(this.modifier, this.primaryColor, this.secondaryColor, header, windowInsets, body, this.changed, this.defaultFlags, composer, changedFlags);
            }
        }
    }

}

/*
 * Defers a call to one of three app bar functions until Compose invokes it with a Composer and an
 * Integer. Each constructor stores its arguments and sets selector to 0, 1 or 2. invoke then
 * passes the stored values, plus its own two arguments, to androidx.compose.material AppBarKt.h
 * for 0, material3 AppBarKt.L for 1 and material3 AppBarKt.k for 2. The untyped fields hold
 * different types depending on the selector, and invoke casts them back.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentFunction implements Function2 {
    /**
     * Holds a Function2 for selector 0, a PaddingValues for selector 1 and a
     * BottomAppBarScrollBehavior for selector 2; invoke casts it to match.
     */
    public final Object actions;
    public final Function3 content;
    public final long containerColor;
    public final long contentColor;
    public final int defaultFlags;
    public final float elevation;
    /**
     * changedFlags and defaultFlags are passed on unchanged as the two int arguments placed before
     * the Composer.
     */
    public final int changedFlags;
    /**
     * Holds a Function2 for selectors 0 and 1 and a PaddingValues for selector 2.
     */
    public final Object navigationIcon;
    public final Modifier modifier;
    public final int selector;
    public final WindowInsets windowInsets;

    /**
     * Sets selector 2; the PaddingValues goes into navigationIcon and the scroll behavior into
     * actions, matching the casts in the default branch.
     */
    public AppBarContentFunction(Modifier modifier2, long containerColor2, long contentColor2, float f, PaddingValues paddingValues, WindowInsets windowInsets2, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 function3, int changedFlags2, int defaultFlags2) {
        this.selector = 2;
        this.modifier = modifier2;
        this.containerColor = containerColor2;
        this.contentColor = contentColor2;
        this.elevation = f;
        this.navigationIcon = paddingValues;
        this.windowInsets = windowInsets2;
        this.actions = bottomAppBarScrollBehavior;
        this.content = function3;
        this.changedFlags = changedFlags2;
        this.defaultFlags = defaultFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing throws.
        // Each stored field must hold the type that its selector's branch casts it to.
        switch (this.selector) {
            case 0:
                return AppBarKt.h((Function2) this.navigationIcon, this.windowInsets, this.modifier, (Function2) this.actions, this.content, this.containerColor, this.contentColor, this.elevation, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return androidx.compose.material3.AppBarKt.L(this.content, this.modifier, (Function2) this.navigationIcon, this.containerColor, this.contentColor, this.elevation, (PaddingValues) this.actions, this.windowInsets, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.AppBarKt.k(this.modifier, this.containerColor, this.contentColor, this.elevation, (PaddingValues) this.navigationIcon, this.windowInsets, (BottomAppBarScrollBehavior) this.actions, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets selector 0; both Function2 arguments are kept so that case 0 can cast them back to
     * Function2.
     */
    public AppBarContentFunction(Function2 function2, WindowInsets windowInsets2, Modifier modifier2, Function2 function22, Function3 function3, long containerColor2, long contentColor2, float f, int changedFlags2, int defaultFlags2) {
        this.selector = 0;
        this.navigationIcon = function2;
        this.windowInsets = windowInsets2;
        this.modifier = modifier2;
        this.actions = function22;
        this.content = function3;
        this.containerColor = containerColor2;
        this.contentColor = contentColor2;
        this.elevation = f;
        this.changedFlags = changedFlags2;
        this.defaultFlags = defaultFlags2;
    }

    /**
     * Sets selector 1; the PaddingValues is stored in actions, which case 1 casts back to
     * PaddingValues.
     */
    public AppBarContentFunction(Function3 function3, Modifier modifier2, Function2 function2, long containerColor2, long contentColor2, float f, PaddingValues paddingValues, WindowInsets windowInsets2, int changedFlags2, int defaultFlags2) {
        this.selector = 1;
        this.content = function3;
        this.modifier = modifier2;
        this.navigationIcon = function2;
        this.containerColor = containerColor2;
        this.contentColor = contentColor2;
        this.elevation = f;
        this.actions = paddingValues;
        this.windowInsets = windowInsets2;
        this.changedFlags = changedFlags2;
        this.defaultFlags = defaultFlags2;
    }
}

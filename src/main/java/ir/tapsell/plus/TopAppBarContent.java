/*
 * Captures every argument of one of three Material 3 app bar calls in AppBarKt so the call can be
 * replayed from a (Composer, Integer) lambda. The first constructor takes the variant (0 or 1) and
 * stores Function2 lambdas in the subtitle and navigationIcon slots. The second constructor fixes
 * variant 2 and stores Function3 lambdas there. invoke casts those two slots back to the matching
 * type and passes them, the other fields and the Composer to M, P or d0.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {
    public final int variant;
    public final Function2 title;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so that this field and navigationIcon can hold either a Function2
     * or a Function3.
     */
    public final Function subtitle;
    public final Function navigationIcon;
    public final Function3 actions;
    public final Alignment.Horizontal titleHorizontalAlignment;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Only 0 and 1 suit this constructor. Any other value reaches the default branch, whose
     * Function3 casts match only the second constructor's arguments.
     */
    public TopAppBarContent(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function3 function3, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.title = function2;
        this.modifier = modifier;
        this.subtitle = function22;
        this.navigationIcon = function23;
        this.actions = function3;
        this.titleHorizontalAlignment = horizontal;
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function2 subtitleContent = (Function2) this.subtitle;
                Function2 navigationIconContent = (Function2) this.navigationIcon;
                // changed, changed1 and defaults go through as stored. The Integer second argument
                // is unboxed and passed last, so it must be non-null.
                return AppBarKt.M(this.title, this.modifier, subtitleContent, navigationIconContent, this.actions, this.titleHorizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                Function2 subtitleContent = (Function2) this.subtitle;
                Function2 navigationIconContent = (Function2) this.navigationIcon;
                // Same arguments as variant 0; only the target function differs.
                return AppBarKt.P(this.title, this.modifier, subtitleContent, navigationIconContent, this.actions, this.titleHorizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            }
            default: {
                Function3 subtitleContent = (Function3) this.subtitle;
                Function3 navigationIconContent = (Function3) this.navigationIcon;
                // The argument order differs here: actions comes first, subtitle third, title
                // fourth and navigationIcon fifth. The Function3 casts hold only for objects built
                // by the second constructor.
                return AppBarKt.d0(this.actions, this.modifier, subtitleContent, this.title, navigationIconContent, this.titleHorizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
    }

    /**
     * Parameter order mirrors the d0 call in invoke, so actions comes first and title fourth.
     * Variant is fixed at 2.
     */
    public TopAppBarContent(Function3 actions, Modifier modifier, Function3 subtitle, Function2 title, Function3 navigationIcon, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.variant = 2;
        this.actions = actions;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.titleHorizontalAlignment = horizontal;
        this.expandedHeight = f;
        this.collapsedHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }
}

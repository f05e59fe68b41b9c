/*
 * Function2 that holds a NavHostController, a NavGraph, layout values and five transition
 * functions. When called with a Composer and an Integer, it passes all of them in the same order
 * to NavHostKt.i, NavHostKt.f or NavHostKt.e, chosen by the selector given at construction.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContentFunction implements Function2 {
    public final int selector;
    public final Alignment alignment;
    /**
     * changedFlags and defaultFlags are forwarded unchanged as the two int arguments placed before
     * the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * The five Function1 values are stored in constructor order and passed on in that same order
     * to each target.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final NavGraph navGraph;
    public final NavHostController navController;
    public final Modifier modifier;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;

    public NavHostContentFunction(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int changedFlags2, int defaultFlags2, int i) {
        // Only 0 and 1 have their own branch; every other value, including negatives, selects
        // NavHostKt.e.
        this.selector = i;
        this.navController = navHostController;
        this.navGraph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.sizeTransform = function15;
        this.changedFlags = changedFlags2;
        this.defaultFlags = defaultFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing throws.
        switch (this.selector) {
            case 0:
                return NavHostKt.i(this.navController, this.navGraph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavHostKt.f(this.navController, this.navGraph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavHostKt.e(this.navController, this.navGraph, this.modifier, this.alignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

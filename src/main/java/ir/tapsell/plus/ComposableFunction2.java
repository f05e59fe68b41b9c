/*
 * Bundles a modifier and two ints into a Kotlin two-argument function that receives a composer and
 * an int. It forwards all of them to one of three splash composables chosen by mode.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import galnenor.splash.presentation.screen.HomeScreenKt;
import galnenor.splash.presentation.screen.components.SplashItemHeaderShimmerKt;
import galnenor.splash.presentation.screen.content.LogoScreenContentKt;

public final class ComposableFunction2 implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final int changed;
    public final int defaultsChanged;

    public ComposableFunction2(Modifier modifier, int changed, int defaultsChanged, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer composer = (Composer) arg1;
        // The second argument arrives boxed and must be an Integer.
        int changed = (Integer) arg2;
        Modifier modifier = this.modifier;
        // The field named changed is passed second, ahead of defaultsChanged, while the int the
        // call receives goes last, next to the composer.
        int tag = this.changed;
        int defaultsChanged = this.defaultsChanged;
        switch (mode) {
            case 0:
                return HomeScreenKt.updateHomeScreen(modifier, tag, defaultsChanged, composer, changed);
            case 1:
                return LogoScreenContentKt.invokeLogoScreenContent(modifier, tag, defaultsChanged, composer, changed);
            // Any mode other than 0 or 1 lands on the shimmer header.
            default:
                return SplashItemHeaderShimmerKt.invokeSplashItemHeaderShimmer(modifier, tag, defaultsChanged, composer, changed);
        }
    }
}

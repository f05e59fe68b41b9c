/*
 * Captures the arguments of one of two shimmer composables, so Compose can call it later as a
 * Function2 of a composer and a changed value. The constructor taking Banners selects the banners
 * shimmer row, and the constructor taking a ReadOnlyList selects the splash shimmer content.
 * invoke() unpacks the composer and the int from its two arguments and forwards them together with
 * the captured values.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import galnenor.splash.presentation.model.SplashShimmerUiModel;
import galnenor.splash.presentation.screen.components.BannersShimmerRowKt;
import galnenor.splash.presentation.screen.content.SplashShimmerContentKt;

// Composable lambda that renders either the banners shimmer row or the splash shimmer content, selected by mode.
public final class ShimmerContentLambda implements Function2 {
    public final float padding;
    /**
     * Held as Object because it is a Banners model in one mode and a ReadOnlyList in the other;
     * invoke() casts it back according to mode.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Both flag values are captured once and passed unchanged to the target, next to the changed
     * value supplied to each invoke().
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int mode; // 0 for Banners, 1 for SplashShimmerContent

    public ShimmerContentLambda(SplashShimmerUiModel.Banners content, float padding, Modifier modifier, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.content = content;
        this.padding = padding;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameter order differs from the Banners constructor: padding comes first here, matching the
     * splash target's parameter order.
     */
    public ShimmerContentLambda(float padding, ReadOnlyList content, Modifier modifier, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.padding = padding;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any mode other than 0 takes the splash branch, though the constructors only ever set 0
        // or 1.
        if (mode == 0) {
            SplashShimmerUiModel.Banners content = (SplashShimmerUiModel.Banners) this.content;
            Composer composer = (Composer) p1;
            // p2 must be an Integer; a null p2 throws NullPointerException when unboxed.
            int changed = ((Integer) p2).intValue();
            return BannersShimmerRowKt.invokeCarouselBannersShimmerRow(content, padding, modifier, changedFlags, defaultFlags, composer, changed);
        } else {
            ReadOnlyList content = (ReadOnlyList) this.content;
            Composer composer = (Composer) p1;
            int changed = ((Integer) p2).intValue();
            return SplashShimmerContentKt.invokeSplashShimmerContent(padding, content, modifier, changedFlags, defaultFlags, composer, changed);
        }
    }
}

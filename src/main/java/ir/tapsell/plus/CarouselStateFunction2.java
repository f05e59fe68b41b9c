/*
 * Turns a carousel's stored sizes into a Kotlin two-argument function that builds a keyline list
 * from two float inputs. The three stored sizes are multiplied by density.getDensity() on each
 * call, so a min size of 10 with a density of 2.5 reaches the builder as 25.
 */
package ir.tapsell.plus;

import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.carousel.KeylinesKt;
import kotlin.jvm.functions.Function0;

public final class CarouselStateFunction2 implements Function2 {
    public final int mode;
    public final Density density;
    public final float minSize;
    public final CarouselState carouselState;
    public final float mediumSize;
    public final float maxSize;

    public CarouselStateFunction2(Density density, float minSize, CarouselState carouselState,
                                  float mediumSize, float maxSize, int mode) {
        this.mode = mode;
        this.density = density;
        this.minSize = minSize;
        this.carouselState = carouselState;
        this.mediumSize = mediumSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        // Both arguments must be Float; they are unboxed and passed on unscaled as the first and
        // second float inputs of either builder.
        float value1 = (Float) arg1;
        float value2 = (Float) arg2;
        Density density = this.density;
        float minSize = this.minSize;
        // Mode 0 builds the multi-browse keylines and every other mode the centered hero keylines,
        // from the same seven values.
        int pageCount = ((Number) ((Function0) this.carouselState.getPagerState$material3().getPageCountState().getValue()).invoke()).intValue();
        switch (mode) {
            case 0:
                return KeylinesKt.multiBrowseKeylineList(density, value1, density.getDensity() * minSize, value2, pageCount, density.getDensity() * this.mediumSize, density.getDensity() * this.maxSize);
            default:
                // A NaN min size is passed to the hero builder as null instead of being scaled,
                // since NaN times the density would stay NaN; this builder also receives the
                // constant true.
                return KeylinesKt.heroKeylineList(density, value1, Float.isNaN(minSize) ? null : density.getDensity() * minSize, value2, pageCount, true, density.getDensity() * this.mediumSize, density.getDensity() * this.maxSize);
        }
    }
}

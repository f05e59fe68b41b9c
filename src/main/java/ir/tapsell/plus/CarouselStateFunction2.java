package ir.tapsell.plus;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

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

    /**
     * Both arguments must be boxed Floats. Unboxing throws on null or any other type.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        float value1 = (float) (Float) arg1;
        float value2 = (float) (Float) arg2;
        Density density = this.density;
        float minSize = this.minSize;
        // Mode 0 calls a and every other mode calls q, with the same seven arguments in the same
        // order.
        switch (mode) {
            case 0:
                return CarouselKt.a(density, minSize, this.carouselState, this.mediumSize, this.maxSize, value1, value2);
            default:
                return CarouselKt.q(density, minSize, this.carouselState, this.mediumSize, this.maxSize, value1, value2);
        }
    }
}

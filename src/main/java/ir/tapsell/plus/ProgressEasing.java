/*
 * Easing whose interpolate returns Easings.lerp applied to 0.4, 1.0 and the input fraction.
 */
package ir.tapsell.plus;

public final class ProgressEasing extends BaseEasing {
    @Override
    public final float interpolate(float f) {
        return Easings.lerp(0.4f, 1.0f, f);
    }
}

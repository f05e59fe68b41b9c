/*
 * Animator TypeEvaluator that blends two packed ARGB integers for colour animations. Evaluate
 * unboxes the start and end values and delegates to interpolateColor. A single shared INSTANCE is
 * exposed for reuse.
 */
package ir.tapsell.plus;

import android.animation.TypeEvaluator;

public final class InterpolatingColorEvaluator implements TypeEvaluator {
    public static final InterpolatingColorEvaluator INSTANCE = new InterpolatingColorEvaluator();

    // Blends ARGB colours in linear space (gamma 2.2), alpha linearly.
    public static Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        // Each channel is unpacked by shifting it down and masking with 255, then divided by 255.0
        // so it lies in 0..1. Alpha is taken from bits 24 to 31, red from 16 to 23, green from 8
        // to 15 and blue from 0 to 7.
        float startAlpha = (((startValue.intValue() >> 24) & 255) / 255.0f);
        float startRed = (float) Math.pow(((startValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startValue.intValue() & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endValue.intValue() & 255) / 255.0f, 2.2d);
        // Each channel is blended by ListElementAccess.interpolate, which receives the end value,
        // the start value, the fraction and the start value again.
        float alpha = ListElementAccess.interpolate(((endValue.intValue() >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = ListElementAccess.interpolate(endRed, startRed, fraction, startRed);
        float green = ListElementAccess.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = ListElementAccess.interpolate(endBlue, startBlue, fraction, startBlue);
        // Blended colour channels are raised to 1/2.2 to return from linear space, then scaled by
        // 255, rounded and shifted back into place. For example, mid-grey 128 becomes about 0.22
        // in linear space and maps back to 128 afterwards.
        return Integer.valueOf(Math.round((float) Math.pow(blue, 0.45454545454545453d) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round((float) Math.pow(red, 0.45454545454545453d) * 255.0f) << 16) | (Math.round((float) Math.pow(green, 0.45454545454545453d) * 255.0f) << 8));
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object endObject) {
        Integer startValue = (Integer) obj;
        Integer endValue = (Integer) endObject;
        return interpolateColor(f, startValue, endValue);
    }
}

/*
 * Drives a linear progress indicator's indeterminate animation with two ObjectAnimators that share
 * the animationFraction property. One repeats from 0 to 1 forever. The other runs once, from the
 * last fraction up to 1, to finish the current cycle. initAnimators creates both lazily, and
 * startAnimator and applySpec call it before using them, while finishCurrentCycle simply returns
 * if they are not yet built. Starting or re-applying the spec resets segmentIndex and paints every
 * segment with the first indicator color.
 */
package ir.tapsell.plus;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Iterator;

public final class LinearIndeterminateDelegate extends IndeterminateAnimationDelegate {
    public static final int[] SEGMENT_DURATIONS = {
            533, 567, 850, 750
    };
    public static final int[] SEGMENT_DELAYS = {
            1267, 1000, 333, 0
    };

    /** Property that both animators drive towards 1. */
    public static final IndexedProperty ANIMATION_FRACTION =
            new IndexedProperty(11, "animationFraction", Float.class);

    public final LinearProgressIndicatorSpec spec;
    public final Interpolator[] interpolators;
    public ObjectAnimator repeatAnimator;
    public ObjectAnimator finishAnimator;

    public Animatable2Compat.AnimationCallback animatableCallback = null;
    public boolean isRunning;

    /**
     * Start value for the finishing run, read by finishCurrentCycle. It also sets that run's
     * length.
     */
    public float lastFraction;
    /**
     * Reset to 0 by resetSegmentColor each time the animation starts or the spec is applied.
     */
    public int segmentIndex = 0;

    public LinearIndeterminateDelegate(Context context, LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        interpolators = new Interpolator[] {
                AnimationUtilsCompat.loadInterpolator(
                        context,
                        com.google.android.material.R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtilsCompat.loadInterpolator(
                        context,
                        com.google.android.material.R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtilsCompat.loadInterpolator(
                        context,
                        com.google.android.material.R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtilsCompat.loadInterpolator(
                        context,
                        com.google.android.material.R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }

    /**
     * Cancels the repeating animator immediately.
     */
    @Override
    public final void cancelAnimator() {
        if (repeatAnimator != null) {
            repeatAnimator.cancel();
        }
    }

    @Override
    public final void applySpec() {
        initAnimators();

        // Re-applies durations so that a changed durationScale takes effect. For example, a scale
        // of 0.5 gives 0.5 × 1800 = 900 ms. initAnimators runs first, so neither animator is null
        // here.
        repeatAnimator.setDuration((long) (spec.durationScale * 1800.0F));
        finishAnimator.setDuration((long) (spec.durationScale * 1800.0F));

        resetSegmentColor();
    }


    @Override
    public final void setAnimationCallback(IndicatorAnimationCallback callback){
        animatableCallback = callback;
    }


    @Override
    public final void finishCurrentCycle() {
        // Does nothing before the animators exist or while a finishing run is already in progress,
        // so repeated calls do not restart it.
        if (finishAnimator == null || finishAnimator.isRunning()) {
            return;
        }

        // The repeat loop is cancelled before the visibility check. A hidden drawable therefore
        // just stops, without the finishing run.
        cancelAnimator();

        if (!drawable.isVisible()) {
            return;
        }

        // Plays the rest of the current cycle, from the last fraction up to 1.
        finishAnimator.setFloatValues(lastFraction, 1f);
        // The length is 1800 ms times the remaining fraction, without durationScale. For example,
        // lastFraction 0.25 gives 0.75 × 1800 = 1350 ms.
        finishAnimator.setDuration((long) ((1f - lastFraction) * 1800.0F));
        finishAnimator.start();
    }

    /**
     * Restarts the animation from the beginning.
     */
    @Override
    public final void startAnimator() {
        // Colors and segmentIndex are reset before the loop starts.
        initAnimators();
        resetSegmentColor();
        repeatAnimator.start();
    }

    @Override
    public final void clearAnimationCallback() {
        animatableCallback = null;
    }


    public final void initAnimators() {
        // Built once: values 0 to 1, interpolator set to null, repeat count INFINITE. Its
        // AnimatorEndListener of kind 8 is attached only at creation, so re-applying the spec
        // never adds a second listener.
        if (repeatAnimator == null) {
            repeatAnimator = ObjectAnimator.ofFloat(
                    this, ANIMATION_FRACTION, 0, 1);
            repeatAnimator.setDuration((long) (spec.durationScale * 1800.0F));
            repeatAnimator.setInterpolator(null);
            repeatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            repeatAnimator.addListener(new AnimatorEndListener(this, 8));
        }

        if (finishAnimator == null) {
            // Given only the end value 1, ObjectAnimator takes its start from the property's
            // current value. finishCurrentCycle later sets both ends explicitly with
            // setFloatValues.
            finishAnimator = ObjectAnimator.ofFloat(
                    this, ANIMATION_FRACTION, 1);
            finishAnimator.setDuration((long) (spec.durationScale * 1800.0F));
            finishAnimator.setInterpolator(null);
            finishAnimator.addListener(new FinishAnimatorListener(this));
        }
    }

    /**
     * With no segments the loop does nothing. With one or more segments, indicatorColors must hold
     * at least one entry, or the index throws.
     */
    public final void resetSegmentColor() {
        segmentIndex = 0;
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            ((IndicatorSegment) iterator.next()).color = spec.indicatorColors[0];
        }
    }

}

/*
 * A single animator listener whose integer mode picks which widget receives the current animated
 * value, so one class serves bottom sheets, progress bars, toolbars, tabs, text fields and plain
 * views. The target is stored as Object and cast per mode, so a mode that does not match the
 * target's type throws ClassCastException on the first update. Mode 4 reads the animation
 * fraction; the other modes read getAnimatedValue, whose boxed type must also match the cast.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0: {
                float value = (Float) animation.getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // Skips the update when the behavior has no shape drawable, so a sheet without a
                // shaped background ignores this animation.
                if (bottomSheetBehavior.materialShapeDrawable != null) {
                    bottomSheetBehavior.materialShapeDrawable.setInterpolation(value);
                }
                break;
            }
            case 1: {
                CircularProgressBar progressBar = (CircularProgressBar) this.target;
                Object animatedValue = animation.getAnimatedValue();
                // A non-Float value is ignored here rather than throwing, unlike in the other
                // modes.
                Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress != null) {
                    float value = progress.floatValue();
                    if (progressBar.getIndeterminateMode()) {
                        CircularProgressBar.b(progressBar, value);
                    } else {
                        progressBar.setProgress(value);
                    }
                    if (progressBar.getIndeterminateMode()) {
                        // Progress 0..100 as degrees, offset by 270
                        float degrees = value * 360.0F / 100.0F;
                        CircularProgressBar.c(progressBar, (!CircularProgressBar.e(progressBar.y) ? -degrees : degrees) + 270.0F);
                    }
                }
                break;
            }
            case 2:
                Integer num = (Integer) animation.getAnimatedValue();
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                // The Integer is unboxed into the scrim alpha, so the animator must produce ints,
                // for example from ValueAnimator.ofInt.
                collapsingToolbarLayout.setScrimAlpha(num);
                break;
            case 3:
                ((View) this.target).invalidate();
                break;
            case 4:
                ProgressTracker progressTracker = (ProgressTracker) this.target;
                float animatedFraction = animation.getAnimatedFraction();
                float f = progressTracker.progress;
                // Skips setProgress when the tracker's stored progress already equals the
                // fraction.
                if (f != animatedFraction) {
                    progressTracker.setProgress(animatedFraction);
                    break;
                }
                break;
            case 5:
                Integer num2 = (Integer) animation.getAnimatedValue();
                TabLayout tabLayout = (TabLayout) this.target;
                tabLayout.scrollTo(num2, 0);
                break;
            case 6:
                Float f2 = (Float) animation.getAnimatedValue();
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.z0.A(f2);
                break;
            default: {
                // Any mode outside 0 to 6 lands here and scales the TextView equally on both axes.
                float scale = (Float) animation.getAnimatedValue();
                TextView textView = (TextView) this.target;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                break;
            }
        }
    }
}

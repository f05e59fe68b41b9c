/*
 * Animates a floating action button frame by frame from one ValueAnimator. Each update reads the
 * Float fraction, interpolates alpha, both scales and a translation between the stored start and
 * end values, and writes them to the FloatingActionButton read from fab.v. The translation is also
 * stored in fab.p and passed with the shared Matrix to fab.a, and that matrix then becomes the
 * button's image matrix.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.floatingactionbutton.c fab;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScale;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;
    /**
     * Supplied by the caller and reused on every frame rather than allocated per update.
     */
    public final Matrix matrix;

    public FabAnimatorListener(com.google.android.material.floatingactionbutton.c fab, float startAlpha, float endAlpha, float startScaleX, float endScale, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.fab = fab;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        com.google.android.material.floatingactionbutton.c fabImpl = this.fab;
        FloatingActionButton floatingActionButton = fabImpl.v;
        // Alpha uses lerpInRange with the fixed bounds 0.0 and 0.2, while scale and translation
        // use plain lerp over the whole fraction.
        floatingActionButton.setAlpha(AnimationMath.lerpInRange(this.startAlpha, this.endAlpha, 0.0f, 0.2f, floatValue));
        float scaleXStart = this.startScaleX;
        float scaleEnd = this.endScale;
        floatingActionButton.setScaleX(AnimationMath.lerp(scaleXStart, scaleEnd, floatValue));
        // Both axes end at endScale but start from separate values.
        floatingActionButton.setScaleY(AnimationMath.lerp(this.startScaleY, scaleEnd, floatValue));
        float translationStart = this.startTranslation;
        float translationEnd = this.endTranslation;
        fabImpl.p = AnimationMath.lerp(translationStart, translationEnd, floatValue);
        fabImpl.a(AnimationMath.lerp(translationStart, translationEnd, floatValue), this.matrix);
        // Set after fab.a has received the matrix, so the button gets the matrix as that call left
        // it.
        floatingActionButton.setImageMatrix(this.matrix);
    }
}

/*
 * Presets a progress drawable and a spring animator, both of which must be assigned before
 * applyDefaults runs. The progress fraction becomes 0.5 with an ActionRunnable scheduled on the
 * drawable, and the spring gets damping 0.2 and stiffness 10.
 */
package ir.tapsell.plus;

public final class ProgressAnimationSetup extends BaseAnimationController {
    public ProgressDrawable progress;
    public SpringAnimator spring;

    @Override
    public final void applyDefaults() {
        ProgressDrawable progressDrawable = this.progress;
        progressDrawable.fraction = 0.5f;
        progressDrawable.schedule(new ActionRunnable(progressDrawable, 3));
        SpringAnimator springAnimator = this.spring;
        springAnimator.dampingRatio = 0.2f;
        // Each spring value is written to its field and also pushed through applyValue on the
        // matching property, so the two stay equal.
        springAnimator.applyValue(springAnimator.dampingProperty, 0.2f);
        SpringAnimator springAnimator2 = this.spring;
        springAnimator2.stiffness = 10.0f;
        springAnimator2.applyValue(springAnimator2.stiffnessProperty, 10.0f);
    }

    public ProgressAnimationSetup(int i) {
        super(i);
    }
}

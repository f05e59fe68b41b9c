/*
 * Exposes a numeric value of several Material animation targets as an android.util.Property of
 * Float, read through get and written through set. The kind fixed at construction picks both the
 * class that the target is cast to and which value is touched, and get and set with the same kind
 * address the same value. Several setters do more than store the fraction. They recompute
 * indicator segment positions and colors from it and then invalidate the owning drawable, so the
 * value written is what drives that frame.
 */
package ir.tapsell.plus;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

/* Float animation property whose target is chosen by kind. */
public final class TypedProperty extends Property {
    /**
     * Values 0 to 11 pick a specific target; any other value falls through to the SpinnerRotation
     * branch in both get and set.
     */
    public final int kind;

    /**
     * cls is the value type and str is the property name, passed to Property in that order.
     */
    public TypedProperty(int i, String str, Class cls) {
        super(cls, str);
        this.kind = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) obj;
                // Reports text opacity as a fraction of the original: a current alpha of 51
                // against an original of 255 gives 0.2. An original alpha of 0 returns 0 instead
                // of dividing by zero.
                int originalTextColorAlpha = Color.alpha(extendedFab.getCurrentOriginalTextColor());
                int textColorAlpha = Color.alpha(extendedFab.getCurrentTextColor());
                if (originalTextColorAlpha == 0) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf((float) textColorAlpha / originalTextColorAlpha);
            case 1:
                return Float.valueOf(((CircularSweepAnimator) obj).animationFraction);
            case 2:
                return Float.valueOf(((CircularSweepAnimator) obj).completeEndFraction);
            case 3:
                return Float.valueOf(((RetreatSweepAnimator) obj).animationFraction);
            case 4:
                return Float.valueOf(((RetreatSweepAnimator) obj).completeEndFraction);
            case 5:
                return Float.valueOf(((com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange) obj).getGrowFraction());
            case 6:
                // Reads the raw layout parameter, so a view sized MATCH_PARENT or WRAP_CONTENT
                // reports -1.0 or -2.0 rather than a pixel size.
                return Float.valueOf(((View) obj).getLayoutParams().width);
            case 7:
                return Float.valueOf(((View) obj).getLayoutParams().height);
            case 8:
                return Float.valueOf(((View) obj).getPaddingStart());
            case 9:
                return Float.valueOf(((View) obj).getPaddingEnd());
            case 10:
                return Float.valueOf(((ContiguousLinearAnimator) obj).animationFraction);
            case 11:
                return Float.valueOf(((LinearIndeterminateDelegate) obj).animationFraction);
            default:
                return Float.valueOf(((SpinnerRotation) obj).fraction);
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        int kind = this.kind;
        // Only the default branch reads this value, where it replaces a progress of exactly 1.
        float wrappedFraction = 0.0f;
        switch (kind) {
            case 0: {
                ExtendedFloatingActionButton extendedFab = (ExtendedFloatingActionButton) obj;
                Float updatedAlpha = (Float) obj2;
                // A value of exactly 1 restores the full original ColorStateList, which keeps the
                // per-state colors that a single blended color would lose.
                if (updatedAlpha.floatValue() == 1.0f) {
                    extendedFab.silentlyUpdateTextColor(extendedFab.getOriginalTextColor());
                    return;
                }
                int originalTextColor = extendedFab.getCurrentOriginalTextColor();
                // Otherwise, the alpha of the current original color is recomputed with
                // Easings.lerp from 0 by the value and then rounded. ColorStateList.valueOf
                // applies the result to every state.
                extendedFab.silentlyUpdateTextColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(originalTextColor, Math.round(Easings.lerp(0.0f, Color.alpha(originalTextColor), updatedAlpha.floatValue())))));
                return;
            }
            case 1: {
                CircularSweepAnimator indeterminateDelegate = (CircularSweepAnimator) obj;
                indeterminateDelegate.animationFraction = ((Float) obj2).floatValue();
                // Playtime scales the fraction: 0.5 gives 2700, and the delay windows below are
                // measured against that value.
                int playtime = (int) (indeterminateDelegate.animationFraction * 5400.0f);
                FastOutSlowInInterpolator barInterpolator = indeterminateDelegate.interpolator;
                ArrayList list = indeterminateDelegate.indicators;
                IndicatorSegment indicator = (IndicatorSegment) list.get(0);
                // At fraction 0.5 the rotation is 760, so the segment starts at 740 and ends at
                // 760. The four expand and collapse steps then add their interpolated fraction
                // times 250 to the end and the start.
                float rotation = indeterminateDelegate.animationFraction * 1520.0f;
                float startRotation = (-20.0f) + rotation;
                indicator.startFraction = startRotation;
                indicator.endFraction = rotation;
                // Exactly four steps are taken, so EXPAND_DELAYS and COLLAPSE_DELAYS each need at
                // least four entries. Only the first segment in indicators is moved.
                for (int i = 0; i < 4; i++) {
                    float expandFraction = PlaytimeMath.fractionInRange(playtime, CircularSweepAnimator.EXPAND_DELAYS[i], 667);
                    float previousEnd = indicator.endFraction;
                    indicator.endFraction = (barInterpolator.getInterpolation(expandFraction) * 250.0f) + previousEnd;
                    float collapseFraction = PlaytimeMath.fractionInRange(playtime, CircularSweepAnimator.COLLAPSE_DELAYS[i], 667);
                    float previousStart = indicator.startFraction;
                    indicator.startFraction = (barInterpolator.getInterpolation(collapseFraction) * 250.0f) + previousStart;
                }
                float startValue = indicator.startFraction;
                // completeEndFraction pulls the start toward the end: 0 leaves it in place, 0.5
                // puts it halfway, and 1 makes the arc zero length.
                float adjustedStart = ((indicator.endFraction - startValue) * indeterminateDelegate.completeEndFraction) + startValue;
                indicator.startFraction = adjustedStart;
                // Both ends are then divided by 360, so 740 becomes about 2.056 and 760 about
                // 2.111.
                indicator.startFraction = adjustedStart / 360.0f;
                indicator.endFraction /= 360.0f;
                for (int i = 0; i < 4; i++) {
                    // Only the first of the four fade windows whose fraction lies strictly between
                    // 0 and 1 recolors the segment. The method then invalidates and returns, so
                    // later windows are not checked.
                    float fadeFraction = PlaytimeMath.fractionInRange(playtime, CircularSweepAnimator.FADE_DELAYS[i], 333);
                    if (fadeFraction > 0.0f && fadeFraction < 1.0f) {
                        int colorsIndex = i + indeterminateDelegate.colorIndexOffset;
                        int[] colors = indeterminateDelegate.spec.indicatorColors;
                        // Color indices wrap modulo the palette size: with three colors, i 2 and
                        // offset 2 give 4 % 3 = 1, and the next index is 2. An empty palette would
                        // divide by zero here.
                        int color1Index = colorsIndex % colors.length;
                        int color2Index = (color1Index + 1) % colors.length;
                        ((IndicatorSegment) list.get(0)).color = InterpolatingColorEvaluator.interpolateColor(barInterpolator.getInterpolation(fadeFraction), colors[color1Index], colors[color2Index]);
                        indeterminateDelegate.drawable.invalidateSelf();
                        return;
                    }
                }
                // The drawable is redrawn even when no fade window is active, because the segment
                // position has changed.
                indeterminateDelegate.drawable.invalidateSelf();
                return;
            }
            // Kind 2 only stores the value and does not invalidate. It takes effect the next time
            // kind 1 recomputes the arc.
            case 2:
                ((CircularSweepAnimator) obj).completeEndFraction = ((Float) obj2).floatValue();
                return;
            case 3: {
                RetreatSweepAnimator linearDrawingDelegate = (RetreatSweepAnimator) obj;
                linearDrawingDelegate.animationFraction = ((Float) obj2).floatValue();
                // At fraction 0.5 the playtime is 3000 and the base rotation is 540. Each DELAYS
                // entry then adds its interpolated window fraction times 90.
                int playtime = (int) (linearDrawingDelegate.animationFraction * 6000.0f);
                TimeInterpolator timeInterpolator = linearDrawingDelegate.interpolator;
                ArrayList segments = linearDrawingDelegate.indicators;
                IndicatorSegment segment = (IndicatorSegment) segments.get(0);
                float baseRotation = linearDrawingDelegate.animationFraction * 1080.0f;
                int[] delays = RetreatSweepAnimator.DELAYS;
                float extraRotation = 0.0f;
                for (int delay : delays) {
                    extraRotation += timeInterpolator.getInterpolation(PlaytimeMath.fractionInRange(playtime, delay, 500)) * 90.0f;
                }
                segment.rotationDegrees = baseRotation + extraRotation;
                // The length fraction is the interpolated window starting at 0 minus the one
                // starting at 3000, and both calls pass 3000 as the third argument.
                float lengthFraction = timeInterpolator.getInterpolation(PlaytimeMath.fractionInRange(playtime, 0, 3000)) - timeInterpolator.getInterpolation(PlaytimeMath.fractionInRange(playtime, 3000, 3000));
                segment.startFraction = 0.0f;
                float[] lengthRange = RetreatSweepAnimator.LENGTH_RANGE;
                float lerp = Utils2.lerp(lengthRange[0], lengthRange[1], lengthFraction);
                segment.endFraction = lerp;
                float completeEnd = linearDrawingDelegate.completeEndFraction;
                // A positive completeEndFraction shortens the end in proportion; for example, 0.25
                // keeps 75 percent of the lerped end.
                if (completeEnd > 0.0f) {
                    segment.endFraction = lerp * (1.0f - completeEnd);
                }
                for (int i = 0; i < delays.length; i++) {
                    float fadeFraction = PlaytimeMath.fractionInRange(playtime, delays[i], 100);
                    // Unlike kind 1, this check includes both 0 and 1 and passes 100 as the window
                    // argument. The first matching delay sets the color and returns.
                    if (fadeFraction >= 0.0f && fadeFraction <= 1.0f) {
                        int colorsIndex = i + linearDrawingDelegate.colorIndexOffset;
                        int[] colors = linearDrawingDelegate.spec.indicatorColors;
                        int color1Index = colorsIndex % colors.length;
                        int color2Index = (color1Index + 1) % colors.length;
                        ((IndicatorSegment) segments.get(0)).color = InterpolatingColorEvaluator.interpolateColor(timeInterpolator.getInterpolation(fadeFraction), colors[color1Index], colors[color2Index]);
                        linearDrawingDelegate.drawable.invalidateSelf();
                        return;
                    }
                }
                linearDrawingDelegate.drawable.invalidateSelf();
                return;
            }
            case 4:
                ((RetreatSweepAnimator) obj).completeEndFraction = ((Float) obj2).floatValue();
                return;
            case 5:
                ((com.google.android.material.progressindicator.DrawableWithAnimatedVisibilityChange) obj).setGrowFraction(((Float) obj2).floatValue());
                return;
            case 6: {
                View view = (View) obj;
                // The Float is truncated, so 120.7 becomes 120 pixels. requestLayout is called
                // because editing the LayoutParams fields alone does not start a new layout pass.
                view.getLayoutParams().width = ((Float) obj2).intValue();
                view.requestLayout();
                return;
            }
            case 7: {
                View view = (View) obj;
                view.getLayoutParams().height = ((Float) obj2).intValue();
                view.requestLayout();
                return;
            }
            case 8: {
                View v = (View) obj;
                Float start = (Float) obj2;
                int startPadding = start.intValue();
                int paddingTop = v.getPaddingTop();
                int endPadding = v.getPaddingEnd();
                int paddingBottom = v.getPaddingBottom();
                // Relative padding keeps the other three sides as they were read, and start
                // follows the layout direction, so in right-to-left layouts it is the right edge.
                v.setPaddingRelative(startPadding, paddingTop, endPadding, paddingBottom);
                return;
            }
            case 9: {
                View v = (View) obj;
                Float end = (Float) obj2;
                int paddingStart = v.getPaddingStart();
                int paddingTop = v.getPaddingTop();
                int endPadding = end.intValue();
                int paddingBottom = v.getPaddingBottom();
                v.setPaddingRelative(paddingStart, paddingTop, endPadding, paddingBottom);
                return;
            }
            case 10: {
                ContiguousLinearAnimator linearIndeterminateDelegate = (ContiguousLinearAnimator) obj;
                linearIndeterminateDelegate.animationFraction = ((Float) obj2).floatValue();
                int playtime = (int) (linearIndeterminateDelegate.animationFraction * 333.0f);
                ArrayList list2 = linearIndeterminateDelegate.indicators;
                ((IndicatorSegment) list2.get(0)).startFraction = 0.0f;
                // The chained assignments below make segment boundaries shared: segment 0 ends
                // where segment 1 starts, and segment 1 ends where segment 2 starts. The second
                // boundary uses this window fraction plus a fixed 0.49925038. indicators needs at
                // least three segments.
                float firstFraction = PlaytimeMath.fractionInRange(playtime, 0, 667);
                ((IndicatorSegment) list2.get(0)).endFraction = ((IndicatorSegment) list2.get(1)).startFraction = linearIndeterminateDelegate.interpolator.getInterpolation(firstFraction);
                ((IndicatorSegment) list2.get(1)).endFraction = ((IndicatorSegment) list2.get(2)).startFraction = linearIndeterminateDelegate.interpolator.getInterpolation(firstFraction + 0.49925038f);
                ((IndicatorSegment) list2.get(2)).endFraction = 1.0f;
                // When a color change is pending and the middle segment has not reached 1, the
                // colors shift one segment toward the end and the first segment takes
                // spec.indicatorColors[newColorIndex]. The flag is then cleared, so the shift
                // happens once per request.
                if (linearIndeterminateDelegate.dirtyColors && ((IndicatorSegment) list2.get(1)).endFraction < 1.0f) {
                    ((IndicatorSegment) list2.get(2)).color = ((IndicatorSegment) list2.get(1)).color;
                    ((IndicatorSegment) list2.get(1)).color = ((IndicatorSegment) list2.get(0)).color;
                    ((IndicatorSegment) list2.get(0)).color = linearIndeterminateDelegate.spec.indicatorColors[linearIndeterminateDelegate.newColorIndex];
                    linearIndeterminateDelegate.dirtyColors = false;
                }
                linearIndeterminateDelegate.drawable.invalidateSelf();
                return;
            }
            case 11: {
                LinearIndeterminateDelegate specDrawingDelegate = (LinearIndeterminateDelegate) obj;
                specDrawingDelegate.animationFraction = ((Float) obj2).floatValue();
                // At fraction 0.5 the playtime is 900. Segment i reads entries 2i and 2i+1 from
                // both delay arrays and from interpolators, so each array needs twice as many
                // entries as there are segments.
                int playtime = (int) (specDrawingDelegate.animationFraction * 1800.0f);
                Interpolator[] interpolators = specDrawingDelegate.interpolators;
                ArrayList segments2 = specDrawingDelegate.indicators;
                for (int i = 0; i < segments2.size(); i++) {
                    IndicatorSegment lineInSet = (IndicatorSegment) segments2.get(i);
                    int startIndex = i * 2;
                    float startFraction = PlaytimeMath.fractionInRange(playtime, LinearIndeterminateDelegate.LINE_END_DELAYS[startIndex], LinearIndeterminateDelegate.LINE_START_DELAYS[startIndex]);
                    // Clamping keeps each end within 0 to 1 even if an interpolator overshoots.
                    lineInSet.startFraction = MathUtils.clamp(interpolators[startIndex].getInterpolation(startFraction), 0.0f, 1.0f);
                    int endIndex = startIndex + 1;
                    float endFraction = PlaytimeMath.fractionInRange(playtime, LinearIndeterminateDelegate.LINE_END_DELAYS[endIndex], LinearIndeterminateDelegate.LINE_START_DELAYS[endIndex]);
                    lineInSet.endFraction = MathUtils.clamp(interpolators[endIndex].getInterpolation(endFraction), 0.0f, 1.0f);
                }
                // When isRunning is set, every segment takes the single color at segmentIndex, and
                // the flag is then cleared, so this recoloring happens on one frame only.
                if (specDrawingDelegate.isRunning) {
                    Iterator it = segments2.iterator();
                    while (it.hasNext()) {
                        IndicatorSegment indicator = (IndicatorSegment) it.next();
                        int[] colors = specDrawingDelegate.spec.indicatorColors;
                        indicator.color = colors[specDrawingDelegate.segmentIndex];
                    }
                    specDrawingDelegate.isRunning = false;
                }
                specDrawingDelegate.drawable.invalidateSelf();
                return;
            }
            default: {
                SpinnerRotation cycle = (SpinnerRotation) obj;
                cycle.fraction = ((Float) obj2).floatValue();
                // Truncating to int limits progress to steps of 1/650: fraction 0.5 gives 325,
                // which is a progress of 0.5.
                int rotation = (int) (cycle.fraction * 650.0f);
                float fFrom = cycle.fromIndex - 1;
                float diff = cycle.toIndex - fFrom;
                float progress = rotation / 650.0f;
                // A completed cycle restarts from zero.
                float cycleProgress = progress != 1.0f ? progress : wrappedFraction;
                // With fromIndex 1, toIndex 2 and progress 0.5, fFrom is 0 and diff is 2, so the
                // angle is 180 + 25 + 0 = 205. Java's % keeps the sign, so a negative sum gives a
                // negative angle.
                float angle = (diff * 90.0f + (cycleProgress * 50.0f + fFrom * 140.0f)) % 360.0f;
                cycle.arc.rotation = angle;
                Drawable drawable = cycle.drawable;
                // The drawable may be null, in which case only the arc rotation is stored.
                if (drawable != null) {
                    drawable.invalidateSelf();
                    return;
                }
                return;
            }
        }
    }
}

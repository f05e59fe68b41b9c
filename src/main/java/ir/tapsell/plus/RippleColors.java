/*
 * Builds and checks ColorStateLists for ripple drawables. convertToRippleDrawableColor maps three
 * input states onto selected, focused and catch-all entries, passing each color through
 * alphaForState, which doubles its alpha up to 255. checkTransparentDefault replaces null with a
 * fully transparent list and, on API 27 and below, logs a warning when the default color is
 * transparent but the enabled-pressed color is not. isInteractiveState reports whether a state set
 * is enabled and also focused, pressed or hovered.
 */
package ir.tapsell.plus;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors {
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    /**
     * Entry order matters because ColorStateList returns the first match: selected is tested
     * before focused, and the empty StateSet.NOTHING entry matches everything, so it must stay
     * last. The selected entry takes its color from the selected-pressed state, and the catch-all
     * entry from pressed.
     */
    public static ColorStateList convertToRippleDrawableColor(ColorStateList colorStateList) {
        int[][] iArr = new int[3][];
        int[] iArr2 = new int[3];
        int[] iArr3 = STATE_SELECTED;
        iArr[0] = iArr3;
        iArr2[0] = alphaForState(colorStateList, STATE_SELECTED_PRESSED);
        iArr[1] = STATE_FOCUSED;
        iArr2[1] = alphaForState(colorStateList, STATE_FOCUSED);
        iArr[2] = StateSet.NOTHING;
        iArr2[2] = alphaForState(colorStateList, STATE_PRESSED);
        return new ColorStateList(iArr, iArr2);
    }

    public static int alphaForState(ColorStateList colorStateList, int[] iArr) {
        int colorForState = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        // A null list yields color 0. For example, alpha 48 becomes 96, while alpha 200 would
        // become 400 and is clamped to 255.
        return ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList checkTransparentDefault(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // Only logs; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
            io.sentry.android.core.r0.q(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    /**
     * Both conditions are needed. {state_enabled, state_pressed} returns true, while
     * {state_pressed} alone, {state_enabled, state_selected} or an empty array returns false.
     */
    public static boolean isInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i2 : iArr) {
            if (i2 == android.R.attr.state_enabled) {
                z = true;
            } else if (i2 == android.R.attr.state_focused || i2 == android.R.attr.state_pressed || i2 == android.R.attr.state_hovered) {
                z2 = true;
            }
        }
        return z && z2;
    }
}

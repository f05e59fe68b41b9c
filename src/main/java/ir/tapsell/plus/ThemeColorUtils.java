/*
 * Static helpers that turn theme attributes and TypedValues into ARGB colors or ColorStateLists,
 * and that blend alpha. Attribute lookups go through AttributeResolver.resolve; an unresolved
 * attribute yields null or the caller's default. A non-zero resourceId takes precedence over a
 * TypedValue's inline data.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeColorUtils {

    /**
     * If the value points to a color resource, that resource is loaded; otherwise data holds the
     * literal color.
     */
    public static int getColorFromTypedValue(Context context, TypedValue typedValue) {
        int i = typedValue.resourceId;
        if (i != 0) {
            return ContextCompat.getColor(context, i);
        }
        return typedValue.data;
    }

    /**
     * Scales the color's own alpha by i2/255. Example: alpha 200 with i2 128 gives 25600/255,
     * which integer division makes 100.
     */
    public static int modulateAlpha(int i, int i2) {
        return ColorUtils.setAlphaComponent(i, (Color.alpha(i) * i2) / 255);
    }

    public static Integer resolveThemeColor(Context context, int i) {
        TypedValue typedValue = AttributeResolver.resolve(context, i);
        if (typedValue != null) {
            return getColorFromTypedValue(context, typedValue);
        }
        return null;
    }

    /**
     * Returns i2 when the attribute does not resolve.
     */
    public static int resolveThemeColorOrDefault(Context context, int i, int i2) {
        Integer resolveThemeColor = resolveThemeColor(context, i);
        if (resolveThemeColor != null) {
            return resolveThemeColor.intValue();
        }
        return i2;
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        ColorStateList colorStateList;
        TypedValue typedValue = AttributeResolver.resolve(context, i);
        if (typedValue == null) {
            return null;
        }
        int i2 = typedValue.resourceId;
        if (i2 != 0) {
            colorStateList = ContextCompat.getColorStateList(context, i2);
        } else {
            int data = typedValue.data;
            // A literal data value of 0 (fully transparent black) counts as no color and yields
            // null.
            if (data != 0) {
                colorStateList = ColorStateList.valueOf(data);
            } else {
                colorStateList = null;
            }
        }
        return colorStateList;
    }

    public static boolean isColorLight(int i) {
        // Color 0 counts as not light. Otherwise luminance above 0.5 counts as light: white (1.0)
        // is light, and 0xFF808080 (about 0.22) is not.
        return i != 0 && ColorUtils.calculateLuminance(i) > 0.5d;
    }

    public static int overlayWithAlpha(float f, int i, int i2) {
        // Scales i2's alpha by f, then composites the result over i. Example: alpha 255 with f 0.5
        // rounds to 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }
}

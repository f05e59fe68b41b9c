/*
 * Exposes a drawable's integer alpha as an android.util.Property, so property animators can drive
 * it through INSTANCE. get and set cast the target to Drawable and the value to Integer.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    @Override
    public final Object get(Object target) {
        return ((Drawable) target).getAlpha();
    }

    @Override
    public final void set(Object target, Object value) {
        ((Drawable) target).setAlpha((Integer) value);
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }
}

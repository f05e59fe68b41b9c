/*
 * A PropertyValuesHolderBase for float value arrays. It adds no behaviour and passes every
 * argument straight to the base constructor.
 */
package ir.tapsell.plus;

import android.util.Property;

public final class FloatPropertyValuesHolder extends PropertyValuesHolderBase {
    public FloatPropertyValuesHolder(float[] values, Property property, Object[] objects) {
        super(values, property, objects);
    }
}

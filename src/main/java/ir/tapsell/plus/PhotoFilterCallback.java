/*
 * Binds a PhotoFilterFragment and a transformation option, so that a callback taking a Float value
 * and a Boolean can reach the fragment. Variant 0 goes to onTransformationValueChanged and any
 * other value goes to onTransformationValueApplied; the fragment's result is returned as is.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function2;

import galnenor.design.ui.screens.background.edit.PhotoFilterFragment;
import galnenor.filters.TransformationOptionType;

public final class PhotoFilterCallback implements Function2 {
    public final int variant;
    public final PhotoFilterFragment fragment;
    public final TransformationOptionType optionType;

    public PhotoFilterCallback(PhotoFilterFragment photoFilterFragment, TransformationOptionType transformationOptionType, int variant) {
        this.variant = variant;
        this.fragment = photoFilterFragment;
        this.optionType = transformationOptionType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.variant) {
            case 0:
                // Both arguments are unboxed, so a null or a wrongly typed value fails here before
                // the fragment is called.
                result = PhotoFilterFragment.onTransformationValueChanged(this.fragment, this.optionType, ((Float) obj).floatValue(), ((Boolean) obj2).booleanValue());
                break;
            default:
                result = PhotoFilterFragment.onTransformationValueApplied(this.fragment, this.optionType, ((Float) obj).floatValue(), ((Boolean) obj2).booleanValue());
                break;
        }
        return result;
    }
}

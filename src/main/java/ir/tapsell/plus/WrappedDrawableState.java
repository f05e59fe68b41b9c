/*
 * Constant state for a WrappedDrawable that hands back the drawable it was built with instead of
 * creating a new one.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final WrappedDrawable drawable;

    public WrappedDrawableState(WrappedDrawable wrappedDrawable) {
        this.drawable = wrappedDrawable;
    }

    /**
     * Returns 0, reporting no configuration changes that affect the drawable.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return this.drawable;
    }
}

/*
 * Drawable state that builds each new drawable from a delegate state and wraps it in a
 * ScaledDrawableWrapper with the stored width and height, so every copy carries the same size. The
 * three newDrawable overloads pass resources and theme to the delegate unchanged.
 */
package ir.tapsell.plus;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.android.material.drawable.ScaledDrawableWrapper;

public final class ScaledDrawableConstantState extends Drawable.ConstantState {
    public final int width;
    public final int height;
    /**
     * Not final, so it can be replaced after construction.
     */
    public Drawable.ConstantState delegate;

    public ScaledDrawableConstantState(final Drawable.ConstantState delegate, final int width, final int height) {
      this.delegate = delegate;
      this.width = width;
      this.height = height;
   }

    @Override
    public int getChangingConfigurations() {
      // A null delegate reports 0 changing configurations.
      Drawable.ConstantState delegate = this.delegate;
      int configurations;
      if (delegate != null) {
         configurations = delegate.getChangingConfigurations();
      } else {
         configurations = 0;
      }

      return configurations;
   }

    @Override
    public Drawable newDrawable() {
      // Needs a non-null delegate at this point.
      Drawable drawable = this.delegate.newDrawable();
      return new ScaledDrawableWrapper(drawable, this.width, this.height);
   }

    @Override
    public Drawable newDrawable(final Resources res) {
      Drawable drawable = this.delegate.newDrawable(res);
      return new ScaledDrawableWrapper(drawable, this.width, this.height);
   }

    @Override
    public Drawable newDrawable(final Resources res, final Resources.Theme theme) {
      Drawable drawable = this.delegate.newDrawable(res, theme);
      return new ScaledDrawableWrapper(drawable, this.width, this.height);
   }
}

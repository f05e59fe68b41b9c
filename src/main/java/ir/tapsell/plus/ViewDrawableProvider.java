/*
 * Contract that exposes both a Drawable and a View, on top of Callback2.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewDrawableProvider extends Callback2 {
    Drawable getDrawable();

    View getView();
}

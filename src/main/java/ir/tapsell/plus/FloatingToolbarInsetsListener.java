/*
 * Window-insets callback for a FloatingToolbarLayout. When any of the layout's flags a, b, c or d
 * is set, it copies the combined system-bar, display-cutout and IME insets into the layout's
 * fields f, g, i and h and then calls a() on it. The insets are returned unchanged, so views
 * further down still receive them.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

public final class FloatingToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final FloatingToolbarLayout toolbar;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        FloatingToolbarLayout floatingToolbarLayout = this.toolbar;
        if (floatingToolbarLayout.a || floatingToolbarLayout.c || floatingToolbarLayout.b || floatingToolbarLayout.d) {
            // Combining the type masks gives, on each side, the largest inset among the types; a
            // 48 px navigation bar under a 300 px keyboard yields bottom 300.
            final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
            floatingToolbarLayout = this.toolbar;
            floatingToolbarLayout.f = insets.bottom;
            floatingToolbarLayout.g = insets.top;
            floatingToolbarLayout.i = insets.right;
            floatingToolbarLayout.h = insets.left;
            // Runs only after all four fields have been written, so a() sees one consistent set of
            // edges.
            floatingToolbarLayout.a();
        }
        return windowInsetsCompat;
    }

    public FloatingToolbarInsetsListener(final FloatingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
}

/*
 * Applies system bar insets to a view by adding the bar insets to fixed base padding on the left,
 * top and right, and, when a height is given, growing that height by the top inset.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    /**
     * A negative value leaves the layout height unchanged.
     */
    public final int height;
    public final View targetView;

    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;

    public WindowInsetsPaddingListener(View view, int height, int left, int top, int right) {
        this.height = height;
        this.targetView = view;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        View targetView = this.targetView;
        int height = this.height;
        if (height >= 0) {
            // For example, height 56 with a top inset of 24 gives 80; setting the params again
            // makes the view request layout with the new height.
            targetView.getLayoutParams().height = height + insets.top;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }

        // Padding is recomputed from the stored base values each time, so repeated dispatches do
        // not stack; bottom padding is kept as it is.
        targetView.setPadding(
            this.paddingLeft + insets.left,
            this.paddingTop + insets.top,
            this.paddingRight + insets.right,
            targetView.getPaddingBottom()
        );

        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }
}

/*
 * An end-icon handler for the given layout. On teardown, kind 0 removes the long-click listener
 * from the layout's stored field, from the end icon button and through the Logger helper; any
 * other kind tears down nothing.
 */
package ir.tapsell.plus;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableEndIconHandler extends EndIconHandler {
    /**
     * Chooses the teardown behaviour; only 0 has any effect.
     */
    public final int kind;

    public CheckableEndIconHandler(ComposeAccessibilityView composeAccessibilityView, int kind) {
        super(composeAccessibilityView);
        this.kind = kind;
    }

    @Override
    public void tearDown() {
        switch (this.kind) {
            case 0:
                ComposeAccessibilityView composeAccessibilityView = this.layout;
                composeAccessibilityView.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = composeAccessibilityView.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                Logger.setIconOnLongClickListener(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}

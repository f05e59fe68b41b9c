/*
 * Computes an offset from a vertical alignment for Compose spacing arrangements. Every caseIndex
 * takes the same path: it calls align for a zero-size item within size and ignores the layout
 * direction.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAligner implements Arrangement.SpacingAlignmentCalculator {
    public final int caseIndex;
    public final Alignment.Vertical verticalAlignment;

    public SpacingAligner(Alignment.Vertical verticalAlignment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.verticalAlignment = verticalAlignment;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int align(int size, LayoutDirection layoutDirection) {
        switch (this.caseIndex) {
            case 0:
                // With CenterVertically and a size of 10 this gives 5; with Top it gives 0.
                return this.verticalAlignment.align(0, size);
            case 1:
                return this.verticalAlignment.align(0, size);
            default:
                return this.verticalAlignment.align(0, size);
        }
    }
}

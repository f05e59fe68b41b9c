/*
 * Vertical alignment that centres content when the available space is below a density-scaled
 * breakpoint and aligns it to the top otherwise.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ListItemDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.ListItemKt;

public final class DensityVerticalAlignment implements Alignment.Vertical {
    public final Density density;

    public DensityVerticalAlignment(Density density) {
        this.density = density;
    }

    @Override // androidx.compose.ui.Alignment.Vertical
    public final int align(int size, int space) {
        // Converts the breakpoint to pixels with rounding. For example, a breakpoint of 50 at
        // density 2 gives 100, so space 99 centres and space 100 aligns to the top.
        int breakpoint = Math.round(this.density.getDensity() * ListItemKt.getInteractiveListVerticalAlignmentBreakpoint());
        return (space < breakpoint ? Alignment.Companion.getCenterVertically() : Alignment.Companion.getTop()).align(size, space);
    }

    @Override // androidx.compose.ui.Alignment
    public final Alignment plus(Alignment.Horizontal horizontal) {
        // Uses the interface's default combination with a horizontal alignment.
        return Alignment.Vertical.super.plus(horizontal);
    }
}

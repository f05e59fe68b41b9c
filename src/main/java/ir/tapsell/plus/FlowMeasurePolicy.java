/*
 * Stateless Compose measure policy, shared through one singleton, that sizes its layout to the
 * smallest size the incoming constraints allow and leaves all intrinsic queries to the default
 * helpers in LayoutMeasureHelper.
 */
package ir.tapsell.plus;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy {
    public static final FlowMeasurePolicy INSTANCE = new FlowMeasurePolicy();

    /**
     * Each intrinsic method passes this policy and its own arguments on to the matching default in
     * LayoutMeasureHelper.
     */
    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelper.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelper.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    /**
     * The child list is not read here: the result takes the constraints' minimum width and height,
     * so constraints of 0..300 wide and 0..200 high give a 0 by 0 layout, and placement is left to
     * the ComposeFunctionDispatcher3 block built with 19.
     */
    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long constraints) {
        int minWidth_impl = Constraints.getMinWidth_impl(constraints);
        int minHeight_impl = Constraints.getMinHeight_impl(constraints);
        return LayoutMeasureHelper.layoutWithDefaults(measureScope, minWidth_impl, minHeight_impl, null, new ComposeFunctionDispatcher3(19), 4, null);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelper.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return LayoutMeasureHelper.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }
}

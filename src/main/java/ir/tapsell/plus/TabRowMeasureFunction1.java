/*
 * Carries the results of a tab-row measure pass into the placement step, as a Function1 invoked
 * with a Placeable.PlacementScope. The constructor captures the measurables, the subcompose scope,
 * the content, the tab width, the constraints, the selected index, the indicator, the measured tab
 * placeables and the layout width. Invoke hands all of these, followed by the scope, to
 * androidx.compose.material's TabRowKt.f.
 */
package ir.tapsell.plus;

import androidx.compose.material.TabRowKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowMeasureFunction1 implements Function1 {
    public final ArrayList measurables;
    public final SubcomposeMeasureScope measureScope;
    public final Function2 content;
    public final int tabWidth;
    public final Constraints constraints;
    public final int selectedIndex;
    public final Function3 indicator;
    /**
     * The constructor stores the list reference itself, so placement sees the placeables as they
     * stand when invoke runs.
     */
    public final ArrayList tabPlaceables;
    public final int layoutWidth;

    public TabRowMeasureFunction1(ArrayList measurables, SubcomposeMeasureScope measureScope, Function2 content, int tabWidth, Constraints constraints, int selectedIndex, Function3 indicator, ArrayList tabPlaceables, int layoutWidth) {
        this.measurables = measurables;
        this.measureScope = measureScope;
        this.content = content;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.selectedIndex = selectedIndex;
        this.indicator = indicator;
        this.tabPlaceables = tabPlaceables;
        this.layoutWidth = layoutWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList = this.measurables;
        int i = this.layoutWidth;
        // The placement scope is the only argument supplied at call time and is passed last.
        return TabRowKt.f(arrayList, this.measureScope, this.content, this.tabWidth, this.constraints, this.selectedIndex, this.indicator, this.tabPlaceables, i, (Placeable.PlacementScope) obj);
    }
}

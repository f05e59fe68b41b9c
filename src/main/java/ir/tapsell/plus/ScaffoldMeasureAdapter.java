/*
 * A three-argument measure function that casts its arguments to MeasureScope, Measurable and
 * Constraints. It passes them, with the stored State, to one of two BackdropScaffoldKt helpers: id
 * 0 calls n, and any other id calls t. The helper's result is returned unchanged, and arguments of
 * other types throw ClassCastException.
 */
package ir.tapsell.plus;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class ScaffoldMeasureAdapter implements Function3 {
    public final int id;
    public final State state;

    public ScaffoldMeasureAdapter(State state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        switch (this.id) {
            case 0:
                return BackdropScaffoldKt.n(this.state, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
            default:
                return BackdropScaffoldKt.t(this.state, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
        }
    }
}

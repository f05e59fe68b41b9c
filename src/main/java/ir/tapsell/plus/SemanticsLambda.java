/*
 * Builds semantics callbacks for floating toolbar items from two strings, a State and a click
 * callback. Each invoke passes all four captured values plus the SemanticsPropertyReceiver to one
 * of four FloatingToolbarKt functions, chosen by kind, and returns that function's result.
 */
package ir.tapsell.plus;

import androidx.compose.material3.FloatingToolbarKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String label;
    public final /* synthetic */ String description;
    public final /* synthetic */ State state;
    public final /* synthetic */ Function1 onClick;

    /**
     * kind is the last constructor argument; the other captured values are used the same way by
     * every kind.
     */
    public /* synthetic */ SemanticsLambda(String label, String description, State state, Function1 onClick, int i) {
        this.kind = i;
        this.label = label;
        this.description = description;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FloatingToolbarKt.R(this.label, this.description, this.state, this.onClick, (SemanticsPropertyReceiver) obj);
            case 1:
                return FloatingToolbarKt.F(this.label, this.description, this.state, this.onClick, (SemanticsPropertyReceiver) obj);
            case 2:
                return FloatingToolbarKt.v(this.label, this.description, this.state, this.onClick, (SemanticsPropertyReceiver) obj);
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                return FloatingToolbarKt.P(this.label, this.description, this.state, this.onClick, (SemanticsPropertyReceiver) obj);
        }
    }
}

/*
 * A zero-argument callback bound to one CoreTextFieldSemanticsModifierNode; the kind picks either
 * an autofill request or one of several static queries on that node. Most kinds return a boxed
 * Boolean. Kind 0 returns Unit after its side effect, and kind 4 returns its helper's result as
 * is.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import kotlin.Unit;

public final class SemanticsStateLambda implements Function0 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public SemanticsStateLambda(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The node is cast to DelegatableNode for the requestAutofill call, and Unit is
                // returned because the call gives no result.
                DelegatableNodeKt.requestAutofill((DelegatableNode) this.node); return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.a(this.node));
            case 2:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.j(this.node));
            case 3:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.h(this.node));
            case 4:
                return CoreTextFieldSemanticsModifierNode.m(this.node);
            case 5:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.i(this.node));
            case 6:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.f(this.node));
            // Any kind outside 0 to 6 lands here.
            default:
                return Boolean.valueOf(CoreTextFieldSemanticsModifierNode.k(this.node));
        }
    }
}

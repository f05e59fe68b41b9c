/*
 * A single Function0 whose selector picks the action on the wrapped clickable node: selector 0
 * calls onObservedReadsChanged and returns Unit, and any other value calls performClick and
 * returns true.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickableNodeLambda implements Function0 {
    public final int selector;
    public final AbstractClickableNode age;

    public ClickableNodeLambda(AbstractClickableNode abstractClickableNode, int selector) {
        this.selector = selector;
        this.age = abstractClickableNode;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                this.age.onObservedReadsChanged(); return Unit.INSTANCE;
            }
            default: 
        }
        // Every selector other than 0, including negative values, falls through to here.
        this.age.performClick(); return true;
    }
}

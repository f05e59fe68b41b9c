/*
 * Turns the end of a text drag into a no-argument function. Kind 0 calls the observer's onStop and
 * every other kind calls onCancel; each returns Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TextDragObserverInvoker implements Function0 {
    public final int kind;
    public final TextDragObserver observer;

    public TextDragObserverInvoker(TextDragObserver textDragObserver, int kind) {
        this.kind = kind;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextDragObserver textDragObserver = this.observer;
        // Only one observer method runs per invocation, and calling the function twice calls that
        // method twice.
        switch (kind) {
            case 0:
                textDragObserver.onStop(); return Unit.INSTANCE;
            default:
                textDragObserver.onCancel(); return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a Boolean predicate over drag-and-drop events as a Function1 that yields the captured
 * DragAndDropTarget when the predicate accepts the event, and null when it rejects it.
 */
package ir.tapsell.plus;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

import kotlin.jvm.functions.Function1;

public final class DragAndDropDispatchFunction1 implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final DragAndDropTarget target;

    public DragAndDropDispatchFunction1(Function1 function1, DragAndDropTarget dragAndDropTarget, int i) {
        this.kind = i;
        this.callback = function1;
        this.target = dragAndDropTarget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        DragAndDropTarget dragAndDropTarget = this.target;
        DragAndDropEvent dragAndDropEvent = (DragAndDropEvent) obj;
        Function1 function1 = this.callback;
        // Both kinds run the same test. The callback's result is cast to Boolean and unboxed, so
        // it must return a non-null Boolean.
        switch (i) {
            case 0:
                return ((Boolean) function1.invoke(dragAndDropEvent)) ? dragAndDropTarget : null;
            default:
                return ((Boolean) function1.invoke(dragAndDropEvent)) ? dragAndDropTarget : null;
        }
    }
}

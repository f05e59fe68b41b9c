/*
 * Forwards lifecycle events to one of three targets chosen by the selector, and the type of the
 * age field depends on that selector. With 0, age is a Function1 that receives the event. With 1,
 * age is a MutableStateFlow handed to Lifecycle.a together with the source and the event. With any
 * other value, age is an AbstractComposeView handed to ViewCompositionStrategy_androidKt.b. A
 * mismatched type throws ClassCastException on the first event, not at construction.
 */
package ir.tapsell.plus;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposeLifecycleObserver implements LifecycleEventObserver {
    public final int selector;
    public final Object age;

    /**
     * The second argument becomes the selector and the first becomes the target object.
     */
    public ComposeLifecycleObserver(Object animationState, int datePickerStateImpl) {
        this.selector = datePickerStateImpl;
        this.age = animationState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.selector) {
            case 0: {
                ((Function1)this.age).invoke(event);
                return;
            }
            case 1: {
                Lifecycle.a((MutableStateFlow)this.age, source, event);
                return;
            }
        }
        ViewCompositionStrategy_androidKt.b((AbstractComposeView)this.age, source, event);
    }
}

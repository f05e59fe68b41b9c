/*
 * Forwards a lifecycle owner's events to one of two static hooks on the given ComponentActivity,
 * so one observer class serves two registrations. Kind 0 picks the first hook and any other value
 * the second.
 */
package ir.tapsell.plus;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityObserver implements LifecycleEventObserver {
    // Selects which ComponentActivity callback the event is forwarded to.
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityObserver(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                // The activity is passed in explicitly because the hooks are static.
                ComponentActivity.a(componentActivity, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.j(componentActivity, lifecycleOwner, event);
                return;
        }
    }
}

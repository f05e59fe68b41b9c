/*
 * Adapts one AndroidComposeViewAccessibilityDelegateCompat to a single-argument Kotlin function,
 * with the behaviour chosen by kind. Kind 0 forwards an accessibility event to the parent of the
 * delegate's view. Every other kind passes a ScrollObservationScope, together with the delegate,
 * to the delegate class's static helper e.
 */
package ir.tapsell.plus;

import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class AccessibilityEventFunction implements Function1 {
    public final int kind;
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityEventFunction(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat, int kind) {
        this.kind = kind;
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
        switch (kind) {
            case 0:
                // The event goes through the parent's requestSendAccessibilityEvent with the
                // delegate's view as the sender, and the boolean result is returned boxed. The
                // view must already have a parent when this runs.
                return ((androidComposeViewAccessibilityDelegateCompat.getView()).getParent()).requestSendAccessibilityEvent((View) androidComposeViewAccessibilityDelegateCompat.getView(), (AccessibilityEvent) obj);
            default:
                return AndroidComposeViewAccessibilityDelegateCompat.e(androidComposeViewAccessibilityDelegateCompat, (ScrollObservationScope) obj);
        }
    }
}

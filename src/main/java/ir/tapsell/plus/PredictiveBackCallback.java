/*
 * Forwards the platform's predictive-back animation events to a BackProgressHandler, converting
 * each BackEvent into a BackEventCompat. Start, progress and cancel events are forwarded only
 * while the delegate's registeredCallback is non-null. onBackInvoked is forwarded unconditionally.
 */
package ir.tapsell.plus;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class PredictiveBackCallback implements OnBackAnimationCallback {
    /**
     * Its registeredCallback field is checked on every start, progress and cancel event to decide
     * whether to forward it.
     */
    public final BackCallbackDelegate state;
    public final BackProgressHandler callback;

    public PredictiveBackCallback(BackCallbackDelegate delegate, BackProgressHandler handler) {
        this.state = delegate;
        this.callback = handler;
    }

    @Override
    public final void onBackCancelled() {
        if (this.state.registeredCallback != null) {
            this.callback.cancelBackProgress();
        }
    }

    @Override
    public final void onBackInvoked() {
        // Not gated: the final back action reaches the handler even when no callback is
        // registered.
        this.callback.handleBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.state.registeredCallback != null) {
            // The handler receives the compat wrapper rather than the platform BackEvent.
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.callback.updateBackProgress(backEventCompat);
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.state.registeredCallback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.callback.startBackProgress(backEventCompat);
        }
    }
}

/*
 * Runs a wrapped task one of two ways: kind 0 hands it to W0.d, and any other kind runs it here
 * and discards any Exception it throws.
 */
package ir.tapsell.plus;

import com.adivery.sdk.W0;

public final class SafeRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final Runnable task;

    public /* synthetic */ SafeRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                W0.d(this.task);
                return;
            default:
                try {
                    this.task.run();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}

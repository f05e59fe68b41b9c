/*
 * Binds a ComponentActivity and a kind so one of two static ComponentActivity calls can run
 * wherever a Runnable is accepted: kind 0 picks k, and every other kind, negative included, picks
 * h.
 */
package ir.tapsell.plus;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                ComponentActivity.k(componentActivity);
                return;
            default:
                ComponentActivity.h(componentActivity);
                return;
        }
    }
}

/*
 * Receives the stages of a predictive back gesture: start, progress updates, cancel and final
 * invocation.
 */
package ir.tapsell.plus;

import androidx.activity.BackEventCompat;

public interface BackProgressListener {
    void cancelBackProgress();

    void handleBackInvoked();

    void startBackProgress(BackEventCompat backEventCompat);

    void updateBackProgress(BackEventCompat backEventCompat);
}

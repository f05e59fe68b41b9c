/*
 * Runnable that runs one static ContentLoadingProgressBar method on the stored bar, chosen by
 * classId. Id 0 calls d, 1 calls c and 2 calls a, while any other value calls b. Both fields are
 * final, so every run repeats the same call.
 */
package ir.tapsell.plus;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int classId;
    public final ContentLoadingProgressBar arg0;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.classId = i;
        this.arg0 = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                ContentLoadingProgressBar.d(this.arg0);
                return;
            case 1:
                ContentLoadingProgressBar.c(this.arg0);
                return;
            case 2:
                ContentLoadingProgressBar.a(this.arg0);
                return;
            default:
                ContentLoadingProgressBar.b(this.arg0);
                return;
        }
    }
}

/*
 * Executor that passes each runnable, together with the stored target, to one of two static
 * helpers chosen by index. The target is cast to the type that helper needs.
 */
package ir.tapsell.plus;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class ExecutorAction implements Executor {
    public final int index;
    /**
     * Must be a SimpleBasePlayer when index is 0 and a Choreographer for any other index, or
     * execute throws ClassCastException.
     */
    public final Object target;

    public ExecutorAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Object obj = this.target;
        switch (this.index) {
            case 0:
                SimpleBasePlayer.l((SimpleBasePlayer) obj, runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) obj, runnable);
                return;
        }
    }
}

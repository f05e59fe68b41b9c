/*
 * Wraps a Guava RemovalListener together with an Executor. Each cache removal notification is
 * passed, along with both stored objects, to RemovalListeners.b.
 */
package ir.tapsell.plus;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onRemoval(RemovalNotification notification) {
        RemovalListeners.b(this.executor, this.listener, notification);
    }
}

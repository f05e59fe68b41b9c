/*
 * Runs one of two jobs chosen by type. Type 0 executes an AdColonyRequest's task built from its
 * queue. Any other type gathers lifecycle monitor data into one combined JsonMessage and posts it
 * through UiDispatcher.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;

public final class RunnableTask implements Runnable {
    public final int type;
    public final AdColonyRequest request;

    public RunnableTask(AdColonyRequest request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    AdColonyRequest request = this.request;
                    request.createTask(request.queue).execute();
                    return;
                }
            default:
                {
                    ProcessLifecycleMonitor monitor = ServiceLocator.getInstance().getLifecycleMonitor();
                    // Collections.singletonList is fixed-size, so it is copied into an ArrayList
                    // to allow the adds below; the current state is always the first element.
                    ArrayList list = new ArrayList<>(Collections.singletonList(monitor.getCurrentState()));
                    DeferredChecker deferredChecker = new DeferredChecker(0);
                    // A disabled source is not skipped but queued as a DelayedFetch with 2000L,
                    // index 0 for primary and 1 for secondary.
                    if (monitor.primary.enabled) {
                        list.add(monitor.fetchPrimary());
                    } else {
                        deferredChecker.add(new DelayedFetch(monitor, 2000L, 0));
                    }
                    if (monitor.secondary.enabled) {
                        list.add(monitor.fetchSecondary());
                    } else {
                        deferredChecker.add(new DelayedFetch(monitor, 2000L, 1));
                    }
                    if (!((ArrayList) deferredChecker.items).isEmpty()) {
                        // Deferred results come after the direct ones: with primary disabled and
                        // secondary enabled, the list is current state, secondary, then the
                        // deferred primary.
                        list.addAll(deferredChecker.collect());
                    }
                    JsonMessage result = JsonUtils.combine((JsonMessage[]) list.toArray(new JsonMessage[0]));
                    UiDispatcher.post(new io.sentry.android.core.performance.g(21, this, result));
                    return;
                }
        }
    }
}

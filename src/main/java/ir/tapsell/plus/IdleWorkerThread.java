/*
 * Worker thread that repeatedly takes the next WatchedTimeout while holding the shared
 * WatchedTimeout lock, then fires its timedOut callback. It stops once the idle sentinel is
 * returned.
 */
package ir.tapsell.plus;

import java.util.concurrent.locks.Lock;

public final class IdleWorkerThread extends Thread {
    public IdleWorkerThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Lock lock = WatchedTimeout.getLock();
                lock.lock();
                WatchedTimeout next;
                try {
                    next = WatchedTimeouts.awaitNext();
                    // The idle sentinel coming back means the queue drained; this thread stops.
                    if (next == WatchedTimeout.getIdleSentinel()) {
                        WatchedTimeout.setIdleSentinel((WatchedTimeout) null);
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                if (next != null) {
                    // Runs after unlock, so the callback executes without holding the shared lock;
                    // an interrupt is swallowed and the loop goes on.
                    next.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}

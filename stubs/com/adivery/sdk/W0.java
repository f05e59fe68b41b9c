// Stand-in for the Adivery SDK (not served): its task runner under its shrunk name
// com.adivery.sdk.W0 (d: run a task on the SDK's background thread).
package com.adivery.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class W0 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private W0() {
    }

    public static void d(Runnable task) {
        EXECUTOR.execute(task);
    }
}

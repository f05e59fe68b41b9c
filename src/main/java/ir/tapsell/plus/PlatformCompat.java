/*
 * Static wrappers around platform and library calls, most of them a single call each. The
 * exception is shutdownAndAwait, which shuts down an executor and blocks until it terminates,
 * handling interrupts along the way.
 */
package ir.tapsell.plus;

import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.inputmethod.EditorInfo;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public abstract class PlatformCompat {

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static void clearHintLocales(EditorInfo editorInfo) {
        // Setting the field to null clears any hint locales the editor had.
        editorInfo.hintLocales = null;
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static void shutdownAndAwait(GlideExecutor glideExecutor) {
        // On API levels above 23, an executor that is the shared ForkJoinPool common pool is
        // returned immediately and never shut down here.
        if (Build.VERSION.SDK_INT > 23 && (Object) glideExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        if (glideExecutor.isTerminated()) {
            return;
        }
        glideExecutor.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        // Waits a day at a time until the executor reports termination, so the call returns only
        // once it has stopped.
        while (!terminated) {
            try {
                terminated = glideExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow just once; later interrupts just
                // resume waiting.
                if (!interrupted) {
                    glideExecutor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // The interrupt flag is restored after the wait so callers still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public static void removeMatching(ArrayList arrayList, RemovalFilter predicate) {
        arrayList.removeIf(predicate);
    }

    public static void cancelFuture(CompletableFuture completableFuture) {
        // cancel(false) completes the future with a CancellationException if it hasn't finished
        // yet.
        completableFuture.cancel(false);
    }

    public static void handleFutureWith(CompletableFuture completableFuture, FutureCompletionHandler handler) {
        // The handler runs on completion with either the result or the exception, and the new
        // future that handle returns is dropped.
        completableFuture.handle(handler);
    }

    public static void handleFutureBiFunction(CompletableFuture completableFuture, BiFunction function) {
        completableFuture.handle(function);
    }
}

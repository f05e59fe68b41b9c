/*
 * Handles a request result in one of three ways chosen by kind. Kind 0 starts, at most once, a
 * task that runs every 1000 ms on a single-thread scheduler kept on the monitor. Kind 1 cancels
 * that task, which lets kind 0 start it again. Any other kind, when an Activity context is
 * available, stores the request in b_3 of an i1 object or passes it to a().
 */
package ir.tapsell.plus;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NetworkCheckCallback implements ResultCallback {
    public final int kind;
    public final Object callback;

    public NetworkCheckCallback(final Object callback, final int i) {
      this.kind = i;
      this.callback = callback;
   }

    @Override
    public final void handle(AdColonyRequest modelResponseHandler) {
      switch(this.kind) {
         case 0: {
            io.sentry.n monitor = (io.sentry.n)this.callback;
            // The executor is created once and reused across later start calls.
            if (monitor.b_3 == null) {
               monitor.b_3 = Executors.newSingleThreadScheduledExecutor();
            }

            if (monitor.c_2 == null) {
               try {
                  monitor.c_2 = ((ScheduledExecutorService)monitor.b_3).scheduleAtFixedRate(new ActionRunnable(monitor, 15), 0L, 1000L, TimeUnit.MILLISECONDS);
               } catch (RejectedExecutionException exception) {
                  io.sentry.f.o("Error when scheduling network checks: " + exception.toString(), 0, 0, true);
               }

               // Runs after each scheduling attempt, even when the executor rejected it.
               monitor.V();
            }
            break;
         }
         case 1: {
            io.sentry.n monitor = (io.sentry.n)this.callback;
            Future scheduledCheck = (ScheduledFuture)monitor.c_2;
            if (scheduledCheck != null) {
               // cancel(false) lets a check that is already running finish.
               if (!scheduledCheck.isCancelled()) {
                  ((ScheduledFuture)monitor.c_2).cancel(false);
               }

               monitor.c_2 = null;
            }
            break;
         }
         default:
            if (ServiceLocator.isInitialized() && ServiceLocator.context instanceof Activity) {
               // With on_resume set, the request is parked in b_3 instead of being passed to a()
               // right away.
               if (modelResponseHandler.payload.getBoolean("on_resume")) {
                  ((io.sentry.android.core.i1)this.callback).b_3 = modelResponseHandler;
               } else {
                  ((io.sentry.android.core.i1)this.callback).a(modelResponseHandler);
               }
            } else {
               io.sentry.f.o("Missing Activity reference, can't build AlertDialog.", 0, 0, true);
            }
      }

   }
}

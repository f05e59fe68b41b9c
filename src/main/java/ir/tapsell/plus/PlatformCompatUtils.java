/*
 * Gathers static wrappers around Android APIs for notification channels, job scheduling and
 * broadcast registration, so callers reach these platform calls through one place.
 */
package ir.tapsell.plus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class PlatformCompatUtils {
    public static NotificationChannel findAvailabilityChannel(NotificationManager manager) {
        // Looks up the same fixed id that createAvailabilityChannel uses, so it finds a channel
        // only after one made by that method has been registered, and returns null otherwise.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Builds the channel object only, and it takes effect once a caller passes it to a
        // NotificationManager; high importance lets its notifications make sound and appear as
        // heads-up.
        return new NotificationChannel(
                "com.google.android.gms.availability",
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueJobWork(
            JobScheduler scheduler,
            JobInfo jobInfo,
            JobWorkItem workItem
    ) {
        scheduler.enqueue(jobInfo, workItem);
    }

    public static void registerReceiverCompat(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent from other apps, using the
        // registration overload that takes a flags argument.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}

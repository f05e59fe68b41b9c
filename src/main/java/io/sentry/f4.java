/*
 * Serves three unrelated roles depending on the constructor, keeping its values in the fields a, b
 * and c. In the scheduling role, a is a Context, b supplies a database queried for the backend's
 * next request time and c is the se config that supplies delays and constraints; a() turns an
 * upload context into a JobScheduler job with a stable id. In the builder role, activity() must
 * store an Activity in c before build() creates the component. The int constructor either prepares
 * a filled Path and Paint or fresh default values.
 */
package io.sentry;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import ir.tapsell.plus.as1;
import ir.tapsell.plus.cr2;
import ir.tapsell.plus.se;
import ir.tapsell.plus.te;
import ir.tapsell.plus.uk1;
import ir.tapsell.plus.ve;
import ir.tapsell.plus.vk1;
import ir.tapsell.plus.CropperModule;
import ir.tapsell.plus.xt1;
import ir.tapsell.plus.ActivityRetainedComponentImpl;
import ir.tapsell.plus.ApplicationComponentImpl;
import ir.tapsell.plus.yf2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.Adler32;

// Holds up to three values whose meaning depends on the constructor used: an upload scheduler,
// a Hilt activity component builder, or a path with its paint.
public final class f4 implements ActivityComponentBuilder {
    public Object c;

    public f4(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }
    public final Object a;
    public final Object b;

    /**
     * Copying casts other's fields to w, z7 and d and runs them through the three-argument
     * constructor below; this throws ClassCastException when other holds values of other types,
     * such as the Path and Paint.
     */
    public f4(f4 other) {
        this((io.sentry.protocol.w) other.a, (z7) other.b, (d) other.c);
    }

    public f4(io.sentry.protocol.w id, z7 extra, d parent) {
        this.a = id;
        this.b = extra;
        this.c = q.n(parent, null, null, null);
    }

    public void a(yf2 uploadContext, int attempt, boolean force) {
        se config = (se) this.c;
        Context context = (Context) this.a;
        ComponentName componentName = new ComponentName(context, (Class<?>) JobInfoSchedulerService.class);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is an Adler32 checksum of package name, backend name, the priority as four
        // big-endian bytes and any extras, so the same upload context always maps to the same id
        // and scheduling again replaces the earlier job.
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        adler32.update(((ve) uploadContext).a.getBytes(Charset.forName("UTF-8")));
        adler32.update(ByteBuffer.allocate(4).putInt(vk1.a(((ve) uploadContext).c)).array());
        byte[] extras = ((ve) uploadContext).b;
        if (extras != null) {
            adler32.update(extras);
        }
        int jobId = (int) adler32.getValue();
        // Unless forced, a pending job with the same id and an attemptNumber at least as high
        // makes this call return without rescheduling; pending attempt 2 blocks a new attempt 2,
        // but attempt 3 breaks out and replaces it.
        if (!force) {
            Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                JobInfo pendingJob = iterator.next();
                int pendingAttempt = pendingJob.getExtras().getInt("attemptNumber");
                if (pendingJob.getId() == jobId) {
                    if (pendingAttempt >= attempt) {
                        cr2.E(uploadContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...");
                        return;
                    }
                    break;
                }
            }
        }

        Cursor rawQuery = ((as1) this.b).d().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{((ve) uploadContext).a, String.valueOf(vk1.a(((ve) uploadContext).c))});
        // Stays 0 when transport_contexts has no row for this backend and priority; the cursor is
        // closed in finally even if reading fails.
        long nextRequestMs = 0;
        try {
            Cursor cursor = rawQuery;
            if (cursor.moveToNext()) {
                nextRequestMs = cursor.getLong(0);
            }
        } finally {
            rawQuery.close();
        }
        uk1 priority = ((ve) uploadContext).c;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        builder.setMinimumLatency(config.a(priority, nextRequestMs, attempt));
        Set constraints = ((te) config.b.get(priority)).c;
        // An unmetered-network constraint selects network type 2; without it the job uses type 1.
        if (constraints.contains(xt1.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (constraints.contains(xt1.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (constraints.contains(xt1.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // attemptNumber here is what the pending-job check above reads on later calls; backend
        // name, priority and base64 extras are stored with it so the job carries the whole upload
        // context.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attempt);
        persistableBundle.putString("backendName", ((ve) uploadContext).a);
        persistableBundle.putInt("priority", vk1.a(priority));
        byte[] extrasBytes = ((ve) uploadContext).b;
        if (extrasBytes != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extrasBytes, 0));
        }
        builder.setExtras(persistableBundle);

        Object[] formatArgs = new Object[5];
        formatArgs[0] = uploadContext;
        formatArgs[1] = Integer.valueOf(jobId);
        formatArgs[2] = Long.valueOf(config.a(priority, nextRequestMs, attempt));
        formatArgs[3] = Long.valueOf(nextRequestMs);
        formatArgs[4] = Integer.valueOf(attempt);
        String tag = cr2.P("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", formatArgs));
        }
        jobScheduler.schedule(builder.build());
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // getClass() makes a null activity fail here with NullPointerException rather than later.
        activity.getClass();
        this.c = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws when c is still null, as when activity() was not called first on a builder made
        // by the two-argument constructor.
        Preconditions.checkBuilderRequirement((Activity) this.c, Activity.class);
        return new CropperModule((ApplicationComponentImpl) this.a, (ActivityRetainedComponentImpl) this.b);
    }

    public f4(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.a = singletonComponent;
        this.b = retainedComponent;
    }

    public f4(int i) {
        // Only 2 takes the drawing branch; every other value builds new w and z7 values and q.n of
        // nulls for c.
        if (i == 2) {
            this.a = new Path();
            Paint paint = new Paint(1);
            this.b = paint;
            this.c = null;
            paint.setColor(-16777216);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1.0f);
            return;
        }
        this.a = new io.sentry.protocol.w();
        this.b = new z7();
        this.c = q.n(null, null, null, null);
    }
}

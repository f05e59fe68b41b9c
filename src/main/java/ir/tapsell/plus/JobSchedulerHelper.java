/*
 * Holds static helpers for content-URI job triggers and for turning iterators and spliterators
 * into streams. Each forwards to one platform or java.util call and keeps no state; ofSeven
 * returns a fixed Optional.
 */
package ir.tapsell.plus;

import android.app.job.JobInfo;
import android.net.Uri;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class JobSchedulerHelper {
    public static void placeholder() {
    }

    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static Spliterator toSpliterator(Iterator it) {
        // 16 is Spliterator.ORDERED, so the result reports encounter order but no known size.
        return Spliterators.spliteratorUnknownSize(it, 16);
    }

    public static Stream toStream(SourceSpliterator spliterator) {
        // This overload takes a supplier of the spliterator, which is fetched only when a terminal
        // operation starts; false keeps the stream sequential.
        return StreamSupport.stream(spliterator, 16, false);
    }

    public static void setMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    public static void setUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static Optional ofSeven() {
        return Optional.of(7);
    }
}

package ir.tapsell.plus;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.graphics.fonts.FontVariationAxis;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Static pass-throughs to platform and NIO calls.
 */
public abstract class AndroidApiHelper {
    public static void placeholder() {
    }

    /**
     * Always passes true. Use setStorageNotLow to choose the value.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void consumeAction(Object obj) {
        // The cast alone checks that the object is a RemoteAction.
        RemoteAction action = (RemoteAction) obj;
    }

    /**
     * Any Throwable from Files.copy, including IOException, is rethrown as is without being
     * declared. Callers can receive checked exceptions with no throws clause.
     */
    public static void copyFile(Path path, OutputStream outputStream) {
        try {
            Files.copy(path, outputStream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FontVariationAxis weightAxis(float value) {
        // "wght" is the registered OpenType weight axis tag.
        return new FontVariationAxis("wght", value);
    }

    public static FontVariationAxis createAxis(String str, float value) {
        return new FontVariationAxis(str, value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable propagates. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}

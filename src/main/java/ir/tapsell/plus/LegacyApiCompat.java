/*
 * Static helpers that each wrap one platform or java.nio call: they clear fields of
 * BitmapFactory.Options, create a FileSystemException, return the UTC zone, or walk a file tree
 * without a checked-exception signature.
 */
package ir.tapsell.plus;

import android.graphics.BitmapFactory;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Set;

public abstract class LegacyApiCompat {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // The Options object is changed in place, and nothing is returned.
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void doNothing() {
    }

    public static FileSystemException newFileSystemException(String message) {
        return new FileSystemException(message);
    }

    public static ZoneId utcZoneId() {
        // ZoneOffset.UTC is a ZoneId subclass, so it is returned directly.
        return ZoneOffset.UTC;
    }

    /**
     * A max depth of 1 visits only the start path and its direct entries. Any Throwable, including
     * a checked IOException, is rethrown unchanged, so callers may receive a checked exception
     * that this method does not declare.
     */
    public static void walkFileTreeSafely(Path path, Set options, FileVisitor fileVisitor) {
        try {
            Files.walkFileTree(path, options, 1, fileVisitor);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked; the declared RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}

/*
 * Static helpers for building relative paths, creating a notification channel, making a
 * bulk-delete failure exception and writing bytes to a file.
 */
package ir.tapsell.plus;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileUtils {
    public static Path parentPath(String[] more) {
        // The parts are joined under a leading "..". For example, {"a", "b"} gives ../a/b.
        return Paths.get("..", more);
    }

    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        // Importance comes first here but last in the NotificationChannel constructor, so check
        // the argument order at call sites.
        return new NotificationChannel(id, name, importance);
    }

    public static FileSystemException deleteFailureException() {
        // The exception is only built and returned here; throwing it is left to the caller.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void noop() {
    }

    public static Path resolvePath(String[] more) {
        return Paths.get("", more);
    }

    public static void writeFile(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        // The bytes are written in one call, and I/O failures propagate as IOException.
        Files.write(path, bytes, options);
    }
}

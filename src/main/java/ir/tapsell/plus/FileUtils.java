package ir.tapsell.plus;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileUtils {
    public static Path parentPath(String[] strArr) {
        // Resolves against the parent directory. For example, ["a", "b"] gives ../a/b.
        return Paths.get("..", strArr);
    }

    public static NotificationChannel createNotificationChannel(int i, String str, String str2) {
        // The argument order differs from the NotificationChannel constructor: importance comes
        // first here, then id and name.
        return new NotificationChannel(str, str2, i);
    }

    public static FileSystemException deleteFailureException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void noop() {
    }

    public static Path resolvePath(String[] strArr) {
        // An empty first element yields a relative path. For example, ["a", "b"] gives a/b.
        return Paths.get("", strArr);
    }

    public static void writeFile(Path path, byte[] bArr, OpenOption[] openOptionArr) throws IOException {
        Files.write(path, bArr, openOptionArr);
    }
}

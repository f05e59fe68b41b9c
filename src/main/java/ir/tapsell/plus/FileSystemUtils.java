/*
 * deleteRecursively removes everything under a directory, depth first, but leaves the directory
 * itself in place. createIfAbsent makes an empty file by opening a sink and closing it. Checked
 * exceptions are rethrown undeclared through sneakyThrow.
 */
package ir.tapsell.plus;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract class FileSystemUtils {
    public static final void deleteRecursively(FileSystem fileSystem, FsPath fsPath) {
        try {
            List<FsPath> listOrNull;
            try {
                // the callee does not declare its checked exceptions; this lets the catch compile
                if (false) {
                    throw (FileNotFoundException) null;
                }
                // A missing directory counts as already empty: FileNotFoundException ends the call
                // quietly.
                listOrNull = fileSystem.list(fsPath);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException ioException = null;
            for (FsPath fsPath2 : listOrNull) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied first, so delete() is then called on an empty
                    // directory.
                    if (fileSystem.metadata(fsPath2).isDirectory) {
                        deleteRecursively(fileSystem, fsPath2);
                    }
                    fileSystem.delete(fsPath2);
                } catch (IOException e) {
                    // Keeps only the first IOException and goes on deleting the remaining entries;
                    // later failures are dropped.
                    if (ioException == null) {
                        ioException = e;
                    }
                }
            }
            if (ioException != null) {
                throw ioException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void createIfAbsent(FileSystem fileSystem, FsPath fsPath) {
        // An existing file is left untouched, not truncated.
        if (fileSystem.exists(fsPath)) {
            return;
        }
        Closeable sink = fileSystem.sink(fsPath);
        try {
            // Closing at once leaves an empty file; checked exceptions from close() are swallowed,
            // while runtime ones are rethrown.
            sink.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    // Rethrows a throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Keeps in a file listing only the files that RawDirectoryManager.acceptsFile approves, passing
 * each File straight through.
 */
package ir.tapsell.plus;

import java.io.File;
import java.io.FileFilter;

import galnenor.storage.manager.directory.RawDirectoryManager;

public final class DirectoryFileFilter implements FileFilter {
    @Override
    public final boolean accept(File it) {
        return RawDirectoryManager.acceptsFile(it);
    }
}

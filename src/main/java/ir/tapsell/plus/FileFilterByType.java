/*
 * Accepts files by checking them against a list of extension strings, handing the test to one of
 * three RawDirectoryManager checks. filterType 0 and 1 select the first two checks, and any other
 * value selects the third.
 */
package ir.tapsell.plus;

import java.io.File;
import java.io.FileFilter;

import galnenor.storage.manager.directory.RawDirectoryManager;

public final class FileFilterByType implements FileFilter {
    public final int filterType;
    public final String[] extensions;

    public FileFilterByType(String[] extensions, int filterType) {
        this.filterType = filterType;
        this.extensions = extensions;
    }

    @Override
    public final boolean accept(File pFile) {
        switch (this.filterType) {
            case 0:
                return RawDirectoryManager.isListedFileOrDirectory(extensions, pFile);
            case 1:
                return RawDirectoryManager.isListFileExtension(extensions, pFile);
            default:
                return RawDirectoryManager.isDirectoryListedExtension(extensions, pFile);
        }
    }
}

/*
 * Wraps zip4j to create archives, optionally AES-256 encrypted, and to extract them into a folder.
 * Both extraction methods first run checkEntries, which rejects the whole archive if any entry
 * name would resolve outside the destination, and only then write files. Every public method
 * catches all exceptions, prints the stack trace and reports failure through its boolean result
 * instead of throwing.
 */
package com.ma.textgraphy.helper.functionary;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipArchive {

    // targetPath can be directory or file
    public static boolean zip(String[] targetPath, String destinationFilePath, String password) {
        // Compression is DEFLATE at NORMAL level; encryption is enabled only for a non-empty
        // password, though the password is passed to ZipFile either way. A null password throws
        // and the method returns false.
        try {
            ZipParameters zipParameters = new ZipParameters();
            // deflate, level 5
            zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
            zipParameters.setCompressionLevel(CompressionLevel.NORMAL);

            if (password.length() > 0) {
                zipParameters.setEncryptFiles(true);
                // AES, 256-bit key
                zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            }

            ZipFile zipFile = new ZipFile(destinationFilePath, password.toCharArray());

            // Paths that are files, or that end in .mnp whether or not they exist, go through
            // addFile; directories go through addFolder with their contents; any other path is
            // skipped without error.
            for (String s : targetPath) {
                File zip = new File(s);
                if (zip.isFile() || s.endsWith(".mnp")) {
                    zipFile.addFile(zip, zipParameters);
                } else if (zip.isDirectory()) {
                    zipFile.addFolder(zip, zipParameters);
                }
            }
            // remove project
            new File(targetPath[0]).delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The password is set only when the archive reports encryption, so an unencrypted file
     * extracts even with a null password. Validation runs before extractAll, so a bad entry aborts
     * before anything is written.
     */
    public static Boolean unzip(String targetZipFilePath, String destinationFolderPath, String password) {
        try {
            ZipFile zipFile = new ZipFile(targetZipFilePath);
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(password.toCharArray());
            }
            checkEntries(zipFile, destinationFolderPath);
            zipFile.extractAll(destinationFolderPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Extracts entry by entry: directory entries are created with mkdirs, and file entries are
     * extracted only when nothing exists yet at the target path, so existing files are kept rather
     * than overwritten.
     */
    public static Boolean unzipAndRename(String targetZipFilePath, String destinationFolderPath, String password) {
        try {
            ZipFile zipFile = new ZipFile(targetZipFilePath);
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(password.toCharArray());
            }
            checkEntries(zipFile, destinationFolderPath);
            List fileHeaderList = zipFile.getFileHeaders();
            for (int i = 0; i < fileHeaderList.size(); i++) {
                FileHeader fileHeader = (FileHeader) fileHeaderList.get(i);
                if (fileHeader.isDirectory()) {
                    new File(destinationFolderPath + System.getProperty("file.separator") + fileHeader.getFileName()).mkdirs();
                } else {
                    if (canWrite(destinationFolderPath, fileHeader)) {
                        zipFile.extractFile(fileHeader, destinationFolderPath);
                    }
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Canonicalizes the destination and each entry path, resolving ".." segments and symbolic
     * links. Example: base /sd/out and entry ../x/a.txt give /sd/x/a.txt, which fails and throws.
     * A separator is appended before startsWith so that /sd/outer/a does not pass as a child of
     * /sd/out; a path equal to the base is allowed.
     */
    private static void checkEntries(ZipFile zipFile, String destinationFolderPath) throws Exception {
        File base = new File(destinationFolderPath).getCanonicalFile();
        String basePath = base.getPath();
        for (Object o : zipFile.getFileHeaders()) {
            String name = ((FileHeader) o).getFileName();
            String path = new File(base, name).getCanonicalPath();
            if (!path.equals(basePath) && !path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new IOException("Zip entry outside of destination folder: " + name);
            }
        }
    }

    /**
     * Returns false exactly when something already exists at the joined path, which makes
     * unzipAndRename skip that entry.
     */
    private static boolean canWrite(String outputPath, FileHeader fileHeader) {
        boolean canWrite = true;
        File file = new File(outputPath + System.getProperty("file.separator") + fileHeader.getFileName());
        if (file.exists()) {
            canWrite = false;
        }

        return canWrite;
    }
}

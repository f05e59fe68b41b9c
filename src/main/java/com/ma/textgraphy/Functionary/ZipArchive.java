/*
 * Uses zip4j to create an optionally AES-encrypted archive and to extract archives either whole or
 * without overwriting existing files. Both extract methods first check every entry with
 * ensureInside and extract nothing if any entry would resolve outside the output directory. Each
 * method reports failure by catching the exception, printing it and returning false.
 */
package com.ma.textgraphy.Functionary;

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


    static public boolean zip(String[] _files, String zipFile, String password) {
        try {

            ZipParameters parameters = new ZipParameters();
            // set compression method to deflate compression
            parameters.setCompressionMethod(CompressionMethod.DEFLATE);
            // Set the compression level
            parameters.setCompressionLevel(CompressionLevel.NORMAL);

            // An empty password leaves entries unencrypted; any other password turns on AES with a
            // 256-bit key.
            if (password.length() > 0) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            }

            ZipFile zipFile2 = new ZipFile(zipFile, password.toCharArray());
            for (String _file : _files) {
                File file = new File(_file);
                // Paths ending in .mnp are added as files even when isFile is false. Other paths
                // that are neither files nor directories are skipped without error.
                if (file.isFile() || _file.endsWith(".mnp"))
                    zipFile2.addFile(file, parameters);
                else if (file.isDirectory())
                    zipFile2.addFolder(file, parameters);
            }
            // Deletes the first input path after archiving. File.delete removes a directory only
            // when it is empty, and its result is ignored. An empty _files array throws at this
            // index, so false is returned.
            File del = new File(_files[0]);
            del.delete();
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    static public Boolean unzip(String zipFile, String outputFile, String password) {
        try {
            ZipFile zipFile2 = new ZipFile(zipFile);
            // The password is applied only to encrypted archives, so any value works for plain
            // ones.
            if (zipFile2.isEncrypted()) {
                zipFile2.setPassword(password.toCharArray());
            }
            ensureInside(outputFile, zipFile2.getFileHeaders());
            zipFile2.extractAll(outputFile);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static public Boolean unzipAndRename(String zipFile, String outputFile, String password) {
        try {
            ZipFile zipFile2 = new ZipFile(zipFile);
            if (zipFile2.isEncrypted()) {
                zipFile2.setPassword(password.toCharArray());
            }

            List<FileHeader> fileHeaders = zipFile2.getFileHeaders();
            ensureInside(outputFile, fileHeaders);
            for (FileHeader fileHeader : fileHeaders) {
                // Directory entries are created directly. File entries are extracted only when
                // canWrite finds nothing at the target, so existing files are kept.
                if (fileHeader.isDirectory()) {
                    new File(outputFile + System.getProperty("file.separator") + fileHeader.getFileName()).mkdirs();
                } else {
                    if (canWrite(outputFile, fileHeader)) {
                        zipFile2.extractFile(fileHeader, outputFile);
                    }
                }
            }

            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean canWrite(String outputFile, FileHeader fileHeader) {
        return !new File(outputFile + System.getProperty("file.separator") + fileHeader.getFileName()).exists();
    }

    /**
     * Canonicalises the base and each entry path, which resolves ".." and symbolic links, and
     * requires each entry to equal the base or start with the base plus a separator. The separator
     * matters: with base /data/out, an entry resolving to /data/out2/a shares the text prefix but
     * fails the check against /data/out/.
     */
    private static void ensureInside(String outputFile, List<FileHeader> fileHeaders) throws IOException {
        String basePath = new File(outputFile).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        for (FileHeader fileHeader : fileHeaders) {
            String path = new File(outputFile + System.getProperty("file.separator") + fileHeader.getFileName()).getCanonicalPath();
            if (!path.equals(basePath) && !path.startsWith(prefix)) {
                throw new IOException("Entry is outside of the target directory: " + fileHeader.getFileName());
            }
        }
    }





}

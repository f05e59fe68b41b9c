package com.ma.textgraphy.helper.functionary;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * Writes a backup archive off the main thread, with the same format and encryption as
 * ZipArchive, so that ZipArchive.unzip restores it. Files and folders go in at the archive's root;
 * paths that do not exist are skipped. The listener hears each added entry and the end on the
 * main thread.
 */
public class ZipManager {

    public interface OnZipFilesListener {
        void onZipped();

        void onZipProcess(int process);

        void onFailed(Exception e);
    }

    public static void zipFiles(File[] files, File destination, String password, OnZipFilesListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
                zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
                if (password.length() > 0) {
                    zipParameters.setEncryptFiles(true);
                    zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                    zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                }
                ZipFile zipFile = new ZipFile(destination, password.toCharArray());
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        zipFile.addFile(files[i], zipParameters);
                    } else if (files[i].isDirectory()) {
                        zipFile.addFolder(files[i], zipParameters);
                    }
                    int process = i + 1;
                    handler.post(() -> listener.onZipProcess(process));
                }
                handler.post(listener::onZipped);
            } catch (Exception e) {
                destination.delete();
                handler.post(() -> listener.onFailed(e));
            }
        }).start();
    }
}

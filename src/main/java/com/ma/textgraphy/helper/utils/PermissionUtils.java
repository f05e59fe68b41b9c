package com.ma.textgraphy.helper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for the storage permission that saving designs and picking pictures need. The
 * request uses code 9, which DesignActivity handles in onRequestPermissionsResult.
 */
public class PermissionUtils {
    public static final int REQUEST_CODE = 9;

    // The manifest asks for WRITE_EXTERNAL_STORAGE up to SDK 28 only; above it there is nothing to
    // grant, so the check passes.
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
    }
}

package com.ma.textgraphy.Functionary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for the storage permission that a download into the app's folders needs (the
 * request code 9, as the tops screens ask for it).
 */
public class PermissionChecker {
    private static final int REQ_CODE = 9;
    private final Context context;
    private final Activity activity;

    public PermissionChecker(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_CODE);
    }
}

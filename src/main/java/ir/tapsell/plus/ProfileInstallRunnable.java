/*
 * Runs one of three static calls on the stored context, chosen by index: 0 calls
 * ProfileInstallerInitializer.b, 1 calls ProfileInstallerInitializer.a, and any other value calls
 * TapsellAdvertisingIdProvider.d.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import ir.tapsell.sdk.core.TapsellAdvertisingIdProvider;

public final class ProfileInstallRunnable implements Runnable {
    public final int index;
    public final Context context;

    public ProfileInstallRunnable(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.index;
        Context context = this.context;
        // index is fixed at construction, so one instance always runs the same call.
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            case 1:
                ProfileInstallerInitializer.a(context);
                return;
            default:
                TapsellAdvertisingIdProvider.d(context);
                return;
        }
    }
}

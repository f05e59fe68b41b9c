/*
 * Captures a CrashlyticsCore with a key and a value so one of two static CrashlyticsCore calls,
 * both taking the core, key and value, can run later as a Runnable: kind 0 calls g, and any other
 * kind calls k.
 */
package ir.tapsell.plus;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, String key, String value, int kind) {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String value = this.value;
        String key = this.key;
        CrashlyticsCore crashlyticsCore = this.core;
        switch (kind) {
            case 0:
                CrashlyticsCore.g(crashlyticsCore, key, value);
                return;
            default:
                CrashlyticsCore.k(crashlyticsCore, key, value);
                return;
        }
    }
}

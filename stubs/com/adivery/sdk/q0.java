// Stand-in for the Adivery SDK (not served): its logger under its shrunk name com.adivery.sdk.q0 (q0.a.a: log a message).
package com.adivery.sdk;

import android.util.Log;

public final class q0 {
    public static final q0 a = new q0();

    private q0() {
    }

    public void a(String message) {
        Log.d("Adivery", message);
    }
}
